/*
 * Binds a RelativeLayout-rooted layout with a continue button and a barcode text field. Callers
 * get a binding either by inflating the layout or by passing an existing root to bind. Both routes
 * end in bind, which searches the root's children for buttonContinueManually and then etBarCode.
 * If either is absent, bind throws a NullPointerException carrying the missing view's resource
 * name.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.lanrelio.officedepot.R;

public final class ContainerCheckPriceManuallyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonContinueManually;

  @NonNull
  public final TextInputEditText etBarCode;

  private ContainerCheckPriceManuallyBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonContinueManually, @NonNull TextInputEditText etBarCode) {
    this.rootView = rootView;
    this.buttonContinueManually = buttonContinueManually;
    this.etBarCode = etBarCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerCheckPriceManuallyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets its layout parameters apply to the new root even when the root is not
   * attached. Attaching is done by addView after inflation.
   */
  @NonNull
  public static ContainerCheckPriceManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.container_check_price_manually, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerCheckPriceManuallyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The order of lookups decides which id is reported: with both views missing, only
    // buttonContinueManually appears in the message.
    missingId: {
      id = R.id.buttonContinueManually;
      MaterialButton buttonContinueManually = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinueManually == null) {
        break missingId;
      }

      id = R.id.etBarCode;
      TextInputEditText etBarCode = ViewBindings.findChildViewById(rootView, id);
      if (etBarCode == null) {
        break missingId;
      }

      // The cast to RelativeLayout assumes the layout's root type; a different root throws
      // ClassCastException.
      return new ContainerCheckPriceManuallyBinding((RelativeLayout) rootView,
          buttonContinueManually, etBarCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
