/*
 * Binds the activity_detail_favorite_list layout to typed references, including two sub-layouts
 * that are held as their own binding objects rather than as plain views. The inflate overloads
 * create the view tree and hand its root to bind. bind walks the required ids in a fixed order,
 * wraps the two sub-layout roots by calling the matching binding's bind, and only then calls the
 * private constructor. A missing id stops the walk and raises a NullPointerException naming that
 * id, so every stored field is non-null. The root must be a RelativeLayout, since bind casts it.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ActivityDetailFavoriteListBinding implements ViewBinding {
  /**
   * The private root returned by getRoot; the cast in bind fixes its type as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnAddToCartSelectedProducts;

  @NonNull
  public final ShapeableImageView btnBack;

  @NonNull
  public final MaterialButton btnBuyNow;

  @NonNull
  public final MaterialTextView btnDeleteAllOrAdd;

  @NonNull
  public final MaterialButton btnDeleteSelectedProducts;

  @NonNull
  public final ShapeableImageView btnListOptions;

  @NonNull
  public final MaterialCheckBox btnSelectAll;

  /**
   * Holds the object returned by ActionShoppinCartBinding.bind for the view with id
   * btnShoppingCart, not that view itself.
   */
  @NonNull
  public final ActionShoppinCartBinding btnShoppingCart;

  @NonNull
  public final ConstraintLayout containerBottom;

  @NonNull
  public final LinearLayout containerBuy;

  /**
   * Like btnShoppingCart, this stores the result of ContainerListEmptyBinding.bind applied to the
   * view with id containerEmptyList.
   */
  @NonNull
  public final ContainerListEmptyBinding containerEmptyList;

  @NonNull
  public final LinearLayout containerProductsQuantity;

  @NonNull
  public final LinearLayout containerSelector;

  @NonNull
  public final RecyclerView rvFavoriteProducts;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView tvProductsQuantity;

  @NonNull
  public final MaterialTextView tvTitleListName;

  /**
   * Private so that only bind creates instances, after all lookups and both nested binds have
   * finished; the two binding parameters take the place of raw views.
   */
  private ActivityDetailFavoriteListBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnAddToCartSelectedProducts, @NonNull ShapeableImageView btnBack,
      @NonNull MaterialButton btnBuyNow, @NonNull MaterialTextView btnDeleteAllOrAdd,
      @NonNull MaterialButton btnDeleteSelectedProducts, @NonNull ShapeableImageView btnListOptions,
      @NonNull MaterialCheckBox btnSelectAll, @NonNull ActionShoppinCartBinding btnShoppingCart,
      @NonNull ConstraintLayout containerBottom, @NonNull LinearLayout containerBuy,
      @NonNull ContainerListEmptyBinding containerEmptyList,
      @NonNull LinearLayout containerProductsQuantity, @NonNull LinearLayout containerSelector,
      @NonNull RecyclerView rvFavoriteProducts, @NonNull Toolbar toolbar,
      @NonNull MaterialTextView tvProductsQuantity, @NonNull MaterialTextView tvTitleListName) {
    this.rootView = rootView;
    this.btnAddToCartSelectedProducts = btnAddToCartSelectedProducts;
    this.btnBack = btnBack;
    this.btnBuyNow = btnBuyNow;
    this.btnDeleteAllOrAdd = btnDeleteAllOrAdd;
    this.btnDeleteSelectedProducts = btnDeleteSelectedProducts;
    this.btnListOptions = btnListOptions;
    this.btnSelectAll = btnSelectAll;
    this.btnShoppingCart = btnShoppingCart;
    this.containerBottom = containerBottom;
    this.containerBuy = containerBuy;
    this.containerEmptyList = containerEmptyList;
    this.containerProductsQuantity = containerProductsQuantity;
    this.containerSelector = containerSelector;
    this.rvFavoriteProducts = rvFavoriteProducts;
    this.toolbar = toolbar;
    this.tvProductsQuantity = tvProductsQuantity;
    this.tvTitleListName = tvTitleListName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailFavoriteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attaching waits for the addView call below, so
    // bind receives the layout root itself.
    View root = inflater.inflate(R.layout.activity_detail_favorite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailFavoriteListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnAddToCartSelectedProducts;
      MaterialButton btnAddToCartSelectedProducts = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCartSelectedProducts == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ShapeableImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBuyNow;
      MaterialButton btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.btnDeleteAllOrAdd;
      MaterialTextView btnDeleteAllOrAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAllOrAdd == null) {
        break missingId;
      }

      id = R.id.btnDeleteSelectedProducts;
      MaterialButton btnDeleteSelectedProducts = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteSelectedProducts == null) {
        break missingId;
      }

      id = R.id.btnListOptions;
      ShapeableImageView btnListOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnListOptions == null) {
        break missingId;
      }

      id = R.id.btnSelectAll;
      MaterialCheckBox btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.btnShoppingCart;
      // Looked up as a plain View because only its presence is checked here; the typed wrapping
      // happens in the next step.
      View btnShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (btnShoppingCart == null) {
        break missingId;
      }
      // Reached only when the view exists, so the nested bind never receives null; anything that
      // call throws passes straight out of this method instead of going through the missing-id
      // message below.
      ActionShoppinCartBinding binding_btnShoppingCart = ActionShoppinCartBinding.bind(btnShoppingCart);

      id = R.id.containerBottom;
      ConstraintLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.containerBuy;
      LinearLayout containerBuy = ViewBindings.findChildViewById(rootView, id);
      if (containerBuy == null) {
        break missingId;
      }

      id = R.id.containerEmptyList;
      View containerEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (containerEmptyList == null) {
        break missingId;
      }
      // Same pattern as the cart view: the found root is wrapped by
      // ContainerListEmptyBinding.bind, and the constructor receives the wrapper, not the View.
      ContainerListEmptyBinding binding_containerEmptyList = ContainerListEmptyBinding.bind(containerEmptyList);

      id = R.id.containerProductsQuantity;
      LinearLayout containerProductsQuantity = ViewBindings.findChildViewById(rootView, id);
      if (containerProductsQuantity == null) {
        break missingId;
      }

      id = R.id.containerSelector;
      LinearLayout containerSelector = ViewBindings.findChildViewById(rootView, id);
      if (containerSelector == null) {
        break missingId;
      }

      id = R.id.rvFavoriteProducts;
      RecyclerView rvFavoriteProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvFavoriteProducts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvProductsQuantity;
      MaterialTextView tvProductsQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvProductsQuantity == null) {
        break missingId;
      }

      id = R.id.tvTitleListName;
      MaterialTextView tvTitleListName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleListName == null) {
        break missingId;
      }

      // Passes the two wrapper bindings in place of their views; the RelativeLayout cast throws
      // ClassCastException if the root is of another type.
      return new ActivityDetailFavoriteListBinding((RelativeLayout) rootView,
          btnAddToCartSelectedProducts, btnBack, btnBuyNow, btnDeleteAllOrAdd,
          btnDeleteSelectedProducts, btnListOptions, btnSelectAll, binding_btnShoppingCart,
          containerBottom, containerBuy, binding_containerEmptyList, containerProductsQuantity,
          containerSelector, rvFavoriteProducts, toolbar, tvProductsQuantity, tvTitleListName);
    }
    // id still holds the value assigned just before the failed lookup; for example, if
    // rvFavoriteProducts is absent, the lookups through containerSelector have passed and the
    // message names rvFavoriteProducts.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any object is built, so a caller never gets a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
