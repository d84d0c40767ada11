/*
 * Binds the item_delivery_resume_section layout. inflate creates the tree and passes its root to
 * bind. bind finds the two text views by id and wraps them together with the RelativeLayout root.
 * Both children are required: if either lookup returns null, bind throws a NullPointerException
 * naming that id.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemDeliveryResumeSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView itemDeliveryResumeSection;

  @NonNull
  public final TextView itemDeliveryResumeSectionCoupon;

  private ItemDeliveryResumeSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView itemDeliveryResumeSection,
      @NonNull TextView itemDeliveryResumeSectionCoupon) {
    this.rootView = rootView;
    this.itemDeliveryResumeSection = itemDeliveryResumeSection;
    this.itemDeliveryResumeSectionCoupon = itemDeliveryResumeSectionCoupon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryResumeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryResumeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent supply layout params while the returned view
    // stays the layout root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_delivery_resume_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryResumeSectionBinding bind(@NonNull View rootView) {
    int id;
    // The section view is checked before the coupon view, so a layout missing both reports
    // item_delivery_resume_section.
    missingId: {
      id = R.id.item_delivery_resume_section;
      MaterialTextView itemDeliveryResumeSection = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliveryResumeSection == null) {
        break missingId;
      }

      id = R.id.item_delivery_resume_section_coupon;
      TextView itemDeliveryResumeSectionCoupon = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliveryResumeSectionCoupon == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout. Any other view that happens to contain
      // both ids throws ClassCastException here.
      return new ItemDeliveryResumeSectionBinding((RelativeLayout) rootView,
          itemDeliveryResumeSection, itemDeliveryResumeSectionCoupon);
    }
    // id still holds the value from whichever lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
