/*
 * Inflates the bottom_sheet_add_wish_list layout and binds its LinearLayout root to two
 * MaterialButtons, a ShapeableImageView, a TextInputLayout with its TextInputEditText, and a
 * MaterialTextView. The inflate overloads build the tree and call bind, which casts the root and
 * then looks up the six children in a fixed sequence. A missing child stops bind with a
 * NullPointerException naming it, so every returned binding has all fields set.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class BottomSheetAddWishListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite its name, this is the same root object that getRoot() returns; bind assigns the cast
   * root to it.
   */
  @NonNull
  public final LinearLayout bottomValidateAddressId;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final ShapeableImageView btnClose;

  @NonNull
  public final MaterialButton btnCreateList;

  /**
   * Found by its own id, separate from tilListName; bind does not derive one from the other, so
   * both ids must exist in the layout.
   */
  @NonNull
  public final TextInputEditText etListName;

  @NonNull
  public final TextInputLayout tilListName;

  @NonNull
  public final MaterialTextView title;

  private BottomSheetAddWishListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomValidateAddressId, @NonNull MaterialButton btnCancel,
      @NonNull ShapeableImageView btnClose, @NonNull MaterialButton btnCreateList,
      @NonNull TextInputEditText etListName, @NonNull TextInputLayout tilListName,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.bottomValidateAddressId = bottomValidateAddressId;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnCreateList = btnCreateList;
    this.etListName = etListName;
    this.tilListName = tilListName;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddWishListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; addView below attaches the root when
    // attachToParent is true and fails if the parent is null.
    View root = inflater.inflate(R.layout.bottom_sheet_add_wish_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddWishListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    LinearLayout bottomValidateAddressId = (LinearLayout) rootView;

    int id;
    // Six lookups share one exit. Each failure breaks out with id pointing at the failing child;
    // e.g. if btnCreateList is absent, btnCancel and btnClose were already found, while
    // etListName, tilListName and title are never searched.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ShapeableImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnCreateList;
      MaterialButton btnCreateList = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateList == null) {
        break missingId;
      }

      id = R.id.etListName;
      TextInputEditText etListName = ViewBindings.findChildViewById(rootView, id);
      if (etListName == null) {
        break missingId;
      }

      id = R.id.tilListName;
      TextInputLayout tilListName = ViewBindings.findChildViewById(rootView, id);
      if (tilListName == null) {
        break missingId;
      }

      // Typed as MaterialTextView, so a view with this id of a plain TextView type fails the cast
      // inside the generic lookup and throws ClassCastException.
      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BottomSheetAddWishListBinding((LinearLayout) rootView, bottomValidateAddressId,
          btnCancel, btnClose, btnCreateList, etListName, tilListName, title);
    }
    // Converts the integer id to its resource name so the exception text identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
