/*
 * Binds the dialog_update_aplication layout to typed references for its root ConstraintLayout and
 * nine children: a button, two guidelines, two image views, a toolbar and three text views.
 * inflate builds the tree and passes it to bind. bind looks up the nine IDs in a fixed order and
 * stops at the first one not found, throwing with its resource name. Only a fully resolved tree
 * yields an instance, so each public field is non-null once construction returns.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class DialogUpdateAplicationBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed out by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnUpdateApp;

  /**
   * Guideline is a view class from ConstraintLayout, so bind resolves it by ID like any other
   * child.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ShapeableImageView imageViewUpdate;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ShapeableImageView toolbarLogoOffice;

  @NonNull
  public final MaterialTextView tvMessageUpdate;

  @NonNull
  public final MaterialTextView tvSubtitle;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private and called only from bind, so all nine children have already been checked against
   * null.
   */
  private DialogUpdateAplicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnUpdateApp, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ShapeableImageView imageViewUpdate,
      @NonNull Toolbar toolbar, @NonNull ShapeableImageView toolbarLogoOffice,
      @NonNull MaterialTextView tvMessageUpdate, @NonNull MaterialTextView tvSubtitle,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnUpdateApp = btnUpdateApp;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageViewUpdate = imageViewUpdate;
    this.toolbar = toolbar;
    this.toolbarLogoOffice = toolbarLogoOffice;
    this.tvMessageUpdate = tvMessageUpdate;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only supplies layout parameters, and attaching is done
    // by addView below.
    View root = inflater.inflate(R.layout.dialog_update_aplication, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAplicationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one aborts with its ID.
    int id;
    missingId: {
      // id is updated before each lookup, so once the labelled block is left by break it still
      // names the lookup that failed.
      id = R.id.btn_update_app;
      MaterialButton btnUpdateApp = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateApp == null) {
        break missingId;
      }

      // Lookups follow a fixed order. If both guidelineEnd and tvTitle are absent, only
      // guidelineEnd appears in the message, because it is checked first.
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.imageViewUpdate;
      ShapeableImageView imageViewUpdate = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUpdate == null) {
        break missingId;
      }

      // The toolbar is bound under the androidx.appcompat Toolbar type, so the view with this ID
      // must be an instance of that class.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLogoOffice;
      ShapeableImageView toolbarLogoOffice = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogoOffice == null) {
        break missingId;
      }

      id = R.id.tvMessageUpdate;
      MaterialTextView tvMessageUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageUpdate == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      MaterialTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast to succeed; otherwise it throws
      // ClassCastException.
      return new DialogUpdateAplicationBinding((ConstraintLayout) rootView, btnUpdateApp,
          guidelineEnd, guidelineStart, imageViewUpdate, toolbar, toolbarLogoOffice, tvMessageUpdate,
          tvSubtitle, tvTitle);
    }
    // Converts the numeric ID that failed into its "package:type/entry" form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
