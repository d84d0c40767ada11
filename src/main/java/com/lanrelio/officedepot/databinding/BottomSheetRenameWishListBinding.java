/*
 * Holds typed references to the views of the rename-wish-list bottom sheet, so callers can reach
 * them without further lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up each required child by id and throws if one is absent, so every field of
 * a returned binding is non-null. The root LinearLayout is stored twice: as rootView, which
 * getRoot returns, and as the public bottomValidateAddressId.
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
import com.google.android.material.textfield.TextInputLayout;
import com.lanrelio.officedepot.R;

public final class BottomSheetRenameWishListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root itself into this field rather than
   * searching for a child.
   */
  @NonNull
  public final LinearLayout bottomValidateAddressId;

  @NonNull
  public final MaterialButton materialButtonRenameList;

  @NonNull
  public final TextInputLayout nameList;

  @NonNull
  public final LinearLayout viewLine;

  private BottomSheetRenameWishListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomValidateAddressId,
      @NonNull MaterialButton materialButtonRenameList, @NonNull TextInputLayout nameList,
      @NonNull LinearLayout viewLine) {
    this.rootView = rootView;
    this.bottomValidateAddressId = bottomValidateAddressId;
    this.materialButtonRenameList = materialButtonRenameList;
    this.nameList = nameList;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRenameWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRenameWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes inflate return the new root rather than parent, while a non-null
    // parent still supplies layout params. The addView below then attaches the root by hand, so a
    // true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_rename_wish_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRenameWishListBinding bind(@NonNull View rootView) {
    LinearLayout bottomValidateAddressId = (LinearLayout) rootView;

    int id;
    // id is set before each test, so after a break it still names the view that was not found. For
    // example, if name_list is absent, the message names that id and view_line is never looked up.
    missingId: {
      id = R.id.materialButton_rename_list;
      MaterialButton materialButtonRenameList = ViewBindings.findChildViewById(rootView, id);
      if (materialButtonRenameList == null) {
        break missingId;
      }

      id = R.id.name_list;
      TextInputLayout nameList = ViewBindings.findChildViewById(rootView, id);
      if (nameList == null) {
        break missingId;
      }

      id = R.id.view_line;
      LinearLayout viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new BottomSheetRenameWishListBinding((LinearLayout) rootView, bottomValidateAddressId,
          materialButtonRenameList, nameList, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
