/*
 * Binds the product grid screen layout. inflate builds R.layout.activity_simple_product_grid and
 * passes the root to bind, which finds the back button, the grid list, the toolbar views and the
 * no-results views by id and stores them with the root. One field, main, is not looked up at all;
 * it is the root itself cast to ConstraintLayout. A missing id makes bind throw a
 * NullPointerException naming the first id not found.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ActivitySimpleProductGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView btnBack;

  @NonNull
  public final LinearLayout containerNoProductsResult;

  @NonNull
  public final ShapeableImageView ivNoProductsResult;

  /**
   * Same object as rootView and getRoot(), so both names refer to one view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvGrid;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView toolbarTitle;

  @NonNull
  public final MaterialTextView tvNoProductsResultMessage;

  @NonNull
  public final MaterialTextView tvNoProductsResultTitle;

  private ActivitySimpleProductGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView btnBack, @NonNull LinearLayout containerNoProductsResult,
      @NonNull ShapeableImageView ivNoProductsResult, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvGrid, @NonNull Toolbar toolbar,
      @NonNull MaterialTextView toolbarTitle,
      @NonNull MaterialTextView tvNoProductsResultMessage,
      @NonNull MaterialTextView tvNoProductsResultTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.containerNoProductsResult = containerNoProductsResult;
    this.ivNoProductsResult = ivNoProductsResult;
    this.main = main;
    this.rvGrid = rvGrid;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvNoProductsResultMessage = tvNoProductsResultMessage;
    this.tvNoProductsResultTitle = tvNoProductsResultTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, the same as calling the three-argument form with
   * null and false.
   */
  @NonNull
  public static ActivitySimpleProductGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root; the inflater would return parent
    // itself if this were true.
    View root = inflater.inflate(R.layout.activity_simple_product_grid, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id in order and returns a binding only if all are present. Otherwise the block
   * is left early and the exception path below runs.
   */
  @NonNull
  public static ActivitySimpleProductGridBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id and ends in the exception below.
    int id;
    missingId: {
      id = R.id.btnBack;
      ShapeableImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.containerNoProductsResult;
      LinearLayout containerNoProductsResult = ViewBindings.findChildViewById(rootView, id);
      if (containerNoProductsResult == null) {
        break missingId;
      }

      id = R.id.ivNoProductsResult;
      ShapeableImageView ivNoProductsResult = ViewBindings.findChildViewById(rootView, id);
      if (ivNoProductsResult == null) {
        break missingId;
      }

      // main needs no lookup; the root is cast directly. Because this cast sits between lookups, a
      // root that is not a ConstraintLayout fails here with a ClassCastException before rvGrid and
      // later ids are checked. A missing btnBack or other earlier id is still reported first.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvGrid;
      RecyclerView rvGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvGrid == null) {
        break missingId;
      }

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

      id = R.id.tvNoProductsResultMessage;
      MaterialTextView tvNoProductsResultMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoProductsResultMessage == null) {
        break missingId;
      }

      id = R.id.tvNoProductsResultTitle;
      MaterialTextView tvNoProductsResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoProductsResultTitle == null) {
        break missingId;
      }

      // rootView is cast again here. It is the same object as main, so these two arguments refer
      // to one view.
      return new ActivitySimpleProductGridBinding((ConstraintLayout) rootView, btnBack,
          containerNoProductsResult, ivNoProductsResult, main, rvGrid, toolbar, toolbarTitle,
          tvNoProductsResultMessage, tvNoProductsResultTitle);
    }
    // id holds the last id tried. For example, it is R.id.toolbarTitle if the toolbar was found
    // but its title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
