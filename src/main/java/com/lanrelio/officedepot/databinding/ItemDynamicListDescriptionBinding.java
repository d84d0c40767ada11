/*
 * Binds the item_dynamic_list_description layout, a LinearLayout root holding one image view and
 * six text views. inflate builds the tree and calls bind. bind finds each child by id in a fixed
 * order and stops at the first one absent with a NullPointerException naming it. Only when all
 * seven are found does it construct the binding. The fields are final and set once in the private
 * constructor, so a caller holding an instance has non-null references to every child.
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

public final class ItemDynamicListDescriptionBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView descountTag;

  @NonNull
  public final MaterialTextView itemCarouselAmount;

  @NonNull
  public final MaterialTextView itemCarouselName;

  @NonNull
  public final ShapeableImageView itemCarouselProductImage;

  @NonNull
  public final MaterialTextView msiTag;

  @NonNull
  public final MaterialTextView oldPriceProduct;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private so that the only way to get an instance is bind, which has null-checked all seven
   * children first.
   */
  private ItemDynamicListDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView descountTag, @NonNull MaterialTextView itemCarouselAmount,
      @NonNull MaterialTextView itemCarouselName,
      @NonNull ShapeableImageView itemCarouselProductImage, @NonNull MaterialTextView msiTag,
      @NonNull MaterialTextView oldPriceProduct, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.descountTag = descountTag;
    this.itemCarouselAmount = itemCarouselAmount;
    this.itemCarouselName = itemCarouselName;
    this.itemCarouselProductImage = itemCarouselProductImage;
    this.msiTag = msiTag;
    this.oldPriceProduct = oldPriceProduct;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicListDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  /**
   * parent lends layout params during inflation. It must be non-null when attachToParent is true,
   * since it is then dereferenced for addView.
   */
  @NonNull
  public static ItemDynamicListDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, not parent.
    View root = inflater.inflate(R.layout.item_dynamic_list_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout root: it is cast to LinearLayout after every lookup succeeds, so
   * another root type throws ClassCastException there.
   */
  @NonNull
  public static ItemDynamicListDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order, from descount_tag first to tvTitle last. If only msi_tag and
      // tvTitle were missing, the message would name msi_tag.
      id = R.id.descount_tag;
      MaterialTextView descountTag = ViewBindings.findChildViewById(rootView, id);
      if (descountTag == null) {
        break missingId;
      }

      id = R.id.item_carousel_amount;
      MaterialTextView itemCarouselAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemCarouselAmount == null) {
        break missingId;
      }

      id = R.id.item_carousel_name;
      MaterialTextView itemCarouselName = ViewBindings.findChildViewById(rootView, id);
      if (itemCarouselName == null) {
        break missingId;
      }

      id = R.id.item_carousel_product_image;
      ShapeableImageView itemCarouselProductImage = ViewBindings.findChildViewById(rootView, id);
      if (itemCarouselProductImage == null) {
        break missingId;
      }

      id = R.id.msi_tag;
      MaterialTextView msiTag = ViewBindings.findChildViewById(rootView, id);
      if (msiTag == null) {
        break missingId;
      }

      id = R.id.old_price_product;
      MaterialTextView oldPriceProduct = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceProduct == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views.
      return new ItemDynamicListDescriptionBinding((LinearLayout) rootView, descountTag,
          itemCarouselAmount, itemCarouselName, itemCarouselProductImage, msiTag, oldPriceProduct,
          tvTitle);
    }
    // id still carries the value of the failed lookup, because each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
