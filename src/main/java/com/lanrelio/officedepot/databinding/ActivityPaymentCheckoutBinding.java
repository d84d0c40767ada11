/*
 * Holds typed references to the views of the payment checkout layout, so callers can reach them
 * without doing their own lookups. A caller can inflate the layout through either inflate method,
 * and both end in bind. A caller can also pass an already inflated root straight to bind. bind
 * looks up each required child by resource id and hands them all to the private constructor only
 * when every one is found. Otherwise it throws with the name of the first id it could not find.
 * All references are final, so an instance keeps pointing at the same view objects for its whole
 * life.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

/**
 * The constructor is private, so bind is the only way to get an instance. Every public field
 * therefore refers to a view that was present when binding ran.
 */
public final class ActivityPaymentCheckoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as RelativeLayout because bind casts the
   * root it receives to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is filled from the child with the matching id. Ids written with underscores
   * become camelCase field names, for example containerShow from R.id.container_show and
   * deliveryCostTitle from R.id.delivery_cost_title.
   */
  @NonNull
  public final ShapeableImageView btnBillingInfo;

  @NonNull
  public final LinearLayout containerShow;

  @NonNull
  public final LinearLayout costDescriptionContainer;

  @NonNull
  public final ImageButton costExpand;

  @NonNull
  public final CardView costExpandContainer;

  @NonNull
  public final TextView deliveryCostPayment;

  @NonNull
  public final TextView deliveryCostTitle;

  @NonNull
  public final TextView deliveryCostTitleTwo;

  @NonNull
  public final LinearLayout discountContainer;

  @NonNull
  public final TextView discountShoppinTitle;

  @NonNull
  public final TextView discountShopping;

  @NonNull
  public final LinearLayout layoutTotalPayments;

  /**
   * bind assigns each lookup result to the declared field type, so a layout view of an
   * incompatible class fails with a ClassCastException at that lookup. For example, paymentTotal
   * must be a MaterialTextView, while loadInformation only has to be a TextView.
   */
  @NonNull
  public final TextView loadInformation;

  @NonNull
  public final MaterialButton next;

  @NonNull
  public final FrameLayout paymentFrame;

  @NonNull
  public final MaterialTextView paymentTotal;

  @NonNull
  public final RecyclerView recyclerViewStepsPayments;

  @NonNull
  public final LinearLayout resumeContainer;

  @NonNull
  public final TextView subtotalShopping;

  @NonNull
  public final TextView subtotalTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView totalTitle;

  @NonNull
  public final MaterialTextView tvTotalPricePaymentActivity;

  /**
   * Held as a plain View, so any view class under R.id.viewSeparator satisfies bind.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * Takes the root and one view per field, in the order bind passes them. It does no checks of its
   * own and relies on bind having rejected every null lookup.
   */
  private ActivityPaymentCheckoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView btnBillingInfo, @NonNull LinearLayout containerShow,
      @NonNull LinearLayout costDescriptionContainer, @NonNull ImageButton costExpand,
      @NonNull CardView costExpandContainer, @NonNull TextView deliveryCostPayment,
      @NonNull TextView deliveryCostTitle, @NonNull TextView deliveryCostTitleTwo,
      @NonNull LinearLayout discountContainer, @NonNull TextView discountShoppinTitle,
      @NonNull TextView discountShopping, @NonNull LinearLayout layoutTotalPayments,
      @NonNull TextView loadInformation, @NonNull MaterialButton next,
      @NonNull FrameLayout paymentFrame, @NonNull MaterialTextView paymentTotal,
      @NonNull RecyclerView recyclerViewStepsPayments, @NonNull LinearLayout resumeContainer,
      @NonNull TextView subtotalShopping, @NonNull TextView subtotalTitle,
      @NonNull Toolbar toolbar, @NonNull MaterialTextView totalTitle,
      @NonNull MaterialTextView tvTotalPricePaymentActivity, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.btnBillingInfo = btnBillingInfo;
    this.containerShow = containerShow;
    this.costDescriptionContainer = costDescriptionContainer;
    this.costExpand = costExpand;
    this.costExpandContainer = costExpandContainer;
    this.deliveryCostPayment = deliveryCostPayment;
    this.deliveryCostTitle = deliveryCostTitle;
    this.deliveryCostTitleTwo = deliveryCostTitleTwo;
    this.discountContainer = discountContainer;
    this.discountShoppinTitle = discountShoppinTitle;
    this.discountShopping = discountShopping;
    this.layoutTotalPayments = layoutTotalPayments;
    this.loadInformation = loadInformation;
    this.next = next;
    this.paymentFrame = paymentFrame;
    this.paymentTotal = paymentTotal;
    this.recyclerViewStepsPayments = recyclerViewStepsPayments;
    this.resumeContainer = resumeContainer;
    this.subtotalShopping = subtotalShopping;
    this.subtotalTitle = subtotalTitle;
    this.toolbar = toolbar;
    this.totalTitle = totalTitle;
    this.tvTotalPricePaymentActivity = tvTotalPricePaymentActivity;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Returns the root given to bind; on the inflate paths this is the freshly inflated layout root,
   * never the parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityPaymentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, because attaching would make it return the parent
   * instead of the layout root. When a parent is given, it only supplies layout parameters for the
   * root, and addView attaches the root afterwards. attachToParent set to true needs a non-null
   * parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivityPaymentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs every lookup inside the labeled block missingId. Each step stores its id in id before
   * searching, so a break leaves id naming the view that was not found. Example: if btnBillingInfo
   * and containerShow are found but costDescriptionContainer is not, the block exits with id equal
   * to R.id.costDescriptionContainer, and none of the later lookups run.
   */
  @NonNull
  public static ActivityPaymentCheckoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnBillingInfo;
      // findChildViewById searches the views below the root but not the root itself. It returns
      // null instead of throwing when nothing matches, which is what the break relies on.
      ShapeableImageView btnBillingInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnBillingInfo == null) {
        break missingId;
      }

      id = R.id.container_show;
      LinearLayout containerShow = ViewBindings.findChildViewById(rootView, id);
      if (containerShow == null) {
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

      id = R.id.deliveryCostPayment;
      TextView deliveryCostPayment = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCostPayment == null) {
        break missingId;
      }

      id = R.id.delivery_cost_title;
      TextView deliveryCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCostTitle == null) {
        break missingId;
      }

      id = R.id.delivery_cost_title_two;
      TextView deliveryCostTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCostTitleTwo == null) {
        break missingId;
      }

      id = R.id.discountContainer;
      LinearLayout discountContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountContainer == null) {
        break missingId;
      }

      id = R.id.discount_shoppin_title;
      TextView discountShoppinTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountShoppinTitle == null) {
        break missingId;
      }

      id = R.id.discountShopping;
      TextView discountShopping = ViewBindings.findChildViewById(rootView, id);
      if (discountShopping == null) {
        break missingId;
      }

      id = R.id.layoutTotalPayments;
      LinearLayout layoutTotalPayments = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalPayments == null) {
        break missingId;
      }

      id = R.id.load_information;
      TextView loadInformation = ViewBindings.findChildViewById(rootView, id);
      if (loadInformation == null) {
        break missingId;
      }

      id = R.id.next;
      MaterialButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.paymentFrame;
      FrameLayout paymentFrame = ViewBindings.findChildViewById(rootView, id);
      if (paymentFrame == null) {
        break missingId;
      }

      id = R.id.paymentTotal;
      MaterialTextView paymentTotal = ViewBindings.findChildViewById(rootView, id);
      if (paymentTotal == null) {
        break missingId;
      }

      id = R.id.recyclerViewStepsPayments;
      RecyclerView recyclerViewStepsPayments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStepsPayments == null) {
        break missingId;
      }

      id = R.id.resumeContainer;
      LinearLayout resumeContainer = ViewBindings.findChildViewById(rootView, id);
      if (resumeContainer == null) {
        break missingId;
      }

      id = R.id.subtotalShopping;
      TextView subtotalShopping = ViewBindings.findChildViewById(rootView, id);
      if (subtotalShopping == null) {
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
      MaterialTextView totalTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalPricePaymentActivity;
      MaterialTextView tvTotalPricePaymentActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPricePaymentActivity == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityPaymentCheckoutBinding((RelativeLayout) rootView, btnBillingInfo,
          containerShow, costDescriptionContainer, costExpand, costExpandContainer,
          deliveryCostPayment, deliveryCostTitle, deliveryCostTitleTwo, discountContainer,
          discountShoppinTitle, discountShopping, layoutTotalPayments, loadInformation, next,
          paymentFrame, paymentTotal, recyclerViewStepsPayments, resumeContainer, subtotalShopping,
          subtotalTitle, toolbar, totalTitle, tvTotalPricePaymentActivity, viewSeparator);
    }
    // Converts the integer id into its full resource name so the message names the layout id. Only
    // the first missing view is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
