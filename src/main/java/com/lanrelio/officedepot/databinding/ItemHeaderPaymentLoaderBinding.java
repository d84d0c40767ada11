/*
 * Holds typed references to the views of the item_header_payment_loader layout. Both inflate
 * overloads build the tree from that layout and pass its root to bind, which finds the image and
 * title children by id and stores them with the root in final fields. Callers that already hold an
 * inflated tree call bind directly; either path runs the same lookups and fails the same way when
 * a child is absent.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemHeaderPaymentLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView orderHeaderImageResume;

  @NonNull
  public final MaterialTextView tvTitleNameLoader;

  /**
   * Private, so a binding exists only after bind has found both children non-null.
   */
  private ItemHeaderPaymentLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView orderHeaderImageResume,
      @NonNull MaterialTextView tvTitleNameLoader) {
    this.rootView = rootView;
    this.orderHeaderImageResume = orderHeaderImageResume;
    this.tvTitleNameLoader = tvTitleNameLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderPaymentLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderPaymentLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the value kept is the layout's own top view; parent
    // only supplies layout params, and attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_header_payment_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderPaymentLoaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.orderHeaderImageResume;
      ShapeableImageView orderHeaderImageResume = ViewBindings.findChildViewById(rootView, id);
      if (orderHeaderImageResume == null) {
        break missingId;
      }

      id = R.id.tvTitleNameLoader;
      MaterialTextView tvTitleNameLoader = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNameLoader == null) {
        break missingId;
      }

      return new ItemHeaderPaymentLoaderBinding((ConstraintLayout) rootView, orderHeaderImageResume,
          tvTitleNameLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
