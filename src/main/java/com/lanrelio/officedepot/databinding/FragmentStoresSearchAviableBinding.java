/*
 * Binds a store-search layout: a RelativeLayout root with a LinearLayout, a TextView, a
 * MaterialButton, a MaterialCardView, an EditText and a RecyclerView. The inflate methods create
 * the view tree and delegate to bind. bind finds all six children by id in a fixed order and
 * constructs the object only if none is missing. Every public field is final and non-null once an
 * instance exists.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lanrelio.officedepot.R;

public final class FragmentStoresSearchAviableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyStoresAviable;

  @NonNull
  public final TextView officesSize;

  @NonNull
  public final MaterialButton officesViewMap;

  @NonNull
  public final MaterialCardView searchOffices;

  /**
   * Typed as EditText, so the view with id sercha_stores_view must be an EditText or subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final EditText serchaStoresView;

  @NonNull
  public final RecyclerView storesSearch;

  /**
   * Private so that an instance can only come from bind, after every child has been found.
   */
  private FragmentStoresSearchAviableBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyStoresAviable, @NonNull TextView officesSize,
      @NonNull MaterialButton officesViewMap, @NonNull MaterialCardView searchOffices,
      @NonNull EditText serchaStoresView, @NonNull RecyclerView storesSearch) {
    this.rootView = rootView;
    this.emptyStoresAviable = emptyStoresAviable;
    this.officesSize = officesSize;
    this.officesViewMap = officesViewMap;
    this.searchOffices = searchOffices;
    this.serchaStoresView = serchaStoresView;
    this.storesSearch = storesSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind cast and stored; callers attach or show this view.
    return rootView;
  }

  @NonNull
  public static FragmentStoresSearchAviableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoresSearchAviableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root correct layout params while attachToRoot false keeps the
    // return value the layout root. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_stores_search_aviable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoresSearchAviableBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as empty_stores_aviable, offices_size, offices_view_map, search_offices,
    // sercha_stores_view, stores_search. The first missing one breaks out with id still holding
    // it, and the rest are skipped.
    missingId: {
      id = R.id.empty_stores_aviable;
      LinearLayout emptyStoresAviable = ViewBindings.findChildViewById(rootView, id);
      if (emptyStoresAviable == null) {
        break missingId;
      }

      id = R.id.offices_size;
      TextView officesSize = ViewBindings.findChildViewById(rootView, id);
      if (officesSize == null) {
        break missingId;
      }

      id = R.id.offices_view_map;
      MaterialButton officesViewMap = ViewBindings.findChildViewById(rootView, id);
      if (officesViewMap == null) {
        break missingId;
      }

      id = R.id.search_offices;
      MaterialCardView searchOffices = ViewBindings.findChildViewById(rootView, id);
      if (searchOffices == null) {
        break missingId;
      }

      id = R.id.sercha_stores_view;
      EditText serchaStoresView = ViewBindings.findChildViewById(rootView, id);
      if (serchaStoresView == null) {
        break missingId;
      }

      id = R.id.stores_search;
      RecyclerView storesSearch = ViewBindings.findChildViewById(rootView, id);
      if (storesSearch == null) {
        break missingId;
      }

      // The cast assumes fragment_stores_search_aviable has a RelativeLayout root. Otherwise a
      // ClassCastException is thrown here rather than the missing-view error.
      return new FragmentStoresSearchAviableBinding((RelativeLayout) rootView, emptyStoresAviable,
          officesSize, officesViewMap, searchOffices, serchaStoresView, storesSearch);
    }
    // Runs only after a break, with id set to the child whose lookup returned null. The thrown
    // message names it in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
