/*
 * Wraps the sub-categories screen layout in an object that holds typed references to its root
 * RelativeLayout and seven child views. One of those views is the included shopping cart layout,
 * which is exposed through its own ActionShoppinCartBinding. Callers get an instance from inflate,
 * which builds the tree from R.layout.activity_sub_categories and passes it to bind, or by calling
 * bind on a tree they already hold. bind resolves each required ID in a fixed order and throws a
 * NullPointerException naming the first one it cannot find, so a returned instance never has a
 * null field.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ActivitySubCategoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final ShapeableImageView icSearch;

  @NonNull
  public final RecyclerView rvSubcategories;

  @NonNull
  public final ShapeableImageView searchBack;

  /**
   * The included cart layout is held as a binding rather than a plain View, so its inner views are
   * reached through the fields of shoppingCart.
   */
  @NonNull
  public final ActionShoppinCartBinding shoppingCart;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView toolbarTitle;

  private ActivitySubCategoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull ShapeableImageView icSearch,
      @NonNull RecyclerView rvSubcategories, @NonNull ShapeableImageView searchBack,
      @NonNull ActionShoppinCartBinding shoppingCart, @NonNull Toolbar toolbar,
      @NonNull MaterialTextView toolbarTitle) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.icSearch = icSearch;
    this.rvSubcategories = rvSubcategories;
    this.searchBack = searchBack;
    this.shoppingCart = shoppingCart;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays off here, so the addView below is the only place the root is attached, and only when
    // the caller asks. If attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_sub_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup a single exit. Each step assigns id before
    // searching, so after a break id still holds the ID that was not found, and the code after the
    // block uses it for the error message.
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.icSearch;
      ShapeableImageView icSearch = ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }

      id = R.id.rvSubcategories;
      RecyclerView rvSubcategories = ViewBindings.findChildViewById(rootView, id);
      if (rvSubcategories == null) {
        break missingId;
      }

      id = R.id.searchBack;
      ShapeableImageView searchBack = ViewBindings.findChildViewById(rootView, id);
      if (searchBack == null) {
        break missingId;
      }

      id = R.id.shoppingCart;
      View shoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCart == null) {
        break missingId;
      }
      // This assumes the view under R.id.shoppingCart is the root of the cart layout; the cart
      // binding's own bind then checks that layout's children the same way.
      ActionShoppinCartBinding binding_shoppingCart = ActionShoppinCartBinding.bind(shoppingCart);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast requires the root of the given tree to be a RelativeLayout; any other root type
      // throws ClassCastException here, even after every lookup succeeded.
      return new ActivitySubCategoriesBinding((RelativeLayout) rootView, bottomNavigationView,
          icSearch, rvSubcategories, searchBack, binding_shoppingCart, toolbar, toolbarTitle);
    }
    // getResourceName turns the int ID into its readable package, type and entry name, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
