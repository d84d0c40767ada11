/*
 * Binds the action_search_bar layout, where the RelativeLayout root is also exposed as shoppinCart
 * and a hotlist_bell ImageView is the one child that must exist. inflate produces the view and
 * bind wraps it after checking that child.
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

public final class ActionSearchBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView hotlistBell;

  @NonNull
  public final RelativeLayout shoppinCart;

  private ActionSearchBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView hotlistBell,
      @NonNull RelativeLayout shoppinCart) {
    this.rootView = rootView;
    this.hotlistBell = hotlistBell;
    this.shoppinCart = shoppinCart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.action_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionSearchBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the bell is missing, the break skips construction, and the code after the block throws
      // a NullPointerException with the resource name of hotlist_bell.
      id = R.id.hotlist_bell;
      ImageView hotlistBell = ViewBindings.findChildViewById(rootView, id);
      if (hotlistBell == null) {
        break missingId;
      }

      // shoppinCart and rootView refer to the same view. A root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout shoppinCart = (RelativeLayout) rootView;

      return new ActionSearchBarBinding((RelativeLayout) rootView, hotlistBell, shoppinCart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
