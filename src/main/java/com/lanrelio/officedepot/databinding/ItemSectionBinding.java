/*
 * Binds the section header layout to typed references to its icon, title, subtitle and view-more
 * text. Both inflate overloads route through bind. bind finds the four children in order and wraps
 * the RelativeLayout root, or throws naming the first id it could not find.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView iconCategoryView;

  @NonNull
  public final MaterialTextView secctionTitle;

  @NonNull
  public final MaterialTextView sectionSubTitle;

  @NonNull
  public final MaterialTextView viewMore;

  private ItemSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView iconCategoryView, @NonNull MaterialTextView secctionTitle,
      @NonNull MaterialTextView sectionSubTitle, @NonNull MaterialTextView viewMore) {
    this.rootView = rootView;
    this.iconCategoryView = iconCategoryView;
    this.secctionTitle = secctionTitle;
    this.sectionSubTitle = sectionSubTitle;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own RelativeLayout root, not the parent, which keeps the
    // cast in bind valid.
    View root = inflater.inflate(R.layout.item_section, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; the one-argument inflate never sets it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.iconCategoryView;
      ShapeableImageView iconCategoryView = ViewBindings.findChildViewById(rootView, id);
      if (iconCategoryView == null) {
        break missingId;
      }

      // The field keeps the layout id's spelling, secction_title; renaming the id in the layout
      // alone leaves R.id.secction_title undefined here.
      id = R.id.secction_title;
      MaterialTextView secctionTitle = ViewBindings.findChildViewById(rootView, id);
      if (secctionTitle == null) {
        break missingId;
      }

      id = R.id.section_sub_title;
      MaterialTextView sectionSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionSubTitle == null) {
        break missingId;
      }

      id = R.id.view_more;
      MaterialTextView viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a
      // RelativeLayout fails with a ClassCastException, not the missing-view message.
      return new ItemSectionBinding((RelativeLayout) rootView, iconCategoryView, secctionTitle,
          sectionSubTitle, viewMore);
    }
    // For example, if secction_title resolves but section_sub_title does not, id is
    // R.id.section_sub_title, so that name is reported and view_more is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
