/*
 * Holds typed references to the views of the delivery information layout, so an activity can reach
 * its form fields, address radio buttons, price labels and continue button without calling
 * findViewById itself. inflate builds the tree from R.layout.activity_delivery_information and
 * passes the root to bind. bind looks up each required view in a fixed order and either builds the
 * object or throws, naming the first view it could not find. Once built, the object exposes only
 * its final fields and the root and keeps no other state.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

/**
 * Implements ViewBinding, so getRoot() gives the top of the tree for whatever container shows it,
 * and every field is set once by the private constructor.
 */
public final class ActivityDeliveryInformationBinding implements ViewBinding {
  /**
   * This is the layout's top view; bind casts the passed root to RelativeLayout, so a layout with
   * a different root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final LinearLayout containerResumePaymentInformation;

  @NonNull
  public final MaterialButton continueBtn;

  /**
   * The delivery_* fields of type TextInputLayout are the outer wrappers of text fields, and their
   * text is reached through the wrapper's getEditText(). By contrast, etCodePostal, etStreetName,
   * etStreetNumber and etStreetNumberInt are the edit fields themselves.
   */
  @NonNull
  public final TextInputLayout deliveryAddress;

  @NonNull
  public final TextInputLayout deliveryCp;

  @NonNull
  public final TextView deliveryDiscount;

  @NonNull
  public final LinearLayout deliveryDiscountContainer;

  @NonNull
  public final TextInputLayout deliveryDistrict;

  @NonNull
  public final TextInputLayout deliveryLastName;

  @NonNull
  public final TextInputLayout deliveryMiddleName;

  @NonNull
  public final TextInputLayout deliveryName;

  @NonNull
  public final TextInputLayout deliveryNoExt;

  @NonNull
  public final TextInputLayout deliveryNoInt;

  @NonNull
  public final TextInputLayout deliveryPhone;

  @NonNull
  public final TextView deliverySubtotal;

  @NonNull
  public final TextView deliverySubtotalAmount;

  @NonNull
  public final TextView deliveryTotalAmount;

  /**
   * Despite the et prefix, etBetweenStreet1 and etNameOther hold TextInputLayout wrappers, not
   * edit fields.
   */
  @NonNull
  public final TextInputLayout etBetweenStreet1;

  @NonNull
  public final TextInputEditText etCodePostal;

  @NonNull
  public final TextInputLayout etNameOther;

  @NonNull
  public final TextInputEditText etStreetName;

  @NonNull
  public final TextInputEditText etStreetNumber;

  @NonNull
  public final TextInputEditText etStreetNumberInt;

  @NonNull
  public final LinearLayout linearLayoutAddressNo;

  @NonNull
  public final LinearLayout llContainerCouponResume;

  /**
   * This field is typed as the framework RadioButton, unlike the three MaterialRadioButton fields
   * that follow it.
   */
  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final MaterialRadioButton radioButtonHome;

  @NonNull
  public final MaterialRadioButton radioButtonOther;

  @NonNull
  public final MaterialRadioButton radioButtonWork;

  @NonNull
  public final RadioGroup radioGroupAddress;

  @NonNull
  public final TextView sendCost;

  /**
   * This is an auto-complete text view rather than a Spinner, so its value is read as text through
   * getText(), not as a selected position.
   */
  @NonNull
  public final MaterialAutoCompleteTextView spinnerTown;

