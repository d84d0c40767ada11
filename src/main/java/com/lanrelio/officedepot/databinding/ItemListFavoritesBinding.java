/*
 * Gives typed access to the item_list_favorites layout, whose root is a RelativeLayout and whose
 * descendants include a SwipeRevealLayout, two MaterialButtons, two LinearLayouts, an image and
 * two text views. Both inflate overloads end in bind. bind needs all eight descendants, looked up
 * by id in a fixed order. It returns an object only when every lookup succeeds; otherwise it
 * throws a NullPointerException naming the first missing id. The fields are final and assigned
 * once in the private constructor, so a binding always refers to the tree it was built from.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemListFavoritesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSwipeDelete;

  @NonNull
  public final MaterialButton btnSwipeEdit;

  @NonNull
  public final LinearLayout hiddenLayout;

  @NonNull
  public final ShapeableImageView listImage;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final SwipeRevealLayout swipeMenu;

  @NonNull
  public final MaterialTextView tvListName;

  @NonNull
  public final MaterialTextView tvTotalProducts;

  private ItemListFavoritesBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSwipeDelete, @NonNull MaterialButton btnSwipeEdit,
      @NonNull LinearLayout hiddenLayout, @NonNull ShapeableImageView listImage,
      @NonNull LinearLayout main, @NonNull SwipeRevealLayout swipeMenu,
      @NonNull MaterialTextView tvListName, @NonNull MaterialTextView tvTotalProducts) {
    this.rootView = rootView;
    this.btnSwipeDelete = btnSwipeDelete;
    this.btnSwipeEdit = btnSwipeEdit;
    this.hiddenLayout = hiddenLayout;
    this.listImage = listImage;
    this.main = main;
    this.swipeMenu = swipeMenu;
    this.tvListName = tvListName;
    this.tvTotalProducts = tvTotalProducts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root keeps whatever layout params the
    // inflater gives a view with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the view is attached afterwards,
    // and only if asked. If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_list_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListFavoritesBinding bind(@NonNull View rootView) {
    int id;
    // Storing each id before its lookup means a break leaves id equal to the first view that was
    // not found. Views after that one are not checked, so a layout missing both btnSwipeEdit and
    // main reports only btnSwipeEdit.
    missingId: {
      id = R.id.btnSwipeDelete;
      MaterialButton btnSwipeDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnSwipeDelete == null) {
        break missingId;
      }

      id = R.id.btnSwipeEdit;
      MaterialButton btnSwipeEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnSwipeEdit == null) {
        break missingId;
      }

      id = R.id.hiddenLayout;
      LinearLayout hiddenLayout = ViewBindings.findChildViewById(rootView, id);
      if (hiddenLayout == null) {
        break missingId;
      }

      id = R.id.listImage;
      ShapeableImageView listImage = ViewBindings.findChildViewById(rootView, id);
      if (listImage == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.swipeMenu;
      SwipeRevealLayout swipeMenu = ViewBindings.findChildViewById(rootView, id);
      if (swipeMenu == null) {
        break missingId;
      }

      id = R.id.tvListName;
      MaterialTextView tvListName = ViewBindings.findChildViewById(rootView, id);
      if (tvListName == null) {
        break missingId;
      }

      id = R.id.tvTotalProducts;
      MaterialTextView tvTotalProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProducts == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemListFavoritesBinding((RelativeLayout) rootView, btnSwipeDelete, btnSwipeEdit,
          hiddenLayout, listImage, main, swipeMenu, tvListName, tvTotalProducts);
    }
    // Converts the numeric id into its resource name, of the form package:id/entry, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
