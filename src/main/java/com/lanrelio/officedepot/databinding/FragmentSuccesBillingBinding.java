/*
 * Binds the billing-success layout to a holder with its RelativeLayout root and one required image
 * view. The inflate overloads create the tree and pass it to bind, which throws naming the image's
 * ID if it is absent.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanrelio.officedepot.R;

public final class FragmentSuccesBillingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView imageViewBillSuccess;

  /**
   * Private; instances come only from bind, after the image lookup succeeds.
   */
  private FragmentSuccesBillingBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView imageViewBillSuccess) {
    this.rootView = rootView;
    this.imageViewBillSuccess = imageViewBillSuccess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccesBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root afterwards only when attachToParent is true,
   * which then requires a non-null parent.
   */
  @NonNull
  public static FragmentSuccesBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_succes_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout; a different type fails the cast after the image has been
   * found.
   */
  @NonNull
  public static FragmentSuccesBillingBinding bind(@NonNull View rootView) {
    // Resolves the required child; if it is missing, breaks out and reports its ID.
    int id;
    missingId: {
      id = R.id.imageViewBillSuccess;
      ShapeableImageView imageViewBillSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBillSuccess == null) {
        break missingId;
      }

      return new FragmentSuccesBillingBinding((RelativeLayout) rootView, imageViewBillSuccess);
    }
    // Reached only when the single lookup returned null, so id is always imageViewBillSuccess
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
