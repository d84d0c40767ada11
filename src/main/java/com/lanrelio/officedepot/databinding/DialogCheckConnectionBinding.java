/*
 * Binds the dialog_check_connection layout, whose root is a ConstraintLayout, to two
 * MaterialButtons, a ShapeableImageView, two separator views and a MaterialTextView. Both inflate
 * overloads inflate that layout and delegate to bind. bind checks the six children in field order
 * and returns a binding only when all of them are found. On failure it throws with the resource
 * name of the first absent view.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class DialogCheckConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final ShapeableImageView dialogIcon;

  /**
   * The separators are typed as plain View, so any view class with this ID satisfies the lookup.
   * The typed fields, by contrast, also require the matching class.
   */
  @NonNull
  public final View separatorFirst;

  @NonNull
  public final View separatorSecond;

  /**
   * The ID tvContentCompleteProfile also appears in the complete-profile dialog binding with a
   * different field type. Each bind resolves it only within its own root.
   */
  @NonNull
  public final MaterialTextView tvContentCompleteProfile;

  /**
   * Private, so instances exist only after bind has confirmed all six children are non-null.
   */
  private DialogCheckConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnRetry,
      @NonNull ShapeableImageView dialogIcon, @NonNull View separatorFirst,
      @NonNull View separatorSecond, @NonNull MaterialTextView tvContentCompleteProfile) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRetry = btnRetry;
    this.dialogIcon = dialogIcon;
    this.separatorFirst = separatorFirst;
    this.separatorSecond = separatorSecond;
    this.tvContentCompleteProfile = tvContentCompleteProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the inflated root, which bind needs, rather than the
    // parent. When attachToParent is true, the parent must be non-null for the addView that
    // follows.
    View root = inflater.inflate(R.layout.dialog_check_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckConnectionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id still holding its ID. For example, when both
    // btnRetry and separatorFirst are absent, btnRetry is reported because it is checked earlier.
    missingId: {
      id = R.id.btnCancel;
      // A view with this ID that is not a MaterialButton throws ClassCastException at this
      // assignment, because the generic lookup casts without checking the type.
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.dialog_icon;
      ShapeableImageView dialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogIcon == null) {
        break missingId;
      }

      id = R.id.separatorFirst;
      View separatorFirst = ViewBindings.findChildViewById(rootView, id);
      if (separatorFirst == null) {
        break missingId;
      }

      id = R.id.separatorSecond;
      View separatorSecond = ViewBindings.findChildViewById(rootView, id);
      if (separatorSecond == null) {
        break missingId;
      }

      id = R.id.tvContentCompleteProfile;
      MaterialTextView tvContentCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCompleteProfile == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogCheckConnectionBinding((ConstraintLayout) rootView, btnCancel, btnRetry,
          dialogIcon, separatorFirst, separatorSecond, tvContentCompleteProfile);
    }
    // The message carries the full resource name, so it names the absent view rather than its int
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
