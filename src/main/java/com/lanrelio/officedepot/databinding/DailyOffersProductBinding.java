/*
 * Binds the daily_offers_product layout, whose root is a CardView, to an image and three text
 * tags. Both inflate overloads inflate that layout and pass the new root to bind. bind finds each
 * of the four children by ID in field order and builds the binding only when every one is present.
 * Otherwise it throws with the name of the first absent view.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.R;

public final class DailyOffersProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView descountTag;

  @NonNull
  public final ImageView imageDailyOffer;

  @NonNull
  public final TextView msiTag;

  @NonNull
  public final TextView offersTag;

  /**
   * Private, so every instance comes from bind with all four references already checked for null.
   */
  private DailyOffersProductBinding(@NonNull CardView rootView, @NonNull TextView descountTag,
      @NonNull ImageView imageDailyOffer, @NonNull TextView msiTag, @NonNull TextView offersTag) {
    this.rootView = rootView;
    this.descountTag = descountTag;
    this.imageDailyOffer = imageDailyOffer;
    this.msiTag = msiTag;
    this.offersTag = offersTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyOffersProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyOffersProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. With attachToRoot set to false the call returns
    // the card itself, and a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.daily_offers_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyOffersProductBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The order is descount_tag, image_daily_offer, msi_tag, then offers_tag. With msi_tag and
    // offers_tag both absent, the error names msi_tag, because it is checked first.
    missingId: {
      id = R.id.descount_tag;
      TextView descountTag = ViewBindings.findChildViewById(rootView, id);
      if (descountTag == null) {
        break missingId;
      }

      id = R.id.image_daily_offer;
      // findChildViewById is generic, so if a view with this ID exists but is not an ImageView,
      // the assignment throws ClassCastException instead of reaching the missing-view path.
      ImageView imageDailyOffer = ViewBindings.findChildViewById(rootView, id);
      if (imageDailyOffer == null) {
        break missingId;
      }

      id = R.id.msi_tag;
      TextView msiTag = ViewBindings.findChildViewById(rootView, id);
      if (msiTag == null) {
        break missingId;
      }

      id = R.id.offers_tag;
      TextView offersTag = ViewBindings.findChildViewById(rootView, id);
      if (offersTag == null) {
        break missingId;
      }

      // The root must itself be a CardView, or this cast throws ClassCastException.
      return new DailyOffersProductBinding((CardView) rootView, descountTag, imageDailyOffer,
          msiTag, offersTag);
    }
    // The int ID is resolved to its full resource name, so the error message names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
