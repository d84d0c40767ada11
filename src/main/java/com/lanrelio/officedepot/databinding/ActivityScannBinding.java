/*
 * Binds the price-check scanning screen's layout: a ZXingScannerView, close and basket buttons, a
 * manual-code section and two included sub-layouts. inflate creates the tree from
 * R.layout.activity_scann and passes the root to bind. bind finds the children in a fixed order
 * and turns each include into its own binding object. The instance is created only when all nine
 * children are found; otherwise bind throws with the first missing ID. getRoot returns the
 * RelativeLayout at the top.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class ActivityScannBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addCoinPurseCodeAanual;

  @NonNull
  public final ImageButton basket;

  /**
   * A nested binding over the included layout, built in bind with
   * ContainerCheckPriceManuallyBinding.bind.
   */
  @NonNull
  public final ContainerCheckPriceManuallyBinding containerManuallyCheckPrice;

  /**
   * Typed as ContainerOnboardingBoxExpressBinding because bind wraps the containerOnboardingScan
   * include with that class.
   */
  @NonNull
  public final ContainerOnboardingBoxExpressBinding containerOnboardingScan;

  @NonNull
  public final RelativeLayout containerScannCheckPrice;

  @NonNull
  public final LinearLayout qrManualCode;

  @NonNull
  public final ImageButton scannerClose;

  @NonNull
  public final ZXingScannerView scannerViewQr;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind with non-null, already checked arguments.
   */
  private ActivityScannBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addCoinPurseCodeAanual, @NonNull ImageButton basket,
      @NonNull ContainerCheckPriceManuallyBinding containerManuallyCheckPrice,
      @NonNull ContainerOnboardingBoxExpressBinding containerOnboardingScan,
      @NonNull RelativeLayout containerScannCheckPrice, @NonNull LinearLayout qrManualCode,
      @NonNull ImageButton scannerClose, @NonNull ZXingScannerView scannerViewQr,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addCoinPurseCodeAanual = addCoinPurseCodeAanual;
    this.basket = basket;
    this.containerManuallyCheckPrice = containerManuallyCheckPrice;
    this.containerOnboardingScan = containerOnboardingScan;
    this.containerScannCheckPrice = containerScannCheckPrice;
    this.qrManualCode = qrManualCode;
    this.scannerClose = scannerClose;
    this.scannerViewQr = scannerViewQr;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScannBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScannBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root bind expects; a non-null
    // parent only shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_scann, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScannBinding bind(@NonNull View rootView) {
    // Rewritten before each lookup, so a break leaves it at the ID that was not found.
    int id;
    // A break jumps past the return to the exception. With nine checks in order, if both basket
    // and toolbar were missing, only basket would be named.
    missingId: {
      id = R.id.addCoinPurseCodeAanual;
      TextView addCoinPurseCodeAanual = ViewBindings.findChildViewById(rootView, id);
      if (addCoinPurseCodeAanual == null) {
        break missingId;
      }

      id = R.id.basket;
      ImageButton basket = ViewBindings.findChildViewById(rootView, id);
      if (basket == null) {
        break missingId;
      }

      id = R.id.containerManuallyCheckPrice;
      // Only existence is checked here; the next step wraps it.
      View containerManuallyCheckPrice = ViewBindings.findChildViewById(rootView, id);
      if (containerManuallyCheckPrice == null) {
        break missingId;
      }
      // Built before the remaining lookups run, so this nested binding is created even when a
      // later child is missing and bind ends by throwing.
      ContainerCheckPriceManuallyBinding binding_containerManuallyCheckPrice = ContainerCheckPriceManuallyBinding.bind(containerManuallyCheckPrice);

      id = R.id.containerOnboardingScan;
      View containerOnboardingScan = ViewBindings.findChildViewById(rootView, id);
      if (containerOnboardingScan == null) {
        break missingId;
      }
      // Same pattern as above: the include view found by ID is handed to the nested binding's bind
      // straight after its null check.
      ContainerOnboardingBoxExpressBinding binding_containerOnboardingScan = ContainerOnboardingBoxExpressBinding.bind(containerOnboardingScan);

      id = R.id.containerScannCheckPrice;
      RelativeLayout containerScannCheckPrice = ViewBindings.findChildViewById(rootView, id);
      if (containerScannCheckPrice == null) {
        break missingId;
      }

      id = R.id.qrManualCode;
      LinearLayout qrManualCode = ViewBindings.findChildViewById(rootView, id);
      if (qrManualCode == null) {
        break missingId;
      }

      id = R.id.scannerClose;
      ImageButton scannerClose = ViewBindings.findChildViewById(rootView, id);
      if (scannerClose == null) {
        break missingId;
      }

      id = R.id.scannerViewQr;
      ZXingScannerView scannerViewQr = ViewBindings.findChildViewById(rootView, id);
      if (scannerViewQr == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless rootView is a RelativeLayout.
      return new ActivityScannBinding((RelativeLayout) rootView, addCoinPurseCodeAanual, basket,
          binding_containerManuallyCheckPrice, binding_containerOnboardingScan,
          containerScannCheckPrice, qrManualCode, scannerClose, scannerViewQr, toolbar);
    }
    // getResourceName turns the missing numeric ID into a package:id/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
