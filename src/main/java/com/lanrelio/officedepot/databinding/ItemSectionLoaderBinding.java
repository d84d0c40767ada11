/*
 * Binds the section loader item to references to its icon and four text views, so an adapter can
 * fill a row without searching the tree again. inflate produces the ConstraintLayout and hands it
 * to bind. bind resolves the five ids in a fixed order and builds the holder only when all are
 * present; otherwise it throws with the first id missing.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemSectionLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView itemLoaderResumeDvs;

  @NonNull
  public final ShapeableImageView itemLoaderResumeIcon;

  @NonNull
  public final MaterialTextView itemLoaderResumeItemProduct;

  @NonNull
  public final MaterialTextView itemLoaderResumeSubtitle;

  @NonNull
  public final MaterialTextView itemLoaderResumeTitle;

  private ItemSectionLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView itemLoaderResumeDvs,
      @NonNull ShapeableImageView itemLoaderResumeIcon,
      @NonNull MaterialTextView itemLoaderResumeItemProduct,
      @NonNull MaterialTextView itemLoaderResumeSubtitle,
      @NonNull MaterialTextView itemLoaderResumeTitle) {
    this.rootView = rootView;
    this.itemLoaderResumeDvs = itemLoaderResumeDvs;
    this.itemLoaderResumeIcon = itemLoaderResumeIcon;
    this.itemLoaderResumeItemProduct = itemLoaderResumeItemProduct;
    this.itemLoaderResumeSubtitle = itemLoaderResumeSubtitle;
    this.itemLoaderResumeTitle = itemLoaderResumeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root that bind casts to
    // ConstraintLayout, rather than the parent.
    View root = inflater.inflate(R.layout.item_section_loader, parent, false);
    if (attachToParent) {
      // This line needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionLoaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.item_loader_resume_dvs;
      MaterialTextView itemLoaderResumeDvs = ViewBindings.findChildViewById(rootView, id);
      if (itemLoaderResumeDvs == null) {
        break missingId;
      }

      id = R.id.item_loader_resume_icon;
      // The view under item_loader_resume_icon must be a ShapeableImageView, because the generic
      // result is cast to the declared type and a plain ImageView would throw a ClassCastException
      // here.
      ShapeableImageView itemLoaderResumeIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemLoaderResumeIcon == null) {
        break missingId;
      }

      id = R.id.item_loader_resume_item_product;
      MaterialTextView itemLoaderResumeItemProduct = ViewBindings.findChildViewById(rootView, id);
      if (itemLoaderResumeItemProduct == null) {
        break missingId;
      }

      id = R.id.item_loader_resume_subtitle;
      MaterialTextView itemLoaderResumeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLoaderResumeSubtitle == null) {
        break missingId;
      }

      id = R.id.item_loader_resume_title;
      MaterialTextView itemLoaderResumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLoaderResumeTitle == null) {
        break missingId;
      }

      // The root cast comes after all five lookups, so a root of another type passes every lookup
      // and then fails here with a ClassCastException.
      return new ItemSectionLoaderBinding((ConstraintLayout) rootView, itemLoaderResumeDvs,
          itemLoaderResumeIcon, itemLoaderResumeItemProduct, itemLoaderResumeSubtitle,
          itemLoaderResumeTitle);
    }
    // id holds the last id assigned before the break. If the dvs, icon and item product views
    // resolve but item_loader_resume_subtitle does not, the message names that subtitle resource,
    // and the title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
