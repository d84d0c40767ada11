/*
 * Binds the three views of the additional-benefits layout, under a LinearLayout root, to typed
 * fields. Both inflate overloads delegate to bind. bind looks up the card, then the list, then the
 * toolbar, and throws naming the first ID it cannot find, so every field is non-null once an
 * instance is built.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanrelio.officedepot.R;

public final class ActivityAdditionalBenefitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardRewards;

  @NonNull
  public final RecyclerView rvDetailBenefits;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAdditionalBenefitsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardRewards, @NonNull RecyclerView rvDetailBenefits,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cardRewards = cardRewards;
    this.rvDetailBenefits = rvDetailBenefits;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdditionalBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdditionalBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, and the root is attached below only when asked, so bind gets
    // the inflated layout itself. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_additional_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdditionalBenefitsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // When a lookup returns null, control jumps past the return to the error path below and
    // carries the last ID tried.
    missingId: {
      id = R.id.cardRewards;
      MaterialCardView cardRewards = ViewBindings.findChildViewById(rootView, id);
      if (cardRewards == null) {
        break missingId;
      }

      id = R.id.rvDetailBenefits;
      RecyclerView rvDetailBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailBenefits == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAdditionalBenefitsBinding((LinearLayout) rootView, cardRewards,
          rvDetailBenefits, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name, not the
    // number, so a view removed from or renamed in the layout shows by name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
