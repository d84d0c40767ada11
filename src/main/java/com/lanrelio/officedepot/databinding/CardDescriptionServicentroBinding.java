/*
 * Binds the card_description_servicentro layout, giving fields for an ImageView, a LinearLayout
 * and three TextViews under a LinearLayout root. Both inflate overloads end in bind, which looks
 * the five children up by id in a fixed order. It constructs the binding only if all are found and
 * otherwise throws naming the first missing one.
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

public final class CardDescriptionServicentroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconDescription;

  @NonNull
  public final LinearLayout moreContainer;

  /**
   * Field names come from ids with mixed case, e.g. R.id.subTitle_cardDesSC gives
   * subTitleCardDesSC, so match against the ids in bind when editing the layout.
   */
  @NonNull
  public final TextView subTitleCardDesSC;

  @NonNull
  public final TextView textCardDesSC;

  @NonNull
  public final TextView titleCardDesSC;

  /**
   * The three TextView parameters share a type, so a reordered argument in bind would compile and
   * bind the wrong views; keep the order in step with the call there.
   */
  private CardDescriptionServicentroBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconDescription, @NonNull LinearLayout moreContainer,
      @NonNull TextView subTitleCardDesSC, @NonNull TextView textCardDesSC,
      @NonNull TextView titleCardDesSC) {
    this.rootView = rootView;
    this.iconDescription = iconDescription;
    this.moreContainer = moreContainer;
    this.subTitleCardDesSC = subTitleCardDesSC;
    this.textCardDesSC = textCardDesSC;
    this.titleCardDesSC = titleCardDesSC;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDescriptionServicentroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDescriptionServicentroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root; an attaching caller
    // must give a non-null parent for the addView that follows.
    View root = inflater.inflate(R.layout.card_description_servicentro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDescriptionServicentroBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks to the throw with id still set to it; if
    // icon_description is missing, the later views are never searched.
    missingId: {
      id = R.id.icon_description;
      ImageView iconDescription = ViewBindings.findChildViewById(rootView, id);
      if (iconDescription == null) {
        break missingId;
      }

      id = R.id.more_container;
      LinearLayout moreContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreContainer == null) {
        break missingId;
      }

      id = R.id.subTitle_cardDesSC;
      TextView subTitleCardDesSC = ViewBindings.findChildViewById(rootView, id);
      if (subTitleCardDesSC == null) {
        break missingId;
      }

      id = R.id.text_cardDesSC;
      TextView textCardDesSC = ViewBindings.findChildViewById(rootView, id);
      if (textCardDesSC == null) {
        break missingId;
      }

      id = R.id.title_cardDesSC;
      TextView titleCardDesSC = ViewBindings.findChildViewById(rootView, id);
      if (titleCardDesSC == null) {
        break missingId;
      }

      // Requires a LinearLayout root, else ClassCastException.
      return new CardDescriptionServicentroBinding((LinearLayout) rootView, iconDescription,
          moreContainer, subTitleCardDesSC, textCardDesSC, titleCardDesSC);
    }
    // Example message: "Missing required view with ID:
    // com.lanrelio.officedepot:id/more_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
