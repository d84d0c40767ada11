/*
 * Holds typed references to the RecyclerView and the title text in the item_footer layout, whose
 * root is a LinearLayout. Callers use one of the inflate overloads or bind an existing view.
 * Either way, bind resolves both children and throws if one is missing, so the public fields are
 * never null once the instance exists.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * It is looked up by the ID rv_footer_banners; the field name is that ID in camel case.
   */
  @NonNull
  public final RecyclerView rvFooterBanners;

  @NonNull
  public final MaterialTextView title;

  private ItemFooterBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvFooterBanners,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.rvFooterBanners = rvFooterBanners;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params for that container
    // without adding it yet.
    View root = inflater.inflate(R.layout.item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.rv_footer_banners;
      RecyclerView rvFooterBanners = ViewBindings.findChildViewById(rootView, id);
      if (rvFooterBanners == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a LinearLayout makes the cast
      // throw ClassCastException.
      return new ItemFooterBinding((LinearLayout) rootView, rvFooterBanners, title);
    }
    // Converts the failed numeric ID, for example R.id.title, into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
