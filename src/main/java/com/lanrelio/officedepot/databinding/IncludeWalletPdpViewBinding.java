/*
 * Wraps the root of the include_wallet_pdp_view layout and keeps typed references to its text,
 * image and container views. Either inflate overload creates the tree and passes it to bind. bind
 * searches for each id in turn and builds the instance through the private constructor only when
 * all are present. A missing view raises a NullPointerException naming the first id that failed. A
 * view found with the wrong type raises a ClassCastException instead.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

/**
 * Implements ViewBinding, so generic code can reach the layout through getRoot.
 */
public final class IncludeWalletPdpViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView btnLoginOrRegister;

  @NonNull
  public final MaterialTextView btnViewSaldoWallet;

  @NonNull
  public final FrameLayout containerTitleWallet;

  @NonNull
  public final LinearLayout containerWalletInfo;

  @NonNull
  public final ShapeableImageView icCornerTop;

  @NonNull
  public final ShapeableImageView ivIconMembership;

  @NonNull
  public final MaterialTextView tvTitleWallet;

  @NonNull
  public final MaterialTextView tvWalletInfoSubtitle;

  @NonNull
  public final MaterialTextView tvWalletInfoTitle;

  /**
   * Private. bind is the only path here, and it calls this only after every lookup succeeded.
   */
  private IncludeWalletPdpViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView btnLoginOrRegister, @NonNull MaterialTextView btnViewSaldoWallet,
      @NonNull FrameLayout containerTitleWallet, @NonNull LinearLayout containerWalletInfo,
      @NonNull ShapeableImageView icCornerTop, @NonNull ShapeableImageView ivIconMembership,
      @NonNull MaterialTextView tvTitleWallet, @NonNull MaterialTextView tvWalletInfoSubtitle,
      @NonNull MaterialTextView tvWalletInfoTitle) {
    this.rootView = rootView;
    this.btnLoginOrRegister = btnLoginOrRegister;
    this.btnViewSaldoWallet = btnViewSaldoWallet;
    this.containerTitleWallet = containerTitleWallet;
    this.containerWalletInfo = containerWalletInfo;
    this.icCornerTop = icCornerTop;
    this.ivIconMembership = ivIconMembership;
    this.tvTitleWallet = tvTitleWallet;
    this.tvWalletInfoSubtitle = tvWalletInfoSubtitle;
    this.tvWalletInfoTitle = tvWalletInfoTitle;
  }

  /**
   * Gives the ConstraintLayout at the top of the layout. Adding it to a parent is the caller's job
   * unless inflate was asked to attach.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach, so the root stays detached.
   */
  @NonNull
  public static IncludeWalletPdpViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWalletPdpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent shape layout parameters without adding the view.
    // The manual addView below is the only attach step.
    View root = inflater.inflate(R.layout.include_wallet_pdp_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout for the final cast, and each lookup is typed by its local
   * variable.
   */
  @NonNull
  public static IncludeWalletPdpViewBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first null. If containerTitleWallet and tvTitleWallet are both absent,
    // id is left at containerTitleWallet and that is the name reported.
    missingId: {
      id = R.id.btnLoginOrRegister;
      MaterialTextView btnLoginOrRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginOrRegister == null) {
        break missingId;
      }

      id = R.id.btnViewSaldoWallet;
      MaterialTextView btnViewSaldoWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnViewSaldoWallet == null) {
        break missingId;
      }

      id = R.id.containerTitleWallet;
      // This child must be a FrameLayout. A view with this id of another type fails with a
      // ClassCastException here, not with the missing-view message.
      FrameLayout containerTitleWallet = ViewBindings.findChildViewById(rootView, id);
      if (containerTitleWallet == null) {
        break missingId;
      }

      id = R.id.containerWalletInfo;
      LinearLayout containerWalletInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerWalletInfo == null) {
        break missingId;
      }

      id = R.id.icCornerTop;
      ShapeableImageView icCornerTop = ViewBindings.findChildViewById(rootView, id);
      if (icCornerTop == null) {
        break missingId;
      }

      id = R.id.ivIconMembership;
      ShapeableImageView ivIconMembership = ViewBindings.findChildViewById(rootView, id);
      if (ivIconMembership == null) {
        break missingId;
      }

      id = R.id.tvTitleWallet;
      MaterialTextView tvTitleWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWallet == null) {
        break missingId;
      }

      id = R.id.tvWalletInfoSubtitle;
      MaterialTextView tvWalletInfoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletInfoSubtitle == null) {
        break missingId;
      }

      id = R.id.tvWalletInfoTitle;
      MaterialTextView tvWalletInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletInfoTitle == null) {
        break missingId;
      }

      return new IncludeWalletPdpViewBinding((ConstraintLayout) rootView, btnLoginOrRegister,
          btnViewSaldoWallet, containerTitleWallet, containerWalletInfo, icCornerTop, ivIconMembership,
          tvTitleWallet, tvWalletInfoSubtitle, tvWalletInfoTitle);
    }
    // Turns the failing numeric id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
