/*
 * Binds the layout fragment_my_list_of_school_supplies: seven child views (two MaterialButtons,
 * two LinearLayout containers, a MaterialTextView and two RecyclerViews) under a RelativeLayout
 * root. inflate builds the view tree and hands it to bind, which looks up each child by ID in a
 * fixed order and either returns a holder with every field set or throws. The fields are final, so
 * a binding always refers to the views of the one tree it was built from; a second inflate gives a
 * new tree and a new holder.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class FragmentMyListOfSchoolSuppliesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonBuyList;

  @NonNull
  public final MaterialButton buttonSaveList;

  @NonNull
  public final LinearLayout containerButtons;

  @NonNull
  public final LinearLayout containerMyListOfSuppliesProducts;

  @NonNull
  public final MaterialTextView grade;

  @NonNull
  public final RecyclerView recyclerViewProducts;

  @NonNull
  public final RecyclerView recyclerViewProductsRecommended;

  private FragmentMyListOfSchoolSuppliesBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonBuyList, @NonNull MaterialButton buttonSaveList,
      @NonNull LinearLayout containerButtons,
      @NonNull LinearLayout containerMyListOfSuppliesProducts, @NonNull MaterialTextView grade,
      @NonNull RecyclerView recyclerViewProducts,
      @NonNull RecyclerView recyclerViewProductsRecommended) {
    this.rootView = rootView;
    this.buttonBuyList = buttonBuyList;
    this.buttonSaveList = buttonSaveList;
    this.containerButtons = containerButtons;
    this.containerMyListOfSuppliesProducts = containerMyListOfSuppliesProducts;
    this.grade = grade;
    this.recyclerViewProducts = recyclerViewProducts;
    this.recyclerViewProductsRecommended = recyclerViewProductsRecommended;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyListOfSchoolSuppliesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root view is created detached and takes no layout parameters from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyListOfSchoolSuppliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout parameters from parent without adding
    // it; the addView below does the attaching, so bind never receives the parent itself.
    View root = inflater.inflate(R.layout.fragment_my_list_of_school_supplies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyListOfSchoolSuppliesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before every lookup so that, when a check breaks out of the labeled block, it
      // still holds the ID that was missing; the first absent view in this order is the one
      // reported, even if later ones are also missing.
      id = R.id.button_buy_list;
      MaterialButton buttonBuyList = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuyList == null) {
        break missingId;
      }

      id = R.id.button_save_list;
      MaterialButton buttonSaveList = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveList == null) {
        break missingId;
      }

      id = R.id.container_buttons;
      LinearLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.container_my_list_of_supplies_products;
      LinearLayout containerMyListOfSuppliesProducts = ViewBindings.findChildViewById(rootView, id);
      if (containerMyListOfSuppliesProducts == null) {
        break missingId;
      }

      id = R.id.grade;
      MaterialTextView grade = ViewBindings.findChildViewById(rootView, id);
      if (grade == null) {
        break missingId;
      }

      id = R.id.recyclerView_products;
      RecyclerView recyclerViewProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProducts == null) {
        break missingId;
      }

      id = R.id.recyclerView_products_recommended;
      RecyclerView recyclerViewProductsRecommended = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProductsRecommended == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root cast assumes the layout's
      // root is a RelativeLayout.
      return new FragmentMyListOfSchoolSuppliesBinding((RelativeLayout) rootView, buttonBuyList,
          buttonSaveList, containerButtons, containerMyListOfSuppliesProducts, grade,
          recyclerViewProducts, recyclerViewProductsRecommended);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; for
    // example, a layout that has button_buy_list but lacks button_save_list reports the
    // button_save_list entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
