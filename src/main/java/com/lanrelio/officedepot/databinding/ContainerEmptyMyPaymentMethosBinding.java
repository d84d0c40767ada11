/*
 * Binds a LinearLayout-rooted layout with one MaterialButton, addDataPayment. Both inflate
 * overloads end in bind, which finds that button among the root's children and throws a
 * NullPointerException naming its id when it is absent.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanrelio.officedepot.R;

public final class ContainerEmptyMyPaymentMethosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addDataPayment;

  private ContainerEmptyMyPaymentMethosBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addDataPayment) {
    this.rootView = rootView;
    this.addDataPayment = addDataPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerEmptyMyPaymentMethosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only contributes layout parameters during inflation. It receives the view through
   * addView when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ContainerEmptyMyPaymentMethosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.container_empty_my_payment_methos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerEmptyMyPaymentMethosBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // There is only one lookup, so a failure always reports R.id.addDataPayment.
    missingId: {
      id = R.id.addDataPayment;
      MaterialButton addDataPayment = ViewBindings.findChildViewById(rootView, id);
      if (addDataPayment == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; another root type throws ClassCastException.
      return new ContainerEmptyMyPaymentMethosBinding((LinearLayout) rootView, addDataPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
