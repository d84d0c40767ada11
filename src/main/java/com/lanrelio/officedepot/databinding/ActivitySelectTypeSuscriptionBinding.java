/*
 * Turns the activity_select_type_suscription layout into an object that holds typed references to
 * its root RelativeLayout and nine named child views. Callers either inflate the layout through
 * one of the inflate overloads or hand an already inflated view to bind. Both paths end in bind,
 * which looks up every required child and then either builds the instance or throws an exception
 * naming the first view it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ActivitySelectTypeSuscriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final MaterialTextView cancelMemershipBtn;

  @NonNull
  public final LinearLayout containerUpdate;

  @NonNull
  public final MaterialButton joinMemershipBtn;

  @NonNull
  public final RecyclerView rvTypeRecurrencyMs;

  @NonNull
  public final MaterialTextView statusMembershipTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ShapeableImageView tvNewMs;

  @NonNull
  public final MaterialTextView tvSuscriptionMessage;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ActivitySelectTypeSuscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull MaterialTextView cancelMemershipBtn,
      @NonNull LinearLayout containerUpdate, @NonNull MaterialButton joinMemershipBtn,
      @NonNull RecyclerView rvTypeRecurrencyMs, @NonNull MaterialTextView statusMembershipTv,
      @NonNull Toolbar toolbar, @NonNull ShapeableImageView tvNewMs,
      @NonNull MaterialTextView tvSuscriptionMessage) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.cancelMemershipBtn = cancelMemershipBtn;
    this.containerUpdate = containerUpdate;
    this.joinMemershipBtn = joinMemershipBtn;
    this.rvTypeRecurrencyMs = rvTypeRecurrencyMs;
    this.statusMembershipTv = statusMembershipTv;
    this.toolbar = toolbar;
    this.tvNewMs = tvNewMs;
    this.tvSuscriptionMessage = tvSuscriptionMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTypeSuscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTypeSuscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always given false here. The parent only supplies layout params, and attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.activity_select_type_suscription, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTypeSuscriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its resource id in id before the lookup, so breaking out of this labeled
    // block leaves id on the first view that was not found. The checks run in the order written.
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.cancelMemershipBtn;
      MaterialTextView cancelMemershipBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelMemershipBtn == null) {
        break missingId;
      }

      id = R.id.containerUpdate;
      LinearLayout containerUpdate = ViewBindings.findChildViewById(rootView, id);
      if (containerUpdate == null) {
        break missingId;
      }

      id = R.id.joinMemershipBtn;
      MaterialButton joinMemershipBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinMemershipBtn == null) {
        break missingId;
      }

      id = R.id.rvTypeRecurrencyMs;
      RecyclerView rvTypeRecurrencyMs = ViewBindings.findChildViewById(rootView, id);
      if (rvTypeRecurrencyMs == null) {
        break missingId;
      }

      id = R.id.status_membership_tv;
      MaterialTextView statusMembershipTv = ViewBindings.findChildViewById(rootView, id);
      if (statusMembershipTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNewMs;
      ShapeableImageView tvNewMs = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMs == null) {
        break missingId;
      }

      id = R.id.tvSuscriptionMessage;
      MaterialTextView tvSuscriptionMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSuscriptionMessage == null) {
        break missingId;
      }

      // The cast requires the view passed in to be a RelativeLayout; any other view type throws
      // ClassCastException here, even after every child was found.
      return new ActivitySelectTypeSuscriptionBinding((RelativeLayout) rootView, buttonContainer,
          cancelMemershipBtn, containerUpdate, joinMemershipBtn, rvTypeRecurrencyMs,
          statusMembershipTv, toolbar, tvNewMs, tvSuscriptionMessage);
    }
    // Example: if button_container exists but cancelMemershipBtn does not, id still holds
    // R.id.cancelMemershipBtn, and the message names that resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
