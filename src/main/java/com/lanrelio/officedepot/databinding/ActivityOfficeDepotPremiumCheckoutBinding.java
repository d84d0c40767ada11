/*
 * Gives typed references to the views named by id in the activity_office_depot_premium_checkout
 * layout: a back button, a continue button, a fragment container, a nested steps include, a
 * toolbar and two text views. Either inflate overload inflates the layout and passes its root to
 * bind. bind checks each view in turn and throws naming the first one missing, so a returned
 * instance holds no null field.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ActivityOfficeDepotPremiumCheckoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView btnBack;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * A nested binding for the included steps layout; its inner views are reached through that
   * binding's fields.
   */
  @NonNull
  public final IncludeStepsCheckoutViewBinding includeStepsCheckout;

  /**
   * The same object as rootView, exposed under the layout's root id.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView tvPrice;

  @NonNull
  public final MaterialTextView tvTitle;

  private ActivityOfficeDepotPremiumCheckoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView btnBack, @NonNull MaterialButton btnContinue,
      @NonNull FragmentContainerView fragmentContainerView,
      @NonNull IncludeStepsCheckoutViewBinding includeStepsCheckout, @NonNull LinearLayout main,
      @NonNull Toolbar toolbar, @NonNull MaterialTextView tvPrice,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.fragmentContainerView = fragmentContainerView;
    this.includeStepsCheckout = includeStepsCheckout;
    this.main = main;
    this.toolbar = toolbar;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfficeDepotPremiumCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root tag's layout_ attributes go unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficeDepotPremiumCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so root is the layout's own LinearLayout rather than the
    // parent. A non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_office_depot_premium_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficeDepotPremiumCheckoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // For example, if btnBack is found but btnContinue is not, id holds R.id.btnContinue when the
    // block exits, and the error names that view.
    missingId: {
      id = R.id.btnBack;
      ShapeableImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.includeStepsCheckout;
      View includeStepsCheckout = ViewBindings.findChildViewById(rootView, id);
      if (includeStepsCheckout == null) {
        break missingId;
      }
      // Only the include's root is checked here; its contents are left to
      // IncludeStepsCheckoutViewBinding.bind.
      IncludeStepsCheckoutViewBinding binding_includeStepsCheckout = IncludeStepsCheckoutViewBinding.bind(includeStepsCheckout);

      // The root is used directly rather than looked up, so a root that is not a LinearLayout
      // throws ClassCastException instead of breaking out of the block.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MaterialTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityOfficeDepotPremiumCheckoutBinding((LinearLayout) rootView, btnBack,
          btnContinue, fragmentContainerView, binding_includeStepsCheckout, main, toolbar, tvPrice,
          tvTitle);
    }
    // Turns the failing id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
