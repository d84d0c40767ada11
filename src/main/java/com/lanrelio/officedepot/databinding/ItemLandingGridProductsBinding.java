/*
 * Binds a section layout with a title, a view-all text and a RecyclerView of products to typed
 * fields. The root LinearLayout is exposed twice, as getRoot and as mainLayoutLandingGrid. bind
 * searches under it for the other three views, and a binding exists only when all of them are
 * found.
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

public final class ItemLandingGridProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView btnViewAll;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout mainLayoutLandingGrid;

  @NonNull
  public final RecyclerView rvGridProducts;

  @NonNull
  public final MaterialTextView tvTitle;

  private ItemLandingGridProductsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView btnViewAll, @NonNull LinearLayout mainLayoutLandingGrid,
      @NonNull RecyclerView rvGridProducts, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnViewAll = btnViewAll;
    this.mainLayoutLandingGrid = mainLayoutLandingGrid;
    this.rvGridProducts = rvGridProducts;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLandingGridProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLandingGridProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only lends layout parameters. addView below attaches the
    // view and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_landing_grid_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLandingGridProductsBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.btnViewAll;
      MaterialTextView btnViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAll == null) {
        break missingId;
      }

      // This field is the root itself, so it is cast instead of looked up and can never be the
      // missing view. id is not changed for it.
      LinearLayout mainLayoutLandingGrid = (LinearLayout) rootView;

      id = R.id.rvGridProducts;
      RecyclerView rvGridProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvGridProducts == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemLandingGridProductsBinding((LinearLayout) rootView, btnViewAll,
          mainLayoutLandingGrid, rvGridProducts, tvTitle);
    }
    // id holds whichever lookup failed first, checked in the order btnViewAll, rvGridProducts,
    // tvTitle. For example, a layout lacking only tvTitle reports tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
