/*
 * Wraps the item_stores_simple layout. It exposes the LinearLayout root under the name
 * bottomSheet, plus fourteen descendants found by id: a RelativeLayout, four image views and nine
 * text views. The inflate overloads build the layout detached, attach it to parent only on
 * request, and then call bind. bind fills local variables one lookup at a time and builds the
 * instance only if every lookup succeeded. Otherwise it throws with the resource name of the first
 * id it could not find.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemStoresSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of the root: bind assigns the root view here, so this field and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final RelativeLayout containerDistanceInfo;

  @NonNull
  public final ShapeableImageView icNext;

  @NonNull
  public final ShapeableImageView icStore;

  @NonNull
  public final ShapeableImageView ivIconPhone;

  @NonNull
  public final ShapeableImageView ivIconTime;

  @NonNull
  public final MaterialTextView tvHowToGet;

  @NonNull
  public final MaterialTextView tvLabelCP;

  @NonNull
  public final MaterialTextView tvLabelDistance;

  @NonNull
  public final MaterialTextView tvStoreCP;

  @NonNull
  public final MaterialTextView tvStoreDistance;

  @NonNull
  public final MaterialTextView tvStoreLocation;

  @NonNull
  public final MaterialTextView tvStoreName;

  @NonNull
  public final MaterialTextView tvStorePhone;

  @NonNull
  public final MaterialTextView tvStoreSchedule;

  /**
   * Private and called only from bind after all fourteen lookups succeed. Arguments must follow
   * this parameter order exactly, because many adjacent parameters share the MaterialTextView type
   * and a swap would still compile.
   */
  private ItemStoresSimpleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull RelativeLayout containerDistanceInfo,
      @NonNull ShapeableImageView icNext, @NonNull ShapeableImageView icStore,
      @NonNull ShapeableImageView ivIconPhone, @NonNull ShapeableImageView ivIconTime,
      @NonNull MaterialTextView tvHowToGet, @NonNull MaterialTextView tvLabelCP,
      @NonNull MaterialTextView tvLabelDistance, @NonNull MaterialTextView tvStoreCP,
      @NonNull MaterialTextView tvStoreDistance, @NonNull MaterialTextView tvStoreLocation,
      @NonNull MaterialTextView tvStoreName, @NonNull MaterialTextView tvStorePhone,
      @NonNull MaterialTextView tvStoreSchedule) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.containerDistanceInfo = containerDistanceInfo;
    this.icNext = icNext;
    this.icStore = icStore;
    this.ivIconPhone = ivIconPhone;
    this.ivIconTime = ivIconTime;
    this.tvHowToGet = tvHowToGet;
    this.tvLabelCP = tvLabelCP;
    this.tvLabelDistance = tvLabelDistance;
    this.tvStoreCP = tvStoreCP;
    this.tvStoreDistance = tvStoreDistance;
    this.tvStoreLocation = tvStoreLocation;
    this.tvStoreName = tvStoreName;
    this.tvStorePhone = tvStorePhone;
    this.tvStoreSchedule = tvStoreSchedule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoresSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoresSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because attaching is never requested here; the
    // manual addView that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_stores_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoresSimpleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // A single int id serves all fourteen lookups. Each step overwrites it before searching, so at
    // a break it names exactly the view that returned null.
    missingId: {
      // Taken from the root without a lookup, so the root needs no id; the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.containerDistanceInfo;
      // The search covers the root's descendants. A view of another class with this id makes the
      // assignment throw ClassCastException before the null check is reached.
      RelativeLayout containerDistanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerDistanceInfo == null) {
        break missingId;
      }

      id = R.id.icNext;
      ShapeableImageView icNext = ViewBindings.findChildViewById(rootView, id);
      if (icNext == null) {
        break missingId;
      }

      id = R.id.icStore;
      ShapeableImageView icStore = ViewBindings.findChildViewById(rootView, id);
      if (icStore == null) {
        break missingId;
      }

      id = R.id.ivIconPhone;
      ShapeableImageView ivIconPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivIconPhone == null) {
        break missingId;
      }

      id = R.id.ivIconTime;
      ShapeableImageView ivIconTime = ViewBindings.findChildViewById(rootView, id);
      if (ivIconTime == null) {
        break missingId;
      }

      id = R.id.tvHowToGet;
      MaterialTextView tvHowToGet = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToGet == null) {
        break missingId;
      }

      id = R.id.tvLabelCP;
      MaterialTextView tvLabelCP = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCP == null) {
        break missingId;
      }

      id = R.id.tvLabelDistance;
      MaterialTextView tvLabelDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDistance == null) {
        break missingId;
      }

      id = R.id.tvStoreCP;
      MaterialTextView tvStoreCP = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreCP == null) {
        break missingId;
      }

      id = R.id.tvStoreDistance;
      MaterialTextView tvStoreDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDistance == null) {
        break missingId;
      }

      id = R.id.tvStoreLocation;
      MaterialTextView tvStoreLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreLocation == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      MaterialTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvStorePhone;
      MaterialTextView tvStorePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvStorePhone == null) {
        break missingId;
      }

      id = R.id.tvStoreSchedule;
      MaterialTextView tvStoreSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreSchedule == null) {
        break missingId;
      }

      // rootView and bottomSheet both receive the same root object.
      return new ItemStoresSimpleBinding((LinearLayout) rootView, bottomSheet,
          containerDistanceInfo, icNext, icStore, ivIconPhone, ivIconTime, tvHowToGet, tvLabelCP,
          tvLabelDistance, tvStoreCP, tvStoreDistance, tvStoreLocation, tvStoreName, tvStorePhone,
          tvStoreSchedule);
    }
    // Example: with tvStorePhone absent and all earlier views present, id still holds
    // tvStorePhone's id here, so the message carries its resource name and tvStoreSchedule is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
