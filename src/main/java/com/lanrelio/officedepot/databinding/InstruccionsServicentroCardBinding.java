/*
 * Wraps the instruccions_servicentro_card layout, a LinearLayout with an icon and two texts. The
 * instance is built through bind only when all three are found among its descendants.
 * InstruccionsServicentroBinding binds each of its cards with this class, so the views found are
 * always those inside the card view passed in.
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

public final class InstruccionsServicentroCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconDescription;

  @NonNull
  public final TextView textStep;

  @NonNull
  public final TextView titleStep;

  private InstruccionsServicentroCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconDescription, @NonNull TextView textStep,
      @NonNull TextView titleStep) {
    this.rootView = rootView;
    this.iconDescription = iconDescription;
    this.textStep = textStep;
    this.titleStep = titleStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstruccionsServicentroCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstruccionsServicentroCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.instruccions_servicentro_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout for the final cast. It can be the root of a freshly inflated
   * card or a card already placed inside another layout.
   */
  @NonNull
  public static InstruccionsServicentroCardBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run icon_description, text_step, title_step. If text_step and title_step are both
    // missing, text_step is named and title_step is never searched for.
    missingId: {
      id = R.id.icon_description;
      ImageView iconDescription = ViewBindings.findChildViewById(rootView, id);
      if (iconDescription == null) {
        break missingId;
      }

      id = R.id.text_step;
      TextView textStep = ViewBindings.findChildViewById(rootView, id);
      if (textStep == null) {
        break missingId;
      }

      id = R.id.title_step;
      TextView titleStep = ViewBindings.findChildViewById(rootView, id);
      if (titleStep == null) {
        break missingId;
      }

      return new InstruccionsServicentroCardBinding((LinearLayout) rootView, iconDescription,
          textStep, titleStep);
    }
    // The resource name of the failing id, in package:type/entry form, completes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
