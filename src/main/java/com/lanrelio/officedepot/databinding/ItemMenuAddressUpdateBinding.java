/*
 * Binds the item_menu_address_update layout, a RelativeLayout root holding an image and a text
 * view. The inflate overloads create the view and pass it to bind. bind looks up the image first
 * and the text second, and builds the binding only when both exist. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.R;

public final class ItemMenuAddressUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemNavImg;

  @NonNull
  public final TextView itemNavTxt;

  private ItemMenuAddressUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemNavImg, @NonNull TextView itemNavTxt) {
    this.rootView = rootView;
    this.itemNavImg = itemNavImg;
    this.itemNavTxt = itemNavTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuAddressUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuAddressUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout. Attaching happens on the next lines and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_menu_address_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuAddressUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Example: with itemNav_img present and itemNav_txt absent, id ends as R.id.itemNav_txt and
      // that name appears in the exception.
      id = R.id.itemNav_img;
      ImageView itemNavImg = ViewBindings.findChildViewById(rootView, id);
      if (itemNavImg == null) {
        break missingId;
      }

      id = R.id.itemNav_txt;
      TextView itemNavTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemNavTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even after both lookups
      // have passed.
      return new ItemMenuAddressUpdateBinding((RelativeLayout) rootView, itemNavImg, itemNavTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
