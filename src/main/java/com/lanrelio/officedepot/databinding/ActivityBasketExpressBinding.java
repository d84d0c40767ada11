/*
 * Wraps the inflated basket-express layout and exposes its views as fields, so callers reach them
 * without repeated lookups. Both inflate overloads produce the layout and hand its root to bind.
 * bind looks up each required view by id in a fixed order. It then either builds the instance or
 * throws, naming the first id it could not find. Two fields hold nested binding objects for
 * included layouts rather than plain views.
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

import com.google.android.material.button.MaterialButton;
import com.lanrelio.officedepot.R;

public final class ActivityBasketExpressBinding implements ViewBinding {
  /**
   * Root view of the layout; bind casts the given root to RelativeLayout, so a layout with any
   * other root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding for an included layout, built from the view found under basketEmptyContainer rather
   * than stored as a bare view.
   */
  @NonNull
  public final ContainerEmptyBasketBinding basketEmptyContainer;

  @NonNull
  public final MaterialButton buttonFinishBoxExpress;

  @NonNull
  public final ContainerCodeQrBinding codeQRContainer;

  @NonNull
  public final RecyclerView recyclerViewBoxExpress;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBasketExpressBinding(@NonNull RelativeLayout rootView,
      @NonNull ContainerEmptyBasketBinding basketEmptyContainer,
      @NonNull MaterialButton buttonFinishBoxExpress,
      @NonNull ContainerCodeQrBinding codeQRContainer,
      @NonNull RecyclerView recyclerViewBoxExpress, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.basketEmptyContainer = basketEmptyContainer;
    this.buttonFinishBoxExpress = buttonFinishBoxExpress;
    this.codeQRContainer = codeQRContainer;
    this.recyclerViewBoxExpress = recyclerViewBoxExpress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasketExpressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasketExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested. The parent only supplies
    // layout params here, and the root is added by hand just below. That means parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_basket_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasketExpressBinding bind(@NonNull View rootView) {
    // Leaves the labeled block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.basketEmptyContainer;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself; with duplicate ids the first match in child order wins.
      View basketEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (basketEmptyContainer == null) {
        // Example: if this view is absent, id still holds R.id.basketEmptyContainer, and the
        // exception text becomes "Missing required view with ID: " followed by a name of the form
        // package:id/basketEmptyContainer.
        break missingId;
      }
      // The included layout's root is passed to that binding's own bind, and only the result is
      // kept.
      ContainerEmptyBasketBinding binding_basketEmptyContainer = ContainerEmptyBasketBinding.bind(basketEmptyContainer);

      id = R.id.buttonFinishBoxExpress;
      MaterialButton buttonFinishBoxExpress = ViewBindings.findChildViewById(rootView, id);
      if (buttonFinishBoxExpress == null) {
        break missingId;
      }

      id = R.id.codeQRContainer;
      View codeQRContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeQRContainer == null) {
        break missingId;
      }
      ContainerCodeQrBinding binding_codeQRContainer = ContainerCodeQrBinding.bind(codeQRContainer);

      id = R.id.recyclerViewBoxExpress;
      RecyclerView recyclerViewBoxExpress = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBoxExpress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed, so every field of the new instance is
      // non-null.
      return new ActivityBasketExpressBinding((RelativeLayout) rootView, binding_basketEmptyContainer,
          buttonFinishBoxExpress, binding_codeQRContainer, recyclerViewBoxExpress, toolbar);
    }
    // The numeric id is turned into a resource name only on failure, so the success path does no
    // name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
