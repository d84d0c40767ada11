/*
 * Binds the activity_servicentro_prices layout to an object with typed references to its
 * RelativeLayout root and four other views. The object is reached either through inflate or
 * directly through bind. bind checks each required child in turn and throws an exception naming
 * the first one that is absent.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.R;

public final class ActivityServicentroPricesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView impresionSection;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout pricesSetted;

  @NonNull
  public final Toolbar toolbar;

  private ActivityServicentroPricesBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull TextView impresionSection,
      @NonNull RelativeLayout main, @NonNull RelativeLayout pricesSetted,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.impresionSection = impresionSection;
    this.main = main;
    this.pricesSetted = pricesSetted;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServicentroPricesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicentroPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching, when requested, is done below and needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_servicentro_prices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServicentroPricesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it on the resource that failed.
    missingId: {
      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.impresion_section;
      TextView impresionSection = ViewBindings.findChildViewById(rootView, id);
      if (impresionSection == null) {
        break missingId;
      }

      // The root itself is used as main, with no lookup and without touching id, so a failure in a
      // later check still reports that later id. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.prices_setted;
      RelativeLayout pricesSetted = ViewBindings.findChildViewById(rootView, id);
      if (pricesSetted == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityServicentroPricesBinding((RelativeLayout) rootView, frameContainer,
          impresionSection, main, pricesSetted, toolbar);
    }
    // getResourceName gives the package:type/entry form used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
