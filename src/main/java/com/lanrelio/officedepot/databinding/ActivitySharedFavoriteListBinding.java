/*
 * Builds an object of typed references to the activity_shared_favorite_list layout: its
 * RelativeLayout root plus thirteen child views, among them three product images. inflate builds
 * the view tree and passes it to bind, and bind can also be called on a tree inflated elsewhere.
 * bind looks up the children in a fixed order and either returns the filled instance or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ActivitySharedFavoriteListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnAddToMyLists;

  /**
   * Typed as MaterialTextView rather than MaterialButton, unlike the other btn fields, so methods
   * specific to MaterialButton are not available on it.
   */
  @NonNull
  public final MaterialTextView btnBackHome;

  @NonNull
  public final MaterialButton btnEmptyBackHome;

  @NonNull
  public final MaterialButton btnExplore;

  @NonNull
  public final LinearLayout containerBackHome;

  @NonNull
  public final LinearLayout containerBtnExplore;

  @NonNull
  public final RelativeLayout containerListEmpty;

  @NonNull
  public final NestedScrollView containerListInfo;

  @NonNull
  public final ShapeableImageView imgProductOne;

  @NonNull
  public final ShapeableImageView imgProductThree;

  @NonNull
  public final ShapeableImageView imgProductTwo;

  @NonNull
  public final MaterialTextView tvListName;

  @NonNull
  public final MaterialTextView tvProductsQuantity;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivitySharedFavoriteListBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnAddToMyLists, @NonNull MaterialTextView btnBackHome,
      @NonNull MaterialButton btnEmptyBackHome, @NonNull MaterialButton btnExplore,
      @NonNull LinearLayout containerBackHome, @NonNull LinearLayout containerBtnExplore,
      @NonNull RelativeLayout containerListEmpty, @NonNull NestedScrollView containerListInfo,
      @NonNull ShapeableImageView imgProductOne, @NonNull ShapeableImageView imgProductThree,
      @NonNull ShapeableImageView imgProductTwo, @NonNull MaterialTextView tvListName,
      @NonNull MaterialTextView tvProductsQuantity) {
    this.rootView = rootView;
    this.btnAddToMyLists = btnAddToMyLists;
    this.btnBackHome = btnBackHome;
    this.btnEmptyBackHome = btnEmptyBackHome;
    this.btnExplore = btnExplore;
    this.containerBackHome = containerBackHome;
    this.containerBtnExplore = containerBtnExplore;
    this.containerListEmpty = containerListEmpty;
    this.containerListInfo = containerListInfo;
    this.imgProductOne = imgProductOne;
    this.imgProductThree = imgProductThree;
    this.imgProductTwo = imgProductTwo;
    this.tvListName = tvListName;
    this.tvProductsQuantity = tvProductsQuantity;
  }

  /**
   * Returns the root view that bind received, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharedFavoriteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharedFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate always receives false; the parent is used only to build layout params, and any
    // attach happens below.
    View root = inflater.inflate(R.layout.activity_shared_favorite_list, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharedFavoriteListBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, each check assigns id first, so break exits with id naming the absent
    // view. With thirteen checks, only the first failure in this order is reported, even if
    // several views are absent.
    missingId: {
      id = R.id.btnAddToMyLists;
      MaterialButton btnAddToMyLists = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToMyLists == null) {
        break missingId;
      }

      id = R.id.btnBackHome;
      MaterialTextView btnBackHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackHome == null) {
        break missingId;
      }

      id = R.id.btnEmptyBackHome;
      MaterialButton btnEmptyBackHome = ViewBindings.findChildViewById(rootView, id);
      if (btnEmptyBackHome == null) {
        break missingId;
      }

      id = R.id.btnExplore;
      MaterialButton btnExplore = ViewBindings.findChildViewById(rootView, id);
      if (btnExplore == null) {
        break missingId;
      }

      id = R.id.containerBackHome;
      LinearLayout containerBackHome = ViewBindings.findChildViewById(rootView, id);
      if (containerBackHome == null) {
        break missingId;
      }

      id = R.id.containerBtnExplore;
      LinearLayout containerBtnExplore = ViewBindings.findChildViewById(rootView, id);
      if (containerBtnExplore == null) {
        break missingId;
      }

      id = R.id.containerListEmpty;
      RelativeLayout containerListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (containerListEmpty == null) {
        break missingId;
      }

      id = R.id.containerListInfo;
      NestedScrollView containerListInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerListInfo == null) {
        break missingId;
      }

      id = R.id.imgProductOne;
      ShapeableImageView imgProductOne = ViewBindings.findChildViewById(rootView, id);
      if (imgProductOne == null) {
        break missingId;
      }

      // imgProductThree is checked before imgProductTwo, so if both are absent the error names
      // imgProductThree.
      id = R.id.imgProductThree;
      ShapeableImageView imgProductThree = ViewBindings.findChildViewById(rootView, id);
      if (imgProductThree == null) {
        break missingId;
      }

      id = R.id.imgProductTwo;
      ShapeableImageView imgProductTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgProductTwo == null) {
        break missingId;
      }

      id = R.id.tvListName;
      MaterialTextView tvListName = ViewBindings.findChildViewById(rootView, id);
      if (tvListName == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds, all thirteen children are non-null.
      id = R.id.tvProductsQuantity;
      MaterialTextView tvProductsQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvProductsQuantity == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the view handed to bind is
      // of a different type.
      return new ActivitySharedFavoriteListBinding((RelativeLayout) rootView, btnAddToMyLists,
          btnBackHome, btnEmptyBackHome, btnExplore, containerBackHome, containerBtnExplore,
          containerListEmpty, containerListInfo, imgProductOne, imgProductThree, imgProductTwo,
          tvListName, tvProductsQuantity);
    }
    // Example: a tree lacking only tvListName passes the first eleven checks and reaches the break
    // with id set to R.id.tvListName, so the thrown message ends with that resource's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
