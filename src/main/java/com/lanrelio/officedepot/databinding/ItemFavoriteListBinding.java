/*
 * Wraps the item_favorite_list layout, a RelativeLayout root with a CardView, a
 * MaterialRadioButton and a MaterialTextView beneath it. inflate builds the tree and passes it to
 * bind, which can also take a root inflated elsewhere. bind finds the three children by id in
 * order and throws a NullPointerException naming the first one missing, so every field of a
 * returned binding is non-null.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemFavoriteListBinding implements ViewBinding {
  /**
   * Returned by getRoot; each public field is a child found below it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewBilling;

  @NonNull
  public final MaterialRadioButton radioButtonList;

  @NonNull
  public final MaterialTextView textViewNameFavoriteList;

  private ItemFavoriteListBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewBilling, @NonNull MaterialRadioButton radioButtonList,
      @NonNull MaterialTextView textViewNameFavoriteList) {
    this.rootView = rootView;
    this.cardViewBilling = cardViewBilling;
    this.radioButtonList = radioButtonList;
    this.textViewNameFavoriteList = textViewNameFavoriteList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added only when requested; a null parent with attachToParent
    // true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_favorite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id still set to the view being sought. If radioButtonList is
    // absent, the error names radioButtonList and textView_nameFavoriteList is not searched.
    missingId: {
      // The layout ids use underscores, cardView_Billing and textView_nameFavoriteList, while the
      // fields use camel case, so searching for a field name will not find its id.
      id = R.id.cardView_Billing;
      CardView cardViewBilling = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBilling == null) {
        break missingId;
      }

      id = R.id.radioButtonList;
      MaterialRadioButton radioButtonList = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonList == null) {
        break missingId;
      }

      id = R.id.textView_nameFavoriteList;
      MaterialTextView textViewNameFavoriteList = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameFavoriteList == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a different root type throws ClassCastException after
      // every lookup has passed.
      return new ItemFavoriteListBinding((RelativeLayout) rootView, cardViewBilling, radioButtonList,
          textViewNameFavoriteList);
    }
    // Reached only through a break; the id's resource name goes into the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
