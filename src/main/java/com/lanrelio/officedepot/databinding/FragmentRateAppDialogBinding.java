/*
 * Binds the rate-app dialog layout. inflate inflates it and hands the root to bind, which finds
 * the not-now container, the maybe-later text and the rate button by id. bind then returns all
 * three in one object, or throws an exception naming the first id that is absent.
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
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class FragmentRateAppDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearNotNow;

  @NonNull
  public final MaterialTextView maybeLater;

  @NonNull
  public final MaterialButton rateAppButton;

  private FragmentRateAppDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearNotNow, @NonNull MaterialTextView maybeLater,
      @NonNull MaterialButton rateAppButton) {
    this.rootView = rootView;
    this.linearNotNow = linearNotNow;
    this.maybeLater = maybeLater;
    this.rateAppButton = rateAppButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters stay unset until whichever code adds it to a
    // hierarchy supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters. The addView below does the attaching, so
    // a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_rate_app_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateAppDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in the order linear_not_now, maybe_later, rate_app_button. Only the first missing
    // view is reported, even if later ones are also absent.
    missingId: {
      id = R.id.linear_not_now;
      LinearLayout linearNotNow = ViewBindings.findChildViewById(rootView, id);
      if (linearNotNow == null) {
        break missingId;
      }

      id = R.id.maybe_later;
      MaterialTextView maybeLater = ViewBindings.findChildViewById(rootView, id);
      if (maybeLater == null) {
        break missingId;
      }

      id = R.id.rate_app_button;
      MaterialButton rateAppButton = ViewBindings.findChildViewById(rootView, id);
      if (rateAppButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed, so a missing child
      // is reported before a wrong root type would be.
      return new FragmentRateAppDialogBinding((LinearLayout) rootView, linearNotNow, maybeLater,
          rateAppButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
