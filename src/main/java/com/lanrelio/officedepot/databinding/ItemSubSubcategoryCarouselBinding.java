/*
 * Binds the item_sub_subcategory_carousel layout, whose root is itself a MaterialTextView. There
 * are no child lookups, so bind cannot report a missing id; it only rejects a null root before
 * casting it.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemSubSubcategoryCarouselBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  /**
   * Same object as rootView; both name the layout's single text view.
   */
  @NonNull
  public final MaterialTextView tvSubSubcategoryName;

  private ItemSubSubcategoryCarouselBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView tvSubSubcategoryName) {
    this.rootView = rootView;
    this.tvSubSubcategoryName = tvSubSubcategoryName;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubSubcategoryCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubSubcategoryCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is the text view itself, which bind casts; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_sub_subcategory_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubSubcategoryCarouselBinding bind(@NonNull View rootView) {
    // With no lookups there is no missing-id path; a null root is rejected with a
    // NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than MaterialTextView throws ClassCastException here.
    MaterialTextView tvSubSubcategoryName = (MaterialTextView) rootView;

    return new ItemSubSubcategoryCarouselBinding((MaterialTextView) rootView,
        tvSubSubcategoryName);
  }
}
