/*
 * Binds the ITU scanning screen's layout, including a ZXingScannerView, a close button, a
 * manual-code section and an included sub-layout. inflate creates the tree from
 * R.layout.activity_scan_itu and hands the root to bind. bind finds each child by ID, wraps the
 * included view in ContainerAddItuManualBinding, and builds the object only if nothing is missing.
 * The root must be a RelativeLayout.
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

public final class ActivityScanItuBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addCoinPurseCodeManual;

  @NonNull
  public final RelativeLayout containerScannItu;

  /**
   * Holds a nested binding rather than a View, so the included layout's children are reached
   * through this object.
   */
  @NonNull
  public final ContainerAddItuManualBinding includeManuallyItu;

  @NonNull
  public final LinearLayout qrManualCode;

  @NonNull
  public final ImageButton scannerClose;

  @NonNull
  public final ZXingScannerView scannerViewQr;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; only bind constructs, after every required view has been found.
   */
  private ActivityScanItuBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addCoinPurseCodeManual, @NonNull RelativeLayout containerScannItu,
      @NonNull ContainerAddItuManualBinding includeManuallyItu,
      @NonNull LinearLayout qrManualCode, @NonNull ImageButton scannerClose,
      @NonNull ZXingScannerView scannerViewQr, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addCoinPurseCodeManual = addCoinPurseCodeManual;
    this.containerScannItu = containerScannItu;
    this.includeManuallyItu = includeManuallyItu;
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
  public static ActivityScanItuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanItuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root needed by bind; parent, when
    // non-null, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_scan_itu, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanItuBinding bind(@NonNull View rootView) {
    // Assigned before each search, so after a break it still names the view that failed.
    int id;
    // Any null lookup breaks to the exception; order decides which ID is reported when several are
    // absent.
    missingId: {
      id = R.id.addCoinPurseCodeManual;
      TextView addCoinPurseCodeManual = ViewBindings.findChildViewById(rootView, id);
      if (addCoinPurseCodeManual == null) {
        break missingId;
      }

      id = R.id.containerScannItu;
      RelativeLayout containerScannItu = ViewBindings.findChildViewById(rootView, id);
      if (containerScannItu == null) {
        break missingId;
      }

      id = R.id.includeManuallyItu;
      // Looked up as a plain View, because this step only checks that the include exists.
      View includeManuallyItu = ViewBindings.findChildViewById(rootView, id);
      if (includeManuallyItu == null) {
        break missingId;
      }
      // The nested binding is built at once, before the later lookups, so it exists even if a
      // later view is missing and bind then throws.
      ContainerAddItuManualBinding binding_includeManuallyItu = ContainerAddItuManualBinding.bind(includeManuallyItu);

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

      // The cast requires rootView to be a RelativeLayout, or a ClassCastException is thrown.
      return new ActivityScanItuBinding((RelativeLayout) rootView, addCoinPurseCodeManual,
          containerScannItu, binding_includeManuallyItu, qrManualCode, scannerClose, scannerViewQr,
          toolbar);
    }
    // Produces a package:id/entry name for the first missing ID, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
