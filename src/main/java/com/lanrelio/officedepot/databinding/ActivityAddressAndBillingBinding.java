/*
 * Binds the views of the address-and-billing layout, whose root is a ConstraintLayout, to typed
 * fields. It holds a frame container, three image icons, a toolbar and a title text. Both inflate
 * overloads end in bind, the only caller of the private constructor. bind looks up six IDs in
 * order and stops at the first absent one. The field main is not looked up but taken from the root
 * itself, so main and getRoot() are the same object.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ActivityAddressAndBillingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameProfileContainer;

  @NonNull
  public final ShapeableImageView icAdd;

  @NonNull
  public final ShapeableImageView icEdit;

  /**
   * This is the same reference as rootView; bind assigns it with a cast and no ID lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ShapeableImageView searchBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView toolbarTitle;

  private ActivityAddressAndBillingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameProfileContainer, @NonNull ShapeableImageView icAdd,
      @NonNull ShapeableImageView icEdit, @NonNull ConstraintLayout main,
      @NonNull ShapeableImageView searchBack, @NonNull Toolbar toolbar,
      @NonNull MaterialTextView toolbarTitle) {
    this.rootView = rootView;
    this.frameProfileContainer = frameProfileContainer;
    this.icAdd = icAdd;
    this.icEdit = icEdit;
    this.main = main;
    this.searchBack = searchBack;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressAndBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressAndBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, then added to parent only when asked, so bind always gets
    // the layout root and not the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_address_and_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressAndBillingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks here to the throw below, with id set to the failing ID. The main step
    // sets no ID, so main can never be the view that is reported.
    missingId: {
      id = R.id.frameProfileContainer;
      FrameLayout frameProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameProfileContainer == null) {
        break missingId;
      }

      id = R.id.icAdd;
      ShapeableImageView icAdd = ViewBindings.findChildViewById(rootView, id);
      if (icAdd == null) {
        break missingId;
      }

      id = R.id.icEdit;
      ShapeableImageView icEdit = ViewBindings.findChildViewById(rootView, id);
      if (icEdit == null) {
        break missingId;
      }

      // The root is the main view, so it is cast instead of searched for. findChildViewById looks
      // only among the root's descendants, so a search would not return the root itself.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.searchBack;
      ShapeableImageView searchBack = ViewBindings.findChildViewById(rootView, id);
      if (searchBack == null) {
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

      // The root is cast again for the rootView field, so rootView and main end up pointing at one
      // ConstraintLayout. A root of any other type throws ClassCastException at the earlier cast.
      return new ActivityAddressAndBillingBinding((ConstraintLayout) rootView, frameProfileContainer,
          icAdd, icEdit, main, searchBack, toolbar, toolbarTitle);
    }
    // For example, if the layout lacked the icEdit view, id would hold R.id.icEdit here, and the
    // message would end with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
