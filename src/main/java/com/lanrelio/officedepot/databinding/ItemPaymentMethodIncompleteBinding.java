/*
 * Binds one item_payment_method_incomplete layout, whose root is a LinearLayoutCompat, to typed
 * fields for an icon, a label and a MaterialRadioButton. Both inflate overloads end in bind, which
 * also accepts a root inflated elsewhere. bind checks all three children before building the
 * instance and throws if one is missing.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.lanrelio.officedepot.R;

public final class ItemPaymentMethodIncompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView iconPaymentMethod;

  @NonNull
  public final TextView namePaymentMethod;

  @NonNull
  public final MaterialRadioButton radioButtonPaymentMethod;

  /**
   * Reached only from bind, after all three views were found.
   */
  private ItemPaymentMethodIncompleteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView iconPaymentMethod, @NonNull TextView namePaymentMethod,
      @NonNull MaterialRadioButton radioButtonPaymentMethod) {
    this.rootView = rootView;
    this.iconPaymentMethod = iconPaymentMethod;
    this.namePaymentMethod = namePaymentMethod;
    this.radioButtonPaymentMethod = radioButtonPaymentMethod;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodIncompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root element's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodIncompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that inflate returns this layout's root. Attaching here would return the
    // parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_payment_method_incomplete, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodIncompleteBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iconPaymentMethod;
      ShapeableImageView iconPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (iconPaymentMethod == null) {
        break missingId;
      }

      id = R.id.namePaymentMethod;
      TextView namePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (namePaymentMethod == null) {
        break missingId;
      }

      id = R.id.radioButtonPaymentMethod;
      MaterialRadioButton radioButtonPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPaymentMethod == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayoutCompat.
      return new ItemPaymentMethodIncompleteBinding((LinearLayoutCompat) rootView, iconPaymentMethod,
          namePaymentMethod, radioButtonPaymentMethod);
    }
    // Reached only by a break, with id set to the first missing view in the lookup order. The
    // message names it as, for example, com.lanrelio.officedepot:id/namePaymentMethod.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
