/*
 * Binds the dialog_complete_profile layout, whose root is a ConstraintLayout, to two buttons, an
 * icon, two text views and a plain view named view5. The flow matches the other bindings: either
 * inflate overload inflates this layout and passes its root to bind. bind looks up the six
 * children in field order and constructs the binding only when all are present. Otherwise it
 * throws with the first absent view's resource name.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanrelio.officedepot.R;

public final class DialogCompleteProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as Button while btnCompleteProfile is a MaterialButton. Because MaterialButton
   * extends Button, either class under this ID satisfies the lookup.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final MaterialButton btnCompleteProfile;

  @NonNull
  public final ImageView ivIconCompleteProfile;

  @NonNull
  public final TextView tvContentCompleteProfile;

  @NonNull
  public final TextView tvTitleCompleteProfile;

  /**
   * Typed as plain View, so any view class with the view5 ID is accepted.
   */
  @NonNull
  public final View view5;

  /**
   * Private, so an instance is built only in bind, once every child has been found.
   */
  private DialogCompleteProfileBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull MaterialButton btnCompleteProfile, @NonNull ImageView ivIconCompleteProfile,
      @NonNull TextView tvContentCompleteProfile, @NonNull TextView tvTitleCompleteProfile,
      @NonNull View view5) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCompleteProfile = btnCompleteProfile;
    this.ivIconCompleteProfile = ivIconCompleteProfile;
    this.tvContentCompleteProfile = tvContentCompleteProfile;
    this.tvTitleCompleteProfile = tvTitleCompleteProfile;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters come from a container and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the new root for bind. The separate
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_complete_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompleteProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups follow field order. With both ivIconCompleteProfile and view5 absent, the error
    // names ivIconCompleteProfile because it is reached first.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCompleteProfile;
      // The generic lookup casts without checking the type. A plain Button with this ID therefore
      // throws ClassCastException here, although the same view would satisfy btnCancel.
      MaterialButton btnCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleteProfile == null) {
        break missingId;
      }

      id = R.id.ivIconCompleteProfile;
      ImageView ivIconCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCompleteProfile == null) {
        break missingId;
      }

      id = R.id.tvContentCompleteProfile;
      TextView tvContentCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCompleteProfile == null) {
        break missingId;
      }

      id = R.id.tvTitleCompleteProfile;
      TextView tvTitleCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCompleteProfile == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new DialogCompleteProfileBinding((ConstraintLayout) rootView, btnCancel,
          btnCompleteProfile, ivIconCompleteProfile, tvContentCompleteProfile, tvTitleCompleteProfile,
          view5);
    }
    // Expands the int ID into the full resource name, such as one ending in id/view5, so the
    // exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
