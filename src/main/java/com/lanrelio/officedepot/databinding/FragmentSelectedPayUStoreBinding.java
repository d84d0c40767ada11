/*
 * Binds a layout whose root is a NestedScrollView holding a RecyclerView and a subtitle
 * MaterialTextView. inflate creates the tree and passes it to bind. bind checks
 * recyclerView_stores_pay_u, then subtitle, and returns an instance only when both exist,
 * otherwise throwing with the missing id's name.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class FragmentSelectedPayUStoreBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerViewStoresPayU;

  @NonNull
  public final MaterialTextView subtitle;

  /**
   * Only bind calls this, after both views have been found non-null.
   */
  private FragmentSelectedPayUStoreBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerViewStoresPayU, @NonNull MaterialTextView subtitle) {
    this.rootView = rootView;
    this.recyclerViewStoresPayU = recyclerViewStoresPayU;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectedPayUStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectedPayUStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, so the returned view is always the
    // layout root that bind and the cast below expect.
    View root = inflater.inflate(R.layout.fragment_selected_pay_u_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectedPayUStoreBinding bind(@NonNull View rootView) {
    int id;
    // If recyclerView_stores_pay_u is absent, the break happens before id is reassigned, so the
    // message names that id rather than subtitle.
    missingId: {
      id = R.id.recyclerView_stores_pay_u;
      RecyclerView recyclerViewStoresPayU = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStoresPayU == null) {
        break missingId;
      }

      id = R.id.subtitle;
      MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root must be a NestedScrollView for this cast to succeed.
      return new FragmentSelectedPayUStoreBinding((NestedScrollView) rootView,
          recyclerViewStoresPayU, subtitle);
    }
    // Reached only through a break; id then holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
