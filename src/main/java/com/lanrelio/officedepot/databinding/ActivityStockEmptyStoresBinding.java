/*
 * Binds a small layout whose only required child is an image view. inflate builds
 * R.layout.activity_stock_empty_stores and passes the root to bind, which finds imageMap by id and
 * wraps it with the root. If that view is absent, bind throws a NullPointerException naming its
 * id.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanrelio.officedepot.R;

public final class ActivityStockEmptyStoresBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView imageMap;

  private ActivityStockEmptyStoresBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView imageMap) {
    this.rootView = rootView;
    this.imageMap = imageMap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockEmptyStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockEmptyStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root. It is added to parent
    // afterwards only when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_stock_empty_stores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockEmptyStoresBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id and ends in the exception below.
    int id;
    missingId: {
      id = R.id.imageMap;
      ShapeableImageView imageMap = ViewBindings.findChildViewById(rootView, id);
      if (imageMap == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after the lookup, so a root of another type fails with a
      // ClassCastException only once imageMap has been found.
      return new ActivityStockEmptyStoresBinding((RelativeLayout) rootView, imageMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
