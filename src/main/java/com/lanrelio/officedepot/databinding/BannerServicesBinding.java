/*
 * Wraps a banner layout whose root is a RelativeLayout and keeps direct references to its card and
 * title views. Callers either use an inflate overload, which builds the view tree and hands it to
 * bind, or pass an already-inflated root to bind themselves. bind looks up each required child
 * once, then either returns a binding or throws an exception naming the first id it could not
 * find.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.R;

public final class BannerServicesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView bannerServiceSCCarrucel;

  @NonNull
  public final TextView bannerTitle;

  private BannerServicesBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView bannerServiceSCCarrucel, @NonNull TextView bannerTitle) {
    this.rootView = rootView;
    this.bannerServiceSCCarrucel = bannerServiceSCCarrucel;
    this.bannerTitle = bannerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is done separately below, and attachToParent true with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.banner_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerServicesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banner_service_SC_carrucel;
      CardView bannerServiceSCCarrucel = ViewBindings.findChildViewById(rootView, id);
      if (bannerServiceSCCarrucel == null) {
        break missingId;
      }

      id = R.id.banner_title;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      return new BannerServicesBinding((RelativeLayout) rootView, bannerServiceSCCarrucel,
          bannerTitle);
    }
    // Reached only through a break, with id still holding the lookup that failed; for example, a
    // missing banner_title yields a message ending in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
