/*
 * Binds the action_box_express_trash layout, whose RelativeLayout root doubles as the basket field
 * and whose one required child is the hotlist_bell ImageView. The inflate methods inflate the
 * layout and pass it to bind, the only place where instances are built.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.R;

public final class ActionBoxExpressTrashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout basket;

  @NonNull
  public final ImageView hotlistBell;

  private ActionBoxExpressTrashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout basket, @NonNull ImageView hotlistBell) {
    this.rootView = rootView;
    this.basket = basket;
    this.hotlistBell = hotlistBell;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBoxExpressTrashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBoxExpressTrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, the root is added to parent
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.action_box_express_trash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBoxExpressTrashBinding bind(@NonNull View rootView) {
    // The root is both rootView and basket. It must be a RelativeLayout, or the cast throws.
    RelativeLayout basket = (RelativeLayout) rootView;

    int id;
    // Labeled block: a missing hotlist_bell breaks out with id still set, and the code after it
    // throws a NullPointerException naming that resource, so callers never get a half-bound
    // object.
    missingId: {
      id = R.id.hotlist_bell;
      ImageView hotlistBell = ViewBindings.findChildViewById(rootView, id);
      if (hotlistBell == null) {
        break missingId;
      }

      return new ActionBoxExpressTrashBinding((RelativeLayout) rootView, basket, hotlistBell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
