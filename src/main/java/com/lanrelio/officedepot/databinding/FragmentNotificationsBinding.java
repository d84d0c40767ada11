/*
 * Holds typed references into a RelativeLayout-rooted layout with eight required children: a login
 * button, two cards, three linear containers, a tab strip and a ViewPager. The two inflate
 * overloads read the layout and pass its root to bind. bind resolves each child beneath the root
 * and only then calls the private constructor. No state is kept beyond the final fields, which are
 * set once. The TabLayout and ViewPager are exposed side by side, and nothing here links them.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.lanrelio.officedepot.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout so getRoot can return the concrete type, narrowing
   * the View return of ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnLoginNotifications;

  @NonNull
  public final MaterialCardView cardBil;

  @NonNull
  public final MaterialCardView cardTicket;

  @NonNull
  public final LinearLayout containerTicketBilling;

  @NonNull
  public final LinearLayout linearLayoutNotifications;

  @NonNull
  public final LinearLayout noHaveSessionNotifications;

  @NonNull
  public final TabLayout notificationsTabs;

  @NonNull
  public final ViewPager viewPagerNotifications;

  private FragmentNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnLoginNotifications, @NonNull MaterialCardView cardBil,
      @NonNull MaterialCardView cardTicket, @NonNull LinearLayout containerTicketBilling,
      @NonNull LinearLayout linearLayoutNotifications,
      @NonNull LinearLayout noHaveSessionNotifications, @NonNull TabLayout notificationsTabs,
      @NonNull ViewPager viewPagerNotifications) {
    this.rootView = rootView;
    this.btnLoginNotifications = btnLoginNotifications;
    this.cardBil = cardBil;
    this.cardTicket = cardTicket;
    this.containerTicketBilling = containerTicketBilling;
    this.linearLayoutNotifications = linearLayoutNotifications;
    this.noHaveSessionNotifications = noHaveSessionNotifications;
    this.notificationsTabs = notificationsTabs;
    this.viewPagerNotifications = viewPagerNotifications;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      // Reached only when the caller asked to attach; a null parent here would throw
      // NullPointerException, so callers passing true must supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    missingId: {
      // findChildViewById searches beneath rootView, not rootView itself, so an id placed on the
      // root element would be reported missing.
      id = R.id.btnLoginNotifications;
      MaterialButton btnLoginNotifications = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginNotifications == null) {
        break missingId;
      }

      id = R.id.cardBil;
      MaterialCardView cardBil = ViewBindings.findChildViewById(rootView, id);
      if (cardBil == null) {
        break missingId;
      }

      id = R.id.cardTicket;
      MaterialCardView cardTicket = ViewBindings.findChildViewById(rootView, id);
      if (cardTicket == null) {
        break missingId;
      }

      id = R.id.containerTicketBilling;
      LinearLayout containerTicketBilling = ViewBindings.findChildViewById(rootView, id);
      if (containerTicketBilling == null) {
        break missingId;
      }

      id = R.id.linearLayoutNotifications;
      LinearLayout linearLayoutNotifications = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNotifications == null) {
        break missingId;
      }

      id = R.id.noHaveSessionNotifications;
      LinearLayout noHaveSessionNotifications = ViewBindings.findChildViewById(rootView, id);
      if (noHaveSessionNotifications == null) {
        break missingId;
      }

      id = R.id.notificationsTabs;
      TabLayout notificationsTabs = ViewBindings.findChildViewById(rootView, id);
      if (notificationsTabs == null) {
        break missingId;
      }

      id = R.id.viewPagerNotifications;
      ViewPager viewPagerNotifications = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerNotifications == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the layout's root to be a
      // RelativeLayout.
      return new FragmentNotificationsBinding((RelativeLayout) rootView, btnLoginNotifications,
          cardBil, cardTicket, containerTicketBilling, linearLayoutNotifications,
          noHaveSessionNotifications, notificationsTabs, viewPagerNotifications);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so a missing tab strip
    // yields a message ending in id/notificationsTabs; an id unknown to the resources would throw
    // NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
