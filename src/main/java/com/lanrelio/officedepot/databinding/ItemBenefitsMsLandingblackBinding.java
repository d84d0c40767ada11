/*
 * Binds the landing benefits item layout, giving typed fields for an image and three text views
 * found by id, plus the LinearLayout root. The root is exposed both by getRoot and as
 * containerRecurrenceLl. inflate builds the layout and calls bind, which stops at the first
 * missing child and throws a NullPointerException naming it.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.R;

public final class ItemBenefitsMsLandingblackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView andingblackIv;

  @NonNull
  public final TextView benefitsLandblackDec;

  @NonNull
  public final TextView benefitsLandblackSub;

  @NonNull
  public final TextView benefitsLandblackTittle;

  @NonNull
  public final LinearLayout containerRecurrenceLl;

  private ItemBenefitsMsLandingblackBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView andingblackIv, @NonNull TextView benefitsLandblackDec,
      @NonNull TextView benefitsLandblackSub, @NonNull TextView benefitsLandblackTittle,
      @NonNull LinearLayout containerRecurrenceLl) {
    this.rootView = rootView;
    this.andingblackIv = andingblackIv;
    this.benefitsLandblackDec = benefitsLandblackDec;
    this.benefitsLandblackSub = benefitsLandblackSub;
    this.benefitsLandblackTittle = benefitsLandblackTittle;
    this.containerRecurrenceLl = containerRecurrenceLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenefitsMsLandingblackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBenefitsMsLandingblackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params without attaching; the addView below attaches the root
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_benefits_ms_landingblack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBenefitsMsLandingblackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: the image, then dec, sub and tittle. The first null leaves id on
    // that child, and that id is the one the message reports.
    missingId: {
      id = R.id.andingblack_iv;
      ImageView andingblackIv = ViewBindings.findChildViewById(rootView, id);
      if (andingblackIv == null) {
        break missingId;
      }

      id = R.id.benefits_landblack_dec;
      TextView benefitsLandblackDec = ViewBindings.findChildViewById(rootView, id);
      if (benefitsLandblackDec == null) {
        break missingId;
      }

      id = R.id.benefits_landblack_sub;
      TextView benefitsLandblackSub = ViewBindings.findChildViewById(rootView, id);
      if (benefitsLandblackSub == null) {
        break missingId;
      }

      id = R.id.benefits_landblack_tittle;
      TextView benefitsLandblackTittle = ViewBindings.findChildViewById(rootView, id);
      if (benefitsLandblackTittle == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it cannot trigger the missing-id error.
      // This cast, like the one in the constructor call, throws ClassCastException if the layout
      // root is not a LinearLayout.
      LinearLayout containerRecurrenceLl = (LinearLayout) rootView;

      return new ItemBenefitsMsLandingblackBinding((LinearLayout) rootView, andingblackIv,
          benefitsLandblackDec, benefitsLandblackSub, benefitsLandblackTittle,
          containerRecurrenceLl);
    }
    // getResourceName turns the id left by the failed lookup into the resource name shown in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
