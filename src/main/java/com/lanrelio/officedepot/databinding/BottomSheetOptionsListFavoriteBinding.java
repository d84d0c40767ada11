/*
 * Gives typed access to the views of the bottom_sheet_options_list_favorite layout, whose root is
 * a LinearLayout. inflate creates the tree from the layout resource and passes the root to bind.
 * bind fetches seven required children in a fixed order. The root itself becomes an eighth
 * reference, bottomSheetOptionsListFavorite. If any child is absent, binding stops at that child
 * and throws a NullPointerException carrying its resource name, so a caller never receives a
 * partly filled instance.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class BottomSheetOptionsListFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetOptionsListFavorite;

  @NonNull
  public final ShapeableImageView btnClose;

  @NonNull
  public final MaterialButton btnOptionClose;

  @NonNull
  public final MaterialTextView btnOptionDeleteList;

  @NonNull
  public final MaterialTextView btnOptionEditName;

  @NonNull
  public final MaterialTextView btnOptionSelectProducts;

  @NonNull
  public final MaterialTextView btnOptionShareList;

  @NonNull
  public final View dividerOptionSelect;

  /**
   * Private; only bind calls it, after every child below has been found non-null.
   */
  private BottomSheetOptionsListFavoriteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetOptionsListFavorite,
      @NonNull ShapeableImageView btnClose, @NonNull MaterialButton btnOptionClose,
      @NonNull MaterialTextView btnOptionDeleteList,
      @NonNull MaterialTextView btnOptionEditName,
      @NonNull MaterialTextView btnOptionSelectProducts,
      @NonNull MaterialTextView btnOptionShareList, @NonNull View dividerOptionSelect) {
    this.rootView = rootView;
    this.bottomSheetOptionsListFavorite = bottomSheetOptionsListFavorite;
    this.btnClose = btnClose;
    this.btnOptionClose = btnOptionClose;
    this.btnOptionDeleteList = btnOptionDeleteList;
    this.btnOptionEditName = btnOptionEditName;
    this.btnOptionSelectProducts = btnOptionSelectProducts;
    this.btnOptionShareList = btnOptionShareList;
    this.dividerOptionSelect = dividerOptionSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOptionsListFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOptionsListFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; the explicit addView below does it instead, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_options_list_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOptionsListFavoriteBinding bind(@NonNull View rootView) {
    int id;
    // Every id is written to id before its lookup, so the exception below reports exactly the view
    // whose lookup failed first.
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any child lookup
      // runs.
      LinearLayout bottomSheetOptionsListFavorite = (LinearLayout) rootView;

      id = R.id.btnClose;
      ShapeableImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // btnClose and btnOptionClose are separate ids and separate views; both must be present for
      // binding to succeed.
      id = R.id.btnOptionClose;
      MaterialButton btnOptionClose = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionClose == null) {
        break missingId;
      }

      id = R.id.btnOptionDeleteList;
      MaterialTextView btnOptionDeleteList = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionDeleteList == null) {
        break missingId;
      }

      id = R.id.btnOptionEditName;
      MaterialTextView btnOptionEditName = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionEditName == null) {
        break missingId;
      }

      id = R.id.btnOptionSelectProducts;
      MaterialTextView btnOptionSelectProducts = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionSelectProducts == null) {
        break missingId;
      }

      id = R.id.btnOptionShareList;
      MaterialTextView btnOptionShareList = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionShareList == null) {
        break missingId;
      }

      // dividerOptionSelect is the last check; if only it is missing, the six earlier lookups
      // succeed and id ends as R.id.dividerOptionSelect.
      id = R.id.dividerOptionSelect;
      View dividerOptionSelect = ViewBindings.findChildViewById(rootView, id);
      if (dividerOptionSelect == null) {
        break missingId;
      }

      // The cast is repeated on rootView, so the first two constructor arguments are one object.
      return new BottomSheetOptionsListFavoriteBinding((LinearLayout) rootView,
          bottomSheetOptionsListFavorite, btnClose, btnOptionClose, btnOptionDeleteList,
          btnOptionEditName, btnOptionSelectProducts, btnOptionShareList, dividerOptionSelect);
    }
    // getResourceName turns the int id into a readable resource name, so the message shows which
    // layout id is missing, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
