/*
 * Wraps the inflated barcode-scanner layout and exposes its views as fields. These are a
 * ZXingScannerView for camera scanning, a container shown when camera permissions are lacking, and
 * a product-info card. The card has name, price, old-price and image views plus show and close
 * controls. Both inflate overloads produce the layout and pass its root to bind. bind looks up all
 * thirteen views in a fixed order and returns an instance only when every one is found; otherwise
 * it throws naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class ActivityCodeBarScannerBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given root to RelativeLayout, so a differently rooted
   * layout fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView btnCloseProductInfo;

  /**
   * A card view reached through the btnShowProductDetail id; its type is MaterialCardView even
   * though the name suggests a button.
   */
  @NonNull
  public final MaterialCardView btnShowProductDetail;

  @NonNull
  public final MaterialCardView containerDetailProductInfo;

  @NonNull
  public final LinearLayout containerNoCameraPermissions;

  /**
   * A nested RelativeLayout distinct from the root; findChildViewById never matches the root
   * itself, only views below it.
   */
  @NonNull
  public final RelativeLayout containerScan;

  @NonNull
  public final ShapeableImageView imageProduct;

  /**
   * Scanner view from the ZXing-based barcodescanner library, found like any other view by id and
   * cast to that type.
   */
  @NonNull
  public final ZXingScannerView scannerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView tvProductName;

  @NonNull
  public final MaterialTextView tvProductOldPrice;

  @NonNull
  public final MaterialTextView tvProductPrice;

  @NonNull
  public final MaterialTextView tvScannerInstructions;

  @NonNull
  public final MaterialTextView tvScannerTip;

  private ActivityCodeBarScannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView btnCloseProductInfo,
      @NonNull MaterialCardView btnShowProductDetail,
      @NonNull MaterialCardView containerDetailProductInfo,
      @NonNull LinearLayout containerNoCameraPermissions, @NonNull RelativeLayout containerScan,
      @NonNull ShapeableImageView imageProduct, @NonNull ZXingScannerView scannerView,
      @NonNull Toolbar toolbar, @NonNull MaterialTextView tvProductName,
      @NonNull MaterialTextView tvProductOldPrice, @NonNull MaterialTextView tvProductPrice,
      @NonNull MaterialTextView tvScannerInstructions, @NonNull MaterialTextView tvScannerTip) {
    this.rootView = rootView;
    this.btnCloseProductInfo = btnCloseProductInfo;
    this.btnShowProductDetail = btnShowProductDetail;
    this.containerDetailProductInfo = containerDetailProductInfo;
    this.containerNoCameraPermissions = containerNoCameraPermissions;
    this.containerScan = containerScan;
    this.imageProduct = imageProduct;
    this.scannerView = scannerView;
    this.toolbar = toolbar;
    this.tvProductName = tvProductName;
    this.tvProductOldPrice = tvProductOldPrice;
    this.tvProductPrice = tvProductPrice;
    this.tvScannerInstructions = tvScannerInstructions;
    this.tvScannerTip = tvScannerTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeBarScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root has no container layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeBarScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the root is added explicitly below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_code_bar_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeBarScannerBinding bind(@NonNull View rootView) {
    // Leaves the labeled block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      // Checks run in this order: btnCloseProductInfo through tvScannerTip, matching the field
      // order. Only the first missing id is ever reported.
      id = R.id.btnCloseProductInfo;
      ShapeableImageView btnCloseProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseProductInfo == null) {
        break missingId;
      }

      id = R.id.btnShowProductDetail;
      MaterialCardView btnShowProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnShowProductDetail == null) {
        break missingId;
      }

      id = R.id.containerDetailProductInfo;
      // If a view with this id exists but has a different type, the typed assignment throws
      // ClassCastException rather than taking the null branch.
      MaterialCardView containerDetailProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerDetailProductInfo == null) {
        break missingId;
      }

      id = R.id.containerNoCameraPermissions;
      LinearLayout containerNoCameraPermissions = ViewBindings.findChildViewById(rootView, id);
      if (containerNoCameraPermissions == null) {
        break missingId;
      }

      id = R.id.containerScan;
      RelativeLayout containerScan = ViewBindings.findChildViewById(rootView, id);
      if (containerScan == null) {
        break missingId;
      }

      id = R.id.imageProduct;
      ShapeableImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.scannerView;
      // The scanner view is checked after six others. Example: a layout lacking both imageProduct
      // and scannerView reports only imageProduct, because that check comes first.
      ZXingScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      MaterialTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductOldPrice;
      MaterialTextView tvProductOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductOldPrice == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      MaterialTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvScannerInstructions;
      MaterialTextView tvScannerInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvScannerInstructions == null) {
        break missingId;
      }

      id = R.id.tvScannerTip;
      MaterialTextView tvScannerTip = ViewBindings.findChildViewById(rootView, id);
      if (tvScannerTip == null) {
        // Example: if only the last view is absent, all twelve earlier lookups succeed and the
        // break leaves id equal to R.id.tvScannerTip. The message then ends with a name of the
        // form package:id/tvScannerTip.
        break missingId;
      }

      // All thirteen lookups succeeded here, so every public field is non-null as annotated.
      return new ActivityCodeBarScannerBinding((RelativeLayout) rootView, btnCloseProductInfo,
          btnShowProductDetail, containerDetailProductInfo, containerNoCameraPermissions,
          containerScan, imageProduct, scannerView, toolbar, tvProductName, tvProductOldPrice,
          tvProductPrice, tvScannerInstructions, tvScannerTip);
    }
    // Converting the id to its resource name happens only on the failure path; the result is
    // attached to the thrown NullPointerException so the absent view can be identified from the
    // log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
