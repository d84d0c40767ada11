/*
 * Binds the promotions list screen rooted at a RelativeLayout and exposes the promotions list, the
 * toolbar and a separate title text view as non-null fields. The inflate overloads inflate the
 * layout and hand the root to bind. bind resolves the three ids in order and builds the binding
 * only if all are found, otherwise throwing with the first absent id's name.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ActivityPromotionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvPromotions;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Resolved by its own id anywhere under the root, independently of the toolbar field.
   */
  @NonNull
  public final MaterialTextView toolbarTitle;

  private ActivityPromotionsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvPromotions, @NonNull Toolbar toolbar,
      @NonNull MaterialTextView toolbarTitle) {
    this.rootView = rootView;
    this.rvPromotions = rvPromotions;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated layout root as the return value; attaching, when asked, happens
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // If rvPromotions and toolbarTitle are both absent, the break fires at this first check with
      // id equal to R.id.rvPromotions, so only that id is reported.
      id = R.id.rvPromotions;
      RecyclerView rvPromotions = ViewBindings.findChildViewById(rootView, id);
      if (rvPromotions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException for another root type, and is reached
      // only after all three views were found.
      return new ActivityPromotionsBinding((RelativeLayout) rootView, rvPromotions, toolbar,
          toolbarTitle);
    }
    // Only ids assigned above reach this point; getResourceName makes the message name the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
