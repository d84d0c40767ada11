/*
 * Gives typed access to the item_list_favorites_simple layout, whose root is a LinearLayout
 * holding two ShapeableImageViews and two MaterialTextViews. Both inflate overloads end in bind.
 * bind finds the four children by id in order and either returns the filled object or throws,
 * naming the first id it could not find.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemListFavoritesSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView btnAddToList;

  @NonNull
  public final ShapeableImageView listImage;

  @NonNull
  public final MaterialTextView tvListName;

  @NonNull
  public final MaterialTextView tvTotalProducts;

  private ItemListFavoritesSimpleBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView btnAddToList, @NonNull ShapeableImageView listImage,
      @NonNull MaterialTextView tvListName, @NonNull MaterialTextView tvTotalProducts) {
    this.rootView = rootView;
    this.btnAddToList = btnAddToList;
    this.listImage = listImage;
    this.tvListName = tvListName;
    this.tvTotalProducts = tvTotalProducts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListFavoritesSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the root detached, with no layout params resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListFavoritesSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching happens below. A true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_list_favorites_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListFavoritesSimpleBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a break leaves it naming the first missing view; for
    // example, if tvListName is absent, tvTotalProducts is never looked up.
    missingId: {
      id = R.id.btnAddToList;
      ShapeableImageView btnAddToList = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToList == null) {
        break missingId;
      }

      id = R.id.listImage;
      ShapeableImageView listImage = ViewBindings.findChildViewById(rootView, id);
      if (listImage == null) {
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemListFavoritesSimpleBinding((LinearLayout) rootView, btnAddToList, listImage,
          tvListName, tvTotalProducts);
    }
    // getResourceName gives the id's readable name, of the form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
