/*
 * Wraps the fragment_billing_data layout, whose root is a LinearLayout. bind checks six children
 * in declaration order and throws for the first one that is absent: an add-billing image, a
 * new-billing LinearLayout, a RecyclerView, a NestedScrollView and two text views. inflate creates
 * the tree and hands it to bind. The private constructor is reached only from bind, so every
 * holder has all six fields non-null.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class FragmentBillingDataBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns that type rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the btn prefix, this is a ShapeableImageView.
   */
  @NonNull
  public final ShapeableImageView btnAddBilling;

  @NonNull
  public final LinearLayout linearLayoutNewBilling;

  @NonNull
  public final RecyclerView recyclerViewBilling;

  /**
   * Bound as its own field; lookups search the whole tree under the root, so the other views may
   * sit inside this scroll view or beside it.
   */
  @NonNull
  public final NestedScrollView scrollBilling;

  @NonNull
  public final MaterialTextView textViewAddBilling;

  @NonNull
  public final MaterialTextView textViewBilling;

  private FragmentBillingDataBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView btnAddBilling, @NonNull LinearLayout linearLayoutNewBilling,
      @NonNull RecyclerView recyclerViewBilling, @NonNull NestedScrollView scrollBilling,
      @NonNull MaterialTextView textViewAddBilling, @NonNull MaterialTextView textViewBilling) {
    this.rootView = rootView;
    this.btnAddBilling = btnAddBilling;
    this.linearLayoutNewBilling = linearLayoutNewBilling;
    this.recyclerViewBilling = recyclerViewBilling;
    this.scrollBilling = scrollBilling;
    this.textViewAddBilling = textViewAddBilling;
    this.textViewBilling = textViewBilling;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillingDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens below, so bind always sees the
    // inflated root, never parent.
    View root = inflater.inflate(R.layout.fragment_billing_data, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingDataBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // IDs keep the layout's own spelling, such as btn_addBilling and recyclerView_Billing, while
      // fields are camel case, so both names must be kept in step here.
      id = R.id.btn_addBilling;
      ShapeableImageView btnAddBilling = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBilling == null) {
        break missingId;
      }

      id = R.id.linearLayout_newBilling;
      LinearLayout linearLayoutNewBilling = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNewBilling == null) {
        break missingId;
      }

      id = R.id.recyclerView_Billing;
      RecyclerView recyclerViewBilling = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBilling == null) {
        break missingId;
      }

      id = R.id.scrollBilling;
      NestedScrollView scrollBilling = ViewBindings.findChildViewById(rootView, id);
      if (scrollBilling == null) {
        break missingId;
      }

      id = R.id.textView_addBilling;
      MaterialTextView textViewAddBilling = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddBilling == null) {
        break missingId;
      }

      id = R.id.textView_Billing;
      MaterialTextView textViewBilling = ViewBindings.findChildViewById(rootView, id);
      if (textViewBilling == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout root becomes another type.
      return new FragmentBillingDataBinding((LinearLayout) rootView, btnAddBilling,
          linearLayoutNewBilling, recyclerViewBilling, scrollBilling, textViewAddBilling,
          textViewBilling);
    }
    // Example: if only textView_Billing is missing, the first five checks pass, id ends as that ID
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
