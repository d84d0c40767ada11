/*
 * Binds the include_recycler_wallet_and_discounts layout, a ConstraintLayout root that holds the
 * RecyclerView rvWalletAndDiscounts. Both inflate overloads end in bind, which requires that
 * RecyclerView and otherwise throws a NullPointerException naming its resource id.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.R;

public final class IncludeRecyclerWalletAndDiscountsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvWalletAndDiscounts;

  private IncludeRecyclerWalletAndDiscountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvWalletAndDiscounts) {
    this.rootView = rootView;
    this.rvWalletAndDiscounts = rvWalletAndDiscounts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRecyclerWalletAndDiscountsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecyclerWalletAndDiscountsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching happens below, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_recycler_wallet_and_discounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecyclerWalletAndDiscountsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the search so that the failure path below can name this view if it is
      // missing.
      id = R.id.rvWalletAndDiscounts;
      RecyclerView rvWalletAndDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (rvWalletAndDiscounts == null) {
        break missingId;
      }

      // This line is reached only once the RecyclerView is found; the root must be a
      // ConstraintLayout for the cast to succeed.
      return new IncludeRecyclerWalletAndDiscountsBinding((ConstraintLayout) rootView,
          rvWalletAndDiscounts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
