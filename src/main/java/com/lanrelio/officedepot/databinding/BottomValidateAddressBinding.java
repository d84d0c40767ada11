/*
 * Binds the bottom_validate_address layout. Its LinearLayout root is also published as
 * bottomValidateAddressId, with six children: a MapView, two image views, a button, a text view
 * and a LinearLayout. inflate builds the tree, and bind resolves every child by id before the
 * private constructor runs, so all fields are non-null on a returned binding. A missing child
 * makes bind throw with its resource name.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class BottomValidateAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final LinearLayout bottomValidateAddressId;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final ShapeableImageView close;

  /**
   * The binding only stores this reference and calls no MapView lifecycle methods, so the screen
   * that owns it has to forward them for the map to draw.
   */
  @NonNull
  public final MapView findAddressMapView;

  @NonNull
  public final MaterialTextView labelValidationAddress;

  @NonNull
  public final ShapeableImageView markerInCenter;

  @NonNull
  public final LinearLayout viewLine;

  private BottomValidateAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomValidateAddressId, @NonNull MaterialButton buttonContinue,
      @NonNull ShapeableImageView close, @NonNull MapView findAddressMapView,
      @NonNull MaterialTextView labelValidationAddress, @NonNull ShapeableImageView markerInCenter,
      @NonNull LinearLayout viewLine) {
    this.rootView = rootView;
    this.bottomValidateAddressId = bottomValidateAddressId;
    this.buttonContinue = buttonContinue;
    this.close = close;
    this.findAddressMapView = findAddressMapView;
    this.labelValidationAddress = labelValidationAddress;
    this.markerInCenter = markerInCenter;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomValidateAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomValidateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout's root, which bind needs;
    // parent must be non-null when attachToParent is true, as addView is called on it.
    View root = inflater.inflate(R.layout.bottom_validate_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomValidateAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken as is, not looked up, so it can never be the missing view; the cast
      // requires a LinearLayout root.
      LinearLayout bottomValidateAddressId = (LinearLayout) rootView;

      // Lookups run in this order and stop at the first absent id; e.g. without close and
      // view_line, the message names only close.
      id = R.id.buttonContinue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.close;
      ShapeableImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.find_address_mapView;
      MapView findAddressMapView = ViewBindings.findChildViewById(rootView, id);
      if (findAddressMapView == null) {
        break missingId;
      }

      id = R.id.label_validation_address;
      MaterialTextView labelValidationAddress = ViewBindings.findChildViewById(rootView, id);
      if (labelValidationAddress == null) {
        break missingId;
      }

      id = R.id.marker_in_center;
      ShapeableImageView markerInCenter = ViewBindings.findChildViewById(rootView, id);
      if (markerInCenter == null) {
        break missingId;
      }

      id = R.id.view_line;
      LinearLayout viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new BottomValidateAddressBinding((LinearLayout) rootView, bottomValidateAddressId,
          buttonContinue, close, findAddressMapView, labelValidationAddress, markerInCenter,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
