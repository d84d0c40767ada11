/*
 * Holds direct references to the views of the activity_delivery_resume layout, so callers can
 * reach them without repeated id lookups. Instances come only from bind, which both inflate
 * overloads reach after inflating the layout. The private constructor stores each view once, and
 * the final fields never change after that. bind checks every required id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find, so a finished object never
 * holds a null view. The root must be a RelativeLayout, because bind casts it to that type.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanrelio.officedepot.R;

public final class ActivityDeliveryResumeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final LinearLayout containerLegalInCheckout;

  @NonNull
  public final LinearLayout containerShow;

  @NonNull
  public final MaterialButton continueBtn;

  @NonNull
  public final LinearLayout costDescriptionContainer;

  @NonNull
  public final ImageButton costExpand;

  @NonNull
  public final CardView costExpandContainer;

  @NonNull
  public final TextView deliveryCost;

  @NonNull
  public final TextView deliveryCostTitle;

  @NonNull
  public final TextView deliveryCostTitleTwo;

  @NonNull
  public final TextView deliveryFinalAgreementShopping;

  @NonNull
  public final TextView deliveryFinalShopping;

  @NonNull
  public final LinearLayout discountContainer;

  @NonNull
  public final TextView discountShoppin;

  @NonNull
  public final TextView discountShoppinTitle;

  @NonNull
  public final ImageView ivEditRecurrence;

  @NonNull
  public final TextView paymentTotal;

  @NonNull
  public final RecyclerView rvMembershipCheckout;

  @NonNull
  public final TextView subtotalShoppin;

  @NonNull
  public final TextView subtotalTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalTitle;

  @NonNull
  public final TextView tvPriceSubscription;

  @NonNull
  public final TextView tvRecurrenceIndication;

  @NonNull
  public final TextView tvSavingAnnual;

  @NonNull
  public final TextView tvTitleCheckout;

  @NonNull
  public final TextView tvTypeSuscription;

  @NonNull
  public final LinearLayout typeMsInfo;

  /**
   * Private so that instances are built only by bind, after every argument has been checked for
   * null; the parameters follow the same order as the fields and as the lookups in bind.
   */
  private ActivityDeliveryResumeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull LinearLayout containerLegalInCheckout,
      @NonNull LinearLayout containerShow, @NonNull MaterialButton continueBtn,
      @NonNull LinearLayout costDescriptionContainer, @NonNull ImageButton costExpand,
      @NonNull CardView costExpandContainer, @NonNull TextView deliveryCost,
      @NonNull TextView deliveryCostTitle, @NonNull TextView deliveryCostTitleTwo,
      @NonNull TextView deliveryFinalAgreementShopping, @NonNull TextView deliveryFinalShopping,
      @NonNull LinearLayout discountContainer, @NonNull TextView discountShoppin,
      @NonNull TextView discountShoppinTitle, @NonNull ImageView ivEditRecurrence,
      @NonNull TextView paymentTotal, @NonNull RecyclerView rvMembershipCheckout,
      @NonNull TextView subtotalShoppin, @NonNull TextView subtotalTitle, @NonNull Toolbar toolbar,
      @NonNull TextView totalTitle, @NonNull TextView tvPriceSubscription,
      @NonNull TextView tvRecurrenceIndication, @NonNull TextView tvSavingAnnual,
      @NonNull TextView tvTitleCheckout, @NonNull TextView tvTypeSuscription,
      @NonNull LinearLayout typeMsInfo) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.containerLegalInCheckout = containerLegalInCheckout;
    this.containerShow = containerShow;
    this.continueBtn = continueBtn;
    this.costDescriptionContainer = costDescriptionContainer;
    this.costExpand = costExpand;
    this.costExpandContainer = costExpandContainer;
    this.deliveryCost = deliveryCost;
    this.deliveryCostTitle = deliveryCostTitle;
    this.deliveryCostTitleTwo = deliveryCostTitleTwo;
    this.deliveryFinalAgreementShopping = deliveryFinalAgreementShopping;
    this.deliveryFinalShopping = deliveryFinalShopping;
    this.discountContainer = discountContainer;
    this.discountShoppin = discountShoppin;
    this.discountShoppinTitle = discountShoppinTitle;
    this.ivEditRecurrence = ivEditRecurrence;
    this.paymentTotal = paymentTotal;
    this.rvMembershipCheckout = rvMembershipCheckout;
    this.subtotalShoppin = subtotalShoppin;
    this.subtotalTitle = subtotalTitle;
    this.toolbar = toolbar;
    this.totalTitle = totalTitle;
    this.tvPriceSubscription = tvPriceSubscription;
    this.tvRecurrenceIndication = tvRecurrenceIndication;
    this.tvSavingAnnual = tvSavingAnnual;
    this.tvTitleCheckout = tvTitleCheckout;
    this.tvTypeSuscription = tvTypeSuscription;
    this.typeMsInfo = typeMsInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view that was passed to bind, the one whose descendants all the fields
    // point into.
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout attributes on the layout's root have no
    // parent container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true: the parent is passed
    // only so the root gets layout params that suit it, and the addView below does the attaching,
    // so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_delivery_resume, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after attaching, so if a view is missing, bind throws while the root is
    // already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryResumeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so whenever a break leaves this block it still holds
    // the id that failed; for example, if button_container is found but
    // container_legal_in_checkout is not, the second break leaves id equal to
    // R.id.container_legal_in_checkout, and that name is reported below.
    missingId: {
      id = R.id.button_container;
      // findChildViewById returns null when no view under rootView carries this id; the result is
      // assigned to the declared type, so a view of a different class under this id causes a
      // ClassCastException rather than a null.
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.container_legal_in_checkout;
      LinearLayout containerLegalInCheckout = ViewBindings.findChildViewById(rootView, id);
      if (containerLegalInCheckout == null) {
        break missingId;
      }

      id = R.id.container_show;
      LinearLayout containerShow = ViewBindings.findChildViewById(rootView, id);
      if (containerShow == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.costDescriptionContainer;
      LinearLayout costDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (costDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.costExpand;
      ImageButton costExpand = ViewBindings.findChildViewById(rootView, id);
      if (costExpand == null) {
        break missingId;
      }

      id = R.id.cost_expand_container;
      CardView costExpandContainer = ViewBindings.findChildViewById(rootView, id);
      if (costExpandContainer == null) {
        break missingId;
      }

      // The lookup uses the id delivery_cost_, with its trailing underscore, while the stored
      // field is deliveryCost.
      id = R.id.delivery_cost_;
      TextView deliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCost == null) {
        break missingId;
      }

      id = R.id.delivery_cost_title;
      TextView deliveryCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCostTitle == null) {
        break missingId;
      }

      id = R.id.deliveryCostTitleTwo;
      TextView deliveryCostTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCostTitleTwo == null) {
        break missingId;
      }

      id = R.id.deliveryFinalAgreementShopping;
      TextView deliveryFinalAgreementShopping = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFinalAgreementShopping == null) {
        break missingId;
      }

      id = R.id.delivery_final_shopping;
      TextView deliveryFinalShopping = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFinalShopping == null) {
        break missingId;
      }

      id = R.id.discount_container;
      LinearLayout discountContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountContainer == null) {
        break missingId;
      }

      id = R.id.discount_shoppin;
      TextView discountShoppin = ViewBindings.findChildViewById(rootView, id);
      if (discountShoppin == null) {
        break missingId;
      }

      id = R.id.discount_shoppin_title;
      TextView discountShoppinTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountShoppinTitle == null) {
        break missingId;
      }

      id = R.id.ivEditRecurrence;
      ImageView ivEditRecurrence = ViewBindings.findChildViewById(rootView, id);
      if (ivEditRecurrence == null) {
        break missingId;
      }

      id = R.id.paymentTotal;
      TextView paymentTotal = ViewBindings.findChildViewById(rootView, id);
      if (paymentTotal == null) {
        break missingId;
      }

      id = R.id.rvMembershipCheckout;
      RecyclerView rvMembershipCheckout = ViewBindings.findChildViewById(rootView, id);
      if (rvMembershipCheckout == null) {
        break missingId;
      }

      id = R.id.subtotalShoppin;
      TextView subtotalShoppin = ViewBindings.findChildViewById(rootView, id);
      if (subtotalShoppin == null) {
        break missingId;
      }

      id = R.id.subtotal_title;
      TextView subtotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtotalTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_title;
      TextView totalTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalTitle == null) {
        break missingId;
      }

      id = R.id.tvPriceSubscription;
      TextView tvPriceSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSubscription == null) {
        break missingId;
      }

      id = R.id.tvRecurrenceIndication;
      TextView tvRecurrenceIndication = ViewBindings.findChildViewById(rootView, id);
      if (tvRecurrenceIndication == null) {
        break missingId;
      }

      id = R.id.tvSavingAnnual;
      TextView tvSavingAnnual = ViewBindings.findChildViewById(rootView, id);
      if (tvSavingAnnual == null) {
        break missingId;
      }

      id = R.id.tvTitleCheckout;
      TextView tvTitleCheckout = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCheckout == null) {
        break missingId;
      }

      id = R.id.tvTypeSuscription;
      TextView tvTypeSuscription = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeSuscription == null) {
        break missingId;
      }

      // This is the last of the 28 required lookups, so reaching the return below means every view
      // was found.
      id = R.id.typeMsInfo;
      LinearLayout typeMsInfo = ViewBindings.findChildViewById(rootView, id);
      if (typeMsInfo == null) {
        break missingId;
      }

      // The cast requires the passed root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all the child lookups have already succeeded.
      return new ActivityDeliveryResumeBinding((RelativeLayout) rootView, buttonContainer,
          containerLegalInCheckout, containerShow, continueBtn, costDescriptionContainer,
          costExpand, costExpandContainer, deliveryCost, deliveryCostTitle, deliveryCostTitleTwo,
          deliveryFinalAgreementShopping, deliveryFinalShopping, discountContainer, discountShoppin,
          discountShoppinTitle, ivEditRecurrence, paymentTotal, rvMembershipCheckout,
          subtotalShoppin, subtotalTitle, toolbar, totalTitle, tvPriceSubscription,
          tvRecurrenceIndication, tvSavingAnnual, tvTitleCheckout, tvTypeSuscription, typeMsInfo);
    }
    // Reached only through a break, when id holds the first missing view; getResourceName turns
    // the integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between the layout and this class therefore fails at bind time with the view's
    // name, rather than later when a null field would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
