/*
 * Gives typed access to the views of R.layout.activity_favorites_list, where two of the children
 * are wrapped in their own binding classes. Inflate builds the layout and passes its root to bind.
 * Bind finds nine required children by id in order, converts two of them through their nested bind
 * methods, and then calls the private constructor. A missing view makes bind throw with that
 * view's name, so a returned instance always has every field set.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ActivityFavoritesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView btnAddNewList;

  @NonNull
  public final ShapeableImageView btnBack;

  @NonNull
  public final MaterialTextView btnDeleteAllLists;

  /**
   * Holds the nested binding object built from the btnShoppingCart view, not the view itself.
   */
  @NonNull
  public final ActionShoppinCartBinding btnShoppingCart;

  @NonNull
  public final LinearLayout containerListsQuantity;

  /**
   * Like btnShoppingCart, this holds a nested binding object rather than the raw containerNoLists
   * view.
   */
  @NonNull
  public final ContainerNotHaveSessionListFavoriteBinding containerNoLists;

  @NonNull
  public final RecyclerView rvFavoritesLists;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView tvListsQuantity;

  /**
   * Private, so instances come only from bind, which supplies the nested binding objects already
   * built.
   */
  private ActivityFavoritesListBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView btnAddNewList, @NonNull ShapeableImageView btnBack,
      @NonNull MaterialTextView btnDeleteAllLists, @NonNull ActionShoppinCartBinding btnShoppingCart,
      @NonNull LinearLayout containerListsQuantity,
      @NonNull ContainerNotHaveSessionListFavoriteBinding containerNoLists,
      @NonNull RecyclerView rvFavoritesLists, @NonNull Toolbar toolbar,
      @NonNull MaterialTextView tvListsQuantity) {
    this.rootView = rootView;
    this.btnAddNewList = btnAddNewList;
    this.btnBack = btnBack;
    this.btnDeleteAllLists = btnDeleteAllLists;
    this.btnShoppingCart = btnShoppingCart;
    this.containerListsQuantity = containerListsQuantity;
    this.containerNoLists = containerNoLists;
    this.rvFavoritesLists = rvFavoritesLists;
    this.toolbar = toolbar;
    this.tvListsQuantity = tvListsQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoritesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoritesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the layout root. Parent is used only so the
    // root's layout params fit that container.
    View root = inflater.inflate(R.layout.activity_favorites_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoritesListBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnAddNewList;
      ShapeableImageView btnAddNewList = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewList == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ShapeableImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDeleteAllLists;
      MaterialTextView btnDeleteAllLists = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAllLists == null) {
        break missingId;
      }

      id = R.id.btnShoppingCart;
      // Looked up as a plain View because only its nested binding is kept. The null check comes
      // first, so the nested bind is never handed null.
      View btnShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (btnShoppingCart == null) {
        break missingId;
      }
      // The nested bind is called as soon as its view is found, so it runs before any of the later
      // lookups.
      ActionShoppinCartBinding binding_btnShoppingCart = ActionShoppinCartBinding.bind(btnShoppingCart);

      id = R.id.containerListsQuantity;
      LinearLayout containerListsQuantity = ViewBindings.findChildViewById(rootView, id);
      if (containerListsQuantity == null) {
        break missingId;
      }

      id = R.id.containerNoLists;
      View containerNoLists = ViewBindings.findChildViewById(rootView, id);
      if (containerNoLists == null) {
        break missingId;
      }
      // This second nested binding is built the same way: a plain View lookup, a null check, and
      // then the nested class's bind.
      ContainerNotHaveSessionListFavoriteBinding binding_containerNoLists = ContainerNotHaveSessionListFavoriteBinding.bind(containerNoLists);

      id = R.id.rvFavoritesLists;
      RecyclerView rvFavoritesLists = ViewBindings.findChildViewById(rootView, id);
      if (rvFavoritesLists == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvListsQuantity;
      MaterialTextView tvListsQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvListsQuantity == null) {
        break missingId;
      }

      // Stores the nested binding objects in place of the raw views. The cast of rootView throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivityFavoritesListBinding((LinearLayout) rootView, btnAddNewList, btnBack,
          btnDeleteAllLists, binding_btnShoppingCart, containerListsQuantity,
          binding_containerNoLists, rvFavoritesLists, toolbar, tvListsQuantity);
    }
    // Converts the failing id into its resource name, so the message names the first view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