  /**
   * The id name toolbar is shared with the delivery methods binding, but each lookup searches only
   * its own root's tree, so each binding finds its own toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCouponDiscount;

  @NonNull
  public final MaterialTextView tvReferences;

  /**
   * The constructor is private, so instances come only from bind, which passes a non-null view for
   * every parameter. Arguments are positional, so two parameters of the same type passed in
   * swapped order would still compile and silently bind the wrong view.
   */
  private ActivityDeliveryInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull LinearLayout containerResumePaymentInformation,
      @NonNull MaterialButton continueBtn, @NonNull TextInputLayout deliveryAddress,
      @NonNull TextInputLayout deliveryCp, @NonNull TextView deliveryDiscount,
      @NonNull LinearLayout deliveryDiscountContainer, @NonNull TextInputLayout deliveryDistrict,
      @NonNull TextInputLayout deliveryLastName, @NonNull TextInputLayout deliveryMiddleName,
      @NonNull TextInputLayout deliveryName, @NonNull TextInputLayout deliveryNoExt,
      @NonNull TextInputLayout deliveryNoInt, @NonNull TextInputLayout deliveryPhone,
      @NonNull TextView deliverySubtotal, @NonNull TextView deliverySubtotalAmount,
      @NonNull TextView deliveryTotalAmount, @NonNull TextInputLayout etBetweenStreet1,
      @NonNull TextInputEditText etCodePostal, @NonNull TextInputLayout etNameOther,
      @NonNull TextInputEditText etStreetName, @NonNull TextInputEditText etStreetNumber,
      @NonNull TextInputEditText etStreetNumberInt, @NonNull LinearLayout linearLayoutAddressNo,
      @NonNull LinearLayout llContainerCouponResume, @NonNull RadioButton radioButton,
      @NonNull MaterialRadioButton radioButtonHome, @NonNull MaterialRadioButton radioButtonOther,
      @NonNull MaterialRadioButton radioButtonWork, @NonNull RadioGroup radioGroupAddress,
      @NonNull TextView sendCost, @NonNull MaterialAutoCompleteTextView spinnerTown,
      @NonNull Toolbar toolbar, @NonNull TextView tvCouponDiscount,
      @NonNull MaterialTextView tvReferences) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.containerResumePaymentInformation = containerResumePaymentInformation;
    this.continueBtn = continueBtn;
    this.deliveryAddress = deliveryAddress;
    this.deliveryCp = deliveryCp;
    this.deliveryDiscount = deliveryDiscount;
    this.deliveryDiscountContainer = deliveryDiscountContainer;
    this.deliveryDistrict = deliveryDistrict;
    this.deliveryLastName = deliveryLastName;
    this.deliveryMiddleName = deliveryMiddleName;
    this.deliveryName = deliveryName;
    this.deliveryNoExt = deliveryNoExt;
    this.deliveryNoInt = deliveryNoInt;
    this.deliveryPhone = deliveryPhone;
    this.deliverySubtotal = deliverySubtotal;
    this.deliverySubtotalAmount = deliverySubtotalAmount;
    this.deliveryTotalAmount = deliveryTotalAmount;
    this.etBetweenStreet1 = etBetweenStreet1;
    this.etCodePostal = etCodePostal;
    this.etNameOther = etNameOther;
    this.etStreetName = etStreetName;
    this.etStreetNumber = etStreetNumber;
    this.etStreetNumberInt = etStreetNumberInt;
    this.linearLayoutAddressNo = linearLayoutAddressNo;
    this.llContainerCouponResume = llContainerCouponResume;
    this.radioButton = radioButton;
    this.radioButtonHome = radioButtonHome;
    this.radioButtonOther = radioButtonOther;
    this.radioButtonWork = radioButtonWork;
    this.radioGroupAddress = radioGroupAddress;
    this.sendCost = sendCost;
    this.spinnerTown = spinnerTown;
    this.toolbar = toolbar;
    this.tvCouponDiscount = tvCouponDiscount;
    this.tvReferences = tvReferences;
  }

  /**
   * Returns the same RelativeLayout that bind received, narrowed from the View return type
   * declared by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This form builds a standalone tree: no parent supplies layout params and nothing is attached,
   * so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityDeliveryInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent, when non-null, only to build
    // layout params, and attaching is left to the explicit check below.
    View root = inflater.inflate(R.layout.activity_delivery_information, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if it throws for a missing view, the inflated tree stays
    // inside parent.
    return bind(root);
  }

  /**
   * bind accepts any view tree, not only one made by inflate, so it can wrap an already inflated
   * layout. That tree must have a RelativeLayout root and contain all 35 ids below.
   */
  @NonNull
  public static ActivityDeliveryInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The labeled block is a single failure exit. Any lookup that returns null breaks out with id
    // still holding that view's id, and only the path where all 35 views are found reaches the
    // return.
    missingId: {
      id = R.id.button_container;
      // findChildViewById searches beneath rootView and returns null when no descendant has the
      // id. Its generic result is cast to the declared variable type, so a view of the wrong class
      // fails with ClassCastException here rather than taking the null path.
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.containerResumePaymentInformation;
      LinearLayout containerResumePaymentInformation = ViewBindings.findChildViewById(rootView, id);
      if (containerResumePaymentInformation == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.delivery_address;
      TextInputLayout deliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddress == null) {
        break missingId;
      }

      id = R.id.delivery_cp;
      TextInputLayout deliveryCp = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCp == null) {
        break missingId;
      }

      id = R.id.delivery_discount;
      TextView deliveryDiscount = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDiscount == null) {
        break missingId;
      }

      id = R.id.delivery_discount_container;
      LinearLayout deliveryDiscountContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDiscountContainer == null) {
        break missingId;
      }

      id = R.id.delivery_district;
      TextInputLayout deliveryDistrict = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDistrict == null) {
        break missingId;
      }

      id = R.id.delivery_last_name;
      TextInputLayout deliveryLastName = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLastName == null) {
        break missingId;
      }

      id = R.id.delivery_middle_name;
      TextInputLayout deliveryMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMiddleName == null) {
        break missingId;
      }

      id = R.id.delivery_name;
      TextInputLayout deliveryName = ViewBindings.findChildViewById(rootView, id);
      if (deliveryName == null) {
        break missingId;
      }

      id = R.id.delivery_no_ext;
      TextInputLayout deliveryNoExt = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNoExt == null) {
        break missingId;
      }

      id = R.id.delivery_no_int;
      TextInputLayout deliveryNoInt = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNoInt == null) {
        break missingId;
      }

      id = R.id.delivery_phone;
      TextInputLayout deliveryPhone = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPhone == null) {
        break missingId;
      }

      // Lookups stop at the first miss. For example, if every view through delivery_phone is found
      // but delivery_subtotal is not, id is R.id.delivery_subtotal at the break, the message names
      // it, and the ids after it are never checked.
      id = R.id.delivery_subtotal;
      TextView deliverySubtotal = ViewBindings.findChildViewById(rootView, id);
      if (deliverySubtotal == null) {
        break missingId;
      }

      id = R.id.delivery_subtotal_amount;
      TextView deliverySubtotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (deliverySubtotalAmount == null) {
        break missingId;
      }

      id = R.id.delivery_total_amount;
      TextView deliveryTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTotalAmount == null) {
        break missingId;
      }

      id = R.id.et_betweenStreet1;
      TextInputLayout etBetweenStreet1 = ViewBindings.findChildViewById(rootView, id);
      if (etBetweenStreet1 == null) {
        break missingId;
      }

      id = R.id.et_codePostal;
      TextInputEditText etCodePostal = ViewBindings.findChildViewById(rootView, id);
      if (etCodePostal == null) {
        break missingId;
      }

      id = R.id.et_nameOther;
      TextInputLayout etNameOther = ViewBindings.findChildViewById(rootView, id);
      if (etNameOther == null) {
        break missingId;
      }

      id = R.id.et_streetName;
      TextInputEditText etStreetName = ViewBindings.findChildViewById(rootView, id);
      if (etStreetName == null) {
        break missingId;
      }

      id = R.id.et_streetNumber;
      TextInputEditText etStreetNumber = ViewBindings.findChildViewById(rootView, id);
      if (etStreetNumber == null) {
        break missingId;
      }

      id = R.id.et_streetNumber_int;
      TextInputEditText etStreetNumberInt = ViewBindings.findChildViewById(rootView, id);
      if (etStreetNumberInt == null) {
        break missingId;
      }

      id = R.id.linearLayoutAddressNo;
      LinearLayout linearLayoutAddressNo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAddressNo == null) {
        break missingId;
      }

      id = R.id.ll_container_couponResume;
      LinearLayout llContainerCouponResume = ViewBindings.findChildViewById(rootView, id);
      if (llContainerCouponResume == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.radioButtonHome;
      MaterialRadioButton radioButtonHome = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonHome == null) {
        break missingId;
      }

      id = R.id.radioButtonOther;
      MaterialRadioButton radioButtonOther = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonOther == null) {
        break missingId;
      }

      id = R.id.radioButtonWork;
      MaterialRadioButton radioButtonWork = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonWork == null) {
        break missingId;
      }

      id = R.id.radioGroupAddress;
      RadioGroup radioGroupAddress = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupAddress == null) {
        break missingId;
      }

      id = R.id.send_cost;
      TextView sendCost = ViewBindings.findChildViewById(rootView, id);
      if (sendCost == null) {
        break missingId;
      }

      id = R.id.spinner_town;
      MaterialAutoCompleteTextView spinnerTown = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTown == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_couponDiscount;
      TextView tvCouponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDiscount == null) {
        break missingId;
      }

      id = R.id.tv_references;
      MaterialTextView tvReferences = ViewBindings.findChildViewById(rootView, id);
      if (tvReferences == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root of the wrong type that is also
      // missing a child reports the missing child first.
      return new ActivityDeliveryInformationBinding((RelativeLayout) rootView, buttonContainer,
          containerResumePaymentInformation, continueBtn, deliveryAddress, deliveryCp,
          deliveryDiscount, deliveryDiscountContainer, deliveryDistrict, deliveryLastName,
          deliveryMiddleName, deliveryName, deliveryNoExt, deliveryNoInt, deliveryPhone,
          deliverySubtotal, deliverySubtotalAmount, deliveryTotalAmount, etBetweenStreet1,
          etCodePostal, etNameOther, etStreetName, etStreetNumber, etStreetNumberInt,
          linearLayoutAddressNo, llContainerCouponResume, radioButton, radioButtonHome,
          radioButtonOther, radioButtonWork, radioGroupAddress, sendCost, spinnerTown, toolbar,
          tvCouponDiscount, tvReferences);
    }
    // getResourceName turns the stored int id into its package:type/entry name, so the message
    // names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure throws rather than returning null, so bind's @NonNull result holds and callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
