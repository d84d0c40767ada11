/*
 * Binds the activity_search_store layout. inflate builds the view tree, and bind looks up six
 * required children by id in order, throwing a NullPointerException that names the first id not
 * found. bind casts the root to RelativeLayout when it builds the instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.lanrelio.officedepot.R;

public final class ActivitySearchStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LayoutPlaceHolder;

  @NonNull
  public final MaterialCardView cardSearch;

  /**
   * Typed as TextInputLayout, so the text field inside it is reached through that layout, not
   * through a field of its own here.
   */
  @NonNull
  public final TextInputLayout etSearchStore;

  @NonNull
  public final ShapeableImageView icPlaceholder;

  @NonNull
  public final ShapeableImageView searchBackStore;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySearchStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LayoutPlaceHolder, @NonNull MaterialCardView cardSearch,
      @NonNull TextInputLayout etSearchStore, @NonNull ShapeableImageView icPlaceholder,
      @NonNull ShapeableImageView searchBackStore, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.LayoutPlaceHolder = LayoutPlaceHolder;
    this.cardSearch = cardSearch;
    this.etSearchStore = etSearchStore;
    this.icPlaceholder = icPlaceholder;
    this.searchBackStore = searchBackStore;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout's own root; when
    // attachToParent is true it is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchStoreBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the break leaves id holding the id that failed, and the code after the
    // block turns it into a resource name for the exception message.
    missingId: {
      // The resource ids use underscores and the fields drop them: R.id.Layout_PlaceHolder is
      // stored as LayoutPlaceHolder and R.id.et_search_store as etSearchStore.
      id = R.id.Layout_PlaceHolder;
      LinearLayout LayoutPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (LayoutPlaceHolder == null) {
        break missingId;
      }

      id = R.id.card_search;
      MaterialCardView cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.et_search_store;
      TextInputLayout etSearchStore = ViewBindings.findChildViewById(rootView, id);
      if (etSearchStore == null) {
        break missingId;
      }

      id = R.id.ic_placeholder;
      ShapeableImageView icPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (icPlaceholder == null) {
        break missingId;
      }

      id = R.id.search_back_store;
      ShapeableImageView searchBackStore = ViewBindings.findChildViewById(rootView, id);
      if (searchBackStore == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed, and this is the only place the root is cast to
      // RelativeLayout.
      return new ActivitySearchStoreBinding((RelativeLayout) rootView, LayoutPlaceHolder,
          cardSearch, etSearchStore, icPlaceholder, searchBackStore, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
