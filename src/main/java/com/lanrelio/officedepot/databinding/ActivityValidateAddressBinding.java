/*
 * Binds the address validation layout, whose root is a ConstraintLayout, to typed fields for nine
 * child views. These include a MapView from Google Play services maps, a MaterialButton, a
 * MaterialCardView, a marker image, a label, a toolbar and three layout containers. inflate builds
 * the tree from R.layout.activity_validate_address and delegates to bind. bind resolves each ID in
 * a fixed order and throws a NullPointerException naming the first one it cannot find, so every
 * field of a returned instance is set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ActivityValidateAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the layout IDs: an ID with underscores such as find_address_mapView becomes
   * the camel-case field findAddressMapView, while RelativeLayoutContentMap keeps its leading
   * capital because the ID has one.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutContentMap;

  @NonNull
  public final MaterialButton btnContinueValidateAddress;

  @NonNull
  public final MaterialCardView btnGetLocation;

  /**
   * This binding only holds the reference. A Play services MapView expects its host to forward
   * lifecycle calls such as onCreate, onResume and onDestroy, and nothing here does that.
   */
  @NonNull
  public final MapView findAddressMapView;

  @NonNull
  public final MaterialTextView labelAddressToValidate;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ShapeableImageView markerInCenter;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout viewLine;

  private ActivityValidateAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout RelativeLayoutContentMap,
      @NonNull MaterialButton btnContinueValidateAddress,
      @NonNull MaterialCardView btnGetLocation, @NonNull MapView findAddressMapView,
      @NonNull MaterialTextView labelAddressToValidate, @NonNull LinearLayout linearLayout3,
      @NonNull ShapeableImageView markerInCenter, @NonNull Toolbar toolbar,
      @NonNull LinearLayout viewLine) {
    this.rootView = rootView;
    this.RelativeLayoutContentMap = RelativeLayoutContentMap;
    this.btnContinueValidateAddress = btnContinueValidateAddress;
    this.btnGetLocation = btnGetLocation;
    this.findAddressMapView = findAddressMapView;
    this.labelAddressToValidate = labelAddressToValidate;
    this.linearLayout3 = linearLayout3;
    this.markerInCenter = markerInCenter;
    this.toolbar = toolbar;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValidateAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValidateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params, and attaching happens below only when
    // requested. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_validate_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValidateAddressBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in order and share this exit. Because id is set before each search, the
    // ID left in it after a break is the first one not found. For example, if both linearLayout3
    // and view_line are absent, the message names linearLayout3, since that lookup comes first.
    missingId: {
      id = R.id.RelativeLayoutContentMap;
      RelativeLayout RelativeLayoutContentMap = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayoutContentMap == null) {
        break missingId;
      }

      id = R.id.btnContinueValidateAddress;
      MaterialButton btnContinueValidateAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueValidateAddress == null) {
        break missingId;
      }

      id = R.id.btnGetLocation;
      MaterialCardView btnGetLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnGetLocation == null) {
        break missingId;
      }

      // The searched IDs use the layout's own spelling with underscores, which differs from the
      // field names they fill.
      id = R.id.find_address_mapView;
      MapView findAddressMapView = ViewBindings.findChildViewById(rootView, id);
      if (findAddressMapView == null) {
        break missingId;
      }

      id = R.id.label_address_to_validate;
      MaterialTextView labelAddressToValidate = ViewBindings.findChildViewById(rootView, id);
      if (labelAddressToValidate == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.marker_in_center;
      ShapeableImageView markerInCenter = ViewBindings.findChildViewById(rootView, id);
      if (markerInCenter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_line;
      LinearLayout viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, matching getRoot's return type; a
      // tree with any other root type throws ClassCastException here.
      return new ActivityValidateAddressBinding((ConstraintLayout) rootView,
          RelativeLayoutContentMap, btnContinueValidateAddress, btnGetLocation, findAddressMapView,
          labelAddressToValidate, linearLayout3, markerInCenter, toolbar, viewLine);
    }
    // The int ID left from the failed lookup is turned into its resource name, so the exception
    // says which of the nine views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
