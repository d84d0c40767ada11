/*
 * Holds typed references to the views of the bottom_sheet_wallet_points_selector layout, so
 * callers read fields instead of repeating findViewById. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up nine child views by id, one after another, and
 * hands them with the root to the private constructor. A binding object therefore exists only when
 * every required view was found; otherwise bind throws and names the first missing id. getRoot
 * returns the ConstraintLayout the caller places on screen.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class BottomSheetWalletPointsSelectorBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view bind received, narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backgroundHeader;

  @NonNull
  public final MaterialButton btnApplyPoints;

  @NonNull
  public final MaterialTextView btnClose;

  @NonNull
  public final LinearLayout containerBottom;

  @NonNull
  public final TextInputEditText etInputPoints;

  @NonNull
  public final ShapeableImageView ivIconMembership;

  @NonNull
  public final ShapeableImageView rectangleHeader;

  @NonNull
  public final MaterialTextView tvTotalSaldoWallet;

  @NonNull
  public final MaterialTextView tvWalletInfoMaxPoints;

  private BottomSheetWalletPointsSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backgroundHeader, @NonNull MaterialButton btnApplyPoints,
      @NonNull MaterialTextView btnClose, @NonNull LinearLayout containerBottom,
      @NonNull TextInputEditText etInputPoints, @NonNull ShapeableImageView ivIconMembership,
      @NonNull ShapeableImageView rectangleHeader, @NonNull MaterialTextView tvTotalSaldoWallet,
      @NonNull MaterialTextView tvWalletInfoMaxPoints) {
    this.rootView = rootView;
    this.backgroundHeader = backgroundHeader;
    this.btnApplyPoints = btnApplyPoints;
    this.btnClose = btnClose;
    this.containerBottom = containerBottom;
    this.etInputPoints = etInputPoints;
    this.ivIconMembership = ivIconMembership;
    this.rectangleHeader = rectangleHeader;
    this.tvTotalSaldoWallet = tvTotalSaldoWallet;
    this.tvWalletInfoMaxPoints = tvWalletInfoMaxPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no LayoutParams until the
   * caller adds it to a container.
   */
  @NonNull
  public static BottomSheetWalletPointsSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWalletPointsSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflating with true would return the
    // parent instead of the new root; parent still supplies layout params, and the add is done by
    // hand below so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.bottom_sheet_wallet_points_selector, parent, false);
    // parent may be null only when attachToParent is false; with true and a null parent, addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWalletPointsSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block, skipping the return and landing on the throw
    // with id still set to the view that failed. Lookups run in field order and stop at the first
    // gap, so if both btnApplyPoints and btnClose were absent, only btnApplyPoints would be named.
    missingId: {
      id = R.id.backgroundHeader;
      ConstraintLayout backgroundHeader = ViewBindings.findChildViewById(rootView, id);
      if (backgroundHeader == null) {
        break missingId;
      }

      id = R.id.btnApplyPoints;
      MaterialButton btnApplyPoints = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyPoints == null) {
        break missingId;
      }

      id = R.id.btnClose;
      MaterialTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.containerBottom;
      LinearLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.etInputPoints;
      TextInputEditText etInputPoints = ViewBindings.findChildViewById(rootView, id);
      if (etInputPoints == null) {
        break missingId;
      }

      id = R.id.ivIconMembership;
      ShapeableImageView ivIconMembership = ViewBindings.findChildViewById(rootView, id);
      if (ivIconMembership == null) {
        break missingId;
      }

      id = R.id.rectangleHeader;
      ShapeableImageView rectangleHeader = ViewBindings.findChildViewById(rootView, id);
      if (rectangleHeader == null) {
        break missingId;
      }

      id = R.id.tvTotalSaldoWallet;
      MaterialTextView tvTotalSaldoWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSaldoWallet == null) {
        break missingId;
      }

      id = R.id.tvWalletInfoMaxPoints;
      MaterialTextView tvWalletInfoMaxPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletInfoMaxPoints == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new BottomSheetWalletPointsSelectorBinding((ConstraintLayout) rootView,
          backgroundHeader, btnApplyPoints, btnClose, containerBottom, etInputPoints,
          ivIconMembership, rectangleHeader, tvTotalSaldoWallet, tvWalletInfoMaxPoints);
    }
    // Turns the numeric id into a readable name for the message, e.g.
    // "com.lanrelio.officedepot:id/btnClose".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract, so callers never need
    // a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
