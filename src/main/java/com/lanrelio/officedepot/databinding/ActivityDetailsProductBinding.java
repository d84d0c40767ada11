/*
 * Binds the activity_details_product layout to typed, non-null references, one field per view ID
 * the class looks up, with a RelativeLayout as the root. Callers either call inflate, which builds
 * the hierarchy from R.layout.activity_details_product and hands its root to bind, or call bind
 * directly on a hierarchy they already have. bind finds each required view below the root in a
 * fixed order and wraps three of the found views in their own binding classes. It then passes
 * everything to the private constructor. The first ID it cannot find stops the whole bind with an
 * exception naming that ID, and a finished binding only holds references and does no further work.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.Common.CustomView.CPHeader;
import com.lanrelio.officedepot.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Implements ViewBinding, so code that needs only the root can use it through that interface. The
 * constructor is private, so instances come only from the static inflate and bind methods, and
 * every field has passed the null checks in bind.
 */
public final class ActivityDetailsProductBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same view object passed to bind, narrowed to
   * RelativeLayout, so a layout whose root has another class fails at that cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView amountMSI;

  @NonNull
  public final ShapeableImageView btnAddProduct;

  @NonNull
  public final MaterialButton btnContinueBrowsing;

  /**
   * Image view types such as ShapeableImageView come from the Material library; the view under
   * R.id.btn_deleteProduct must be this class or a subclass for bind to succeed.
   */
  @NonNull
  public final ShapeableImageView btnDeleteProduct;

  @NonNull
  public final ShapeableImageView btnM;

  @NonNull
  public final ShapeableImageView btnMkart;

  @NonNull
  public final MaterialButton btnOpenInBrowser;

  /**
   * Declared as SwitchMaterial, not as an image or button class like the other btn fields, so
   * callers get a switch's checked-state API through it and the layout must use that class under
   * R.id.btn_subtractio.
   */
  @NonNull
  public final SwitchMaterial btnSubtractio;

  @NonNull
  public final MaterialTextView buttonDescription;

  /**
   * A RelativeLayout container found the same way as the leaf views; nothing in this class looks
   * at or binds its children separately.
   */
  @NonNull
  public final RelativeLayout carBadge;

  @NonNull
  public final ShapeableImageView cartAtDetail;

  @NonNull
  public final ConstraintLayout constraintEspecifications;

  @NonNull
  public final LinearLayout containerBuyButtons;

  @NonNull
  public final MaterialCardView containerFlashOfferInfo;

  @NonNull
  public final RelativeLayout containerFlashTime;

  @NonNull
  public final LinearLayout containerHaveWarranties;

  @NonNull
  public final LinearLayout containerLabelDeliveryCost;

  @NonNull
  public final LinearLayout containerLabelDeliveryTime;

  @NonNull
  public final LinearLayout containerLabelShipping;

  /**
   * Unlike the plain view fields, this holds the object built by
   * ContainerNotConnectionBinding.bind from the view under R.id.containerNotConnection, so the
   * views inside that part are reached through it rather than through fields here.
   */
  @NonNull
  public final ContainerNotConnectionBinding containerNotConnection;

  @NonNull
  public final LinearLayout containerPrices;

  @NonNull
  public final LinearLayout containerServicenterProduct;

  @NonNull
  public final LinearLayout containerTypeSender;

  @NonNull
  public final ConstraintLayout containerZoom;

  /**
   * CPHeader is a custom view class from the app's Common.CustomView package; bind fails with
   * ClassCastException if the view under R.id.cp_header is some other class.
   */
  @NonNull
  public final CPHeader cpHeader;

  @NonNull
  public final MaterialCardView cvShippingInformationContainer;

  @NonNull
  public final MaterialTextView deliveryCostValue;

  @NonNull
  public final MaterialTextView discountTag;

  /**
   * Declared as plain View, so only the base View API is available through it, and any view class
   * placed under this ID passes the lookup.
   */
  @NonNull
  public final View dividerShippingInformationLeft;

  @NonNull
  public final View dividerShippingInformationRight;

  /**
   * Its class comes from the external viewpagerdotsindicator library, so the view under
   * R.id.dots_indicator must use that exact library class or a subclass of it.
   */
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final MaterialTextView flashTime;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ShapeableImageView icArrow;

  @NonNull
  public final ShapeableImageView icFlashInTimer;

  @NonNull
  public final ShapeableImageView icFlashOffer;

  @NonNull
  public final ShapeableImageView icShippingInfo;

  @NonNull
  public final ShapeableImageView icTooltip;

  @NonNull
  public final ShapeableImageView iconShippingInfoQuestion;

  @NonNull
  public final MaterialTextView inStock;

  /**
   * Holds the binding built by IncludeReviewProductBinding.bind from the view under
   * R.id.includeReviewProduct, not that view itself.
   */
  @NonNull
  public final IncludeReviewProductBinding includeReviewProduct;

  /**
   * Holds the binding built by IncludeWalletPdpViewBinding.bind from the view under
   * R.id.includeWalletPdpView, not that view itself.
   */
  @NonNull
  public final IncludeWalletPdpViewBinding includeWalletPdpView;

  @NonNull
  public final MaterialTextView labelCpNotApplyFastDeliveryMessage;

  @NonNull
  public final MaterialTextView labelDeliveryCost;

  @NonNull
  public final MaterialTextView labelFlashTime;

  @NonNull
  public final MaterialTextView labelRemainingPieces;

  @NonNull
  public final MaterialTextView labelShipping;

  @NonNull
  public final MaterialTextView labelShippingNote;

  /**
   * Despite the name, the declared type is ConstraintLayout, matching the lookup in bind; code
   * that treats it as a LinearLayout would not compile.
   */
  @NonNull
  public final ConstraintLayout linearLayoutGetDisponibility;

  @NonNull
  public final MaterialTextView materialTextView14;

  @NonNull
  public final LinearLayout msiContainer;

  @NonNull
  public final MaterialTextView msiTag;

  @NonNull
  public final NestedScrollView nestedDetailProduct;

  @NonNull
  public final MaterialTextView numbersReviews;

  /**
   * A MaterialButton; its R.id.product_detail_add ID uses underscores while the field uses camel
   * case, as with most IDs here.
   */
  @NonNull
  public final MaterialButton productDetailAdd;

  @NonNull
  public final MaterialTextView productDownload;

  @NonNull
  public final MaterialTextView productExpress;

  @NonNull
  public final LinearLayout productGift;

  @NonNull
  public final MaterialTextView productLocker;

  @NonNull
  public final MaterialTextView productNew;

  @NonNull
  public final MaterialTextView productOnline;

  /**
   * The Material LinearProgressIndicator; bind sets no progress or range on it, so it starts with
   * whatever the layout declares.
   */
  @NonNull
  public final LinearProgressIndicator progressFlashTimeIndicator;

  /**
   * The framework RatingBar from android.widget, not a Material class, so the layout must declare
   * that class or a subclass.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final MaterialTextView ratingNumber;

  /**
   * The binding attaches no adapter or layout manager to any of the RecyclerView fields; callers
   * must set both before these lists can show items.
   */
  @NonNull
  public final RecyclerView recyclerSenderList;

  @NonNull
  public final RecyclerView recyclerViewAlsoBought;

  @NonNull
  public final RecyclerView recyclerViewRelated;

  @NonNull
  public final RecyclerView recyclerViewSpecifications;

  @NonNull
  public final ShapeableImageView searchAtDetail;

  @NonNull
  public final ShapeableImageView shapeableImageView7;

  @NonNull
  public final ShapeableImageView shapeableImageViewIsFavorite;

  @NonNull
  public final ShapeableImageView shareProduct;

  @NonNull
  public final MaterialTextView shoppingCartItemsCount;

  /**
   * Typed as LinearLayout rather than a button class, so any click listener has to go on the
   * container itself.
   */
  @NonNull
  public final LinearLayout showLess;

  @NonNull
  public final LinearLayout showMore;

  @NonNull
  public final MaterialTextView skuProduct;

  @NonNull
  public final MaterialTextView textViewCountProduct;

  @NonNull
  public final MaterialTextView textViewGiftPrice;

  @NonNull
  public final MaterialTextView textViewPriceOld;

  @NonNull
  public final MaterialTextView textViewPriceProduct;

  @NonNull
  public final MaterialTextView textViewShipping;

  @NonNull
  public final MaterialTextView textViewShippingSubtitleLabel;

  @NonNull
  public final MaterialTextView textViewTitleProduct;

  @NonNull
  public final MaterialTextView titleAlsoBought;

  @NonNull
  public final MaterialTextView titleRelated;

  /**
   * The AppCompat Toolbar from androidx.appcompat.widget, which is not a subclass of the framework
   * android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ShapeableImageView tooltipShippingDays;

  @NonNull
  public final MaterialTextView tvProviderWarranty;

  @NonNull
  public final MaterialTextView tvRemainingPieces;

  /**
   * The only text field declared as the framework TextView rather than MaterialTextView, so
   * Material-only text APIs are not available through it.
   */
  @NonNull
  public final TextView tvSelectDeliveryMethod;

  @NonNull
  public final MaterialTextView tvShippingInfoBusinessDay;

  @NonNull
  public final MaterialTextView tvShippingInfoNote;

  @NonNull
  public final MaterialTextView tvShippingInfoQuestion;

  @NonNull
  public final MaterialTextView tvViewLessDescription;

  @NonNull
  public final MaterialTextView tvViewMoreDescription;

  @NonNull
  public final MaterialTextView untilMSI;

  /**
   * The androidx ViewPager rather than ViewPager2, so any adapter set on it must extend
   * PagerAdapter.
   */
  @NonNull
  public final ViewPager viewPagerProduct;

  /**
   * Private, so instances come only from bind. It stores references and does no lookups or checks
   * of its own, so the argument order in bind must match this parameter list exactly. Many
   * parameters share a type, so swapping two MaterialTextView arguments would still compile but
   * wire the wrong views to the fields.
   */
  private ActivityDetailsProductBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView amountMSI, @NonNull ShapeableImageView btnAddProduct,
      @NonNull MaterialButton btnContinueBrowsing, @NonNull ShapeableImageView btnDeleteProduct,
      @NonNull ShapeableImageView btnM, @NonNull ShapeableImageView btnMkart,
      @NonNull MaterialButton btnOpenInBrowser, @NonNull SwitchMaterial btnSubtractio,
      @NonNull MaterialTextView buttonDescription, @NonNull RelativeLayout carBadge,
      @NonNull ShapeableImageView cartAtDetail, @NonNull ConstraintLayout constraintEspecifications,
      @NonNull LinearLayout containerBuyButtons,
      @NonNull MaterialCardView containerFlashOfferInfo,
      @NonNull RelativeLayout containerFlashTime, @NonNull LinearLayout containerHaveWarranties,
      @NonNull LinearLayout containerLabelDeliveryCost,
      @NonNull LinearLayout containerLabelDeliveryTime,
      @NonNull LinearLayout containerLabelShipping,
      @NonNull ContainerNotConnectionBinding containerNotConnection,
      @NonNull LinearLayout containerPrices, @NonNull LinearLayout containerServicenterProduct,
      @NonNull LinearLayout containerTypeSender, @NonNull ConstraintLayout containerZoom,
      @NonNull CPHeader cpHeader, @NonNull MaterialCardView cvShippingInformationContainer,
      @NonNull MaterialTextView deliveryCostValue, @NonNull MaterialTextView discountTag,
      @NonNull View dividerShippingInformationLeft,
      @NonNull View dividerShippingInformationRight, @NonNull DotsIndicator dotsIndicator,
      @NonNull MaterialTextView flashTime, @NonNull FrameLayout frameContainer,
      @NonNull ShapeableImageView icArrow, @NonNull ShapeableImageView icFlashInTimer,
      @NonNull ShapeableImageView icFlashOffer, @NonNull ShapeableImageView icShippingInfo,
      @NonNull ShapeableImageView icTooltip, @NonNull ShapeableImageView iconShippingInfoQuestion,
      @NonNull MaterialTextView inStock, @NonNull IncludeReviewProductBinding includeReviewProduct,
      @NonNull IncludeWalletPdpViewBinding includeWalletPdpView,
      @NonNull MaterialTextView labelCpNotApplyFastDeliveryMessage,
      @NonNull MaterialTextView labelDeliveryCost, @NonNull MaterialTextView labelFlashTime,
      @NonNull MaterialTextView labelRemainingPieces, @NonNull MaterialTextView labelShipping,
      @NonNull MaterialTextView labelShippingNote,
      @NonNull ConstraintLayout linearLayoutGetDisponibility,
      @NonNull MaterialTextView materialTextView14, @NonNull LinearLayout msiContainer,
      @NonNull MaterialTextView msiTag, @NonNull NestedScrollView nestedDetailProduct,
      @NonNull MaterialTextView numbersReviews, @NonNull MaterialButton productDetailAdd,
      @NonNull MaterialTextView productDownload, @NonNull MaterialTextView productExpress,
      @NonNull LinearLayout productGift, @NonNull MaterialTextView productLocker,
      @NonNull MaterialTextView productNew, @NonNull MaterialTextView productOnline,
      @NonNull LinearProgressIndicator progressFlashTimeIndicator, @NonNull RatingBar ratingBar,
      @NonNull MaterialTextView ratingNumber, @NonNull RecyclerView recyclerSenderList,
      @NonNull RecyclerView recyclerViewAlsoBought, @NonNull RecyclerView recyclerViewRelated,
      @NonNull RecyclerView recyclerViewSpecifications, @NonNull ShapeableImageView searchAtDetail,
      @NonNull ShapeableImageView shapeableImageView7,
      @NonNull ShapeableImageView shapeableImageViewIsFavorite,
      @NonNull ShapeableImageView shareProduct, @NonNull MaterialTextView shoppingCartItemsCount,
      @NonNull LinearLayout showLess, @NonNull LinearLayout showMore,
      @NonNull MaterialTextView skuProduct, @NonNull MaterialTextView textViewCountProduct,
      @NonNull MaterialTextView textViewGiftPrice, @NonNull MaterialTextView textViewPriceOld,
      @NonNull MaterialTextView textViewPriceProduct, @NonNull MaterialTextView textViewShipping,
      @NonNull MaterialTextView textViewShippingSubtitleLabel,
      @NonNull MaterialTextView textViewTitleProduct, @NonNull MaterialTextView titleAlsoBought,
      @NonNull MaterialTextView titleRelated, @NonNull Toolbar toolbar,
      @NonNull ShapeableImageView tooltipShippingDays,
      @NonNull MaterialTextView tvProviderWarranty, @NonNull MaterialTextView tvRemainingPieces,
      @NonNull TextView tvSelectDeliveryMethod,
      @NonNull MaterialTextView tvShippingInfoBusinessDay,
      @NonNull MaterialTextView tvShippingInfoNote,
      @NonNull MaterialTextView tvShippingInfoQuestion,
      @NonNull MaterialTextView tvViewLessDescription,
      @NonNull MaterialTextView tvViewMoreDescription, @NonNull MaterialTextView untilMSI,
      @NonNull ViewPager viewPagerProduct) {
    // Assignments follow the parameter order, which is also the field order. Adding a view means a
    // new field, parameter, assignment, lookup in bind and constructor argument, all kept in the
    // same order.
    this.rootView = rootView;
    this.amountMSI = amountMSI;
    this.btnAddProduct = btnAddProduct;
    this.btnContinueBrowsing = btnContinueBrowsing;
    this.btnDeleteProduct = btnDeleteProduct;
    this.btnM = btnM;
    this.btnMkart = btnMkart;
    this.btnOpenInBrowser = btnOpenInBrowser;
    this.btnSubtractio = btnSubtractio;
    this.buttonDescription = buttonDescription;
    this.carBadge = carBadge;
    this.cartAtDetail = cartAtDetail;
    this.constraintEspecifications = constraintEspecifications;
    this.containerBuyButtons = containerBuyButtons;
    this.containerFlashOfferInfo = containerFlashOfferInfo;
    this.containerFlashTime = containerFlashTime;
    this.containerHaveWarranties = containerHaveWarranties;
    this.containerLabelDeliveryCost = containerLabelDeliveryCost;
    this.containerLabelDeliveryTime = containerLabelDeliveryTime;
    this.containerLabelShipping = containerLabelShipping;
    // Stores the nested binding object created in bind, not the raw view found under
    // R.id.containerNotConnection.
    this.containerNotConnection = containerNotConnection;
    this.containerPrices = containerPrices;
    this.containerServicenterProduct = containerServicenterProduct;
    this.containerTypeSender = containerTypeSender;
    this.containerZoom = containerZoom;
    this.cpHeader = cpHeader;
    this.cvShippingInformationContainer = cvShippingInformationContainer;
    this.deliveryCostValue = deliveryCostValue;
    this.discountTag = discountTag;
    this.dividerShippingInformationLeft = dividerShippingInformationLeft;
    this.dividerShippingInformationRight = dividerShippingInformationRight;
    this.dotsIndicator = dotsIndicator;
    this.flashTime = flashTime;
    this.frameContainer = frameContainer;
    this.icArrow = icArrow;
    this.icFlashInTimer = icFlashInTimer;
    this.icFlashOffer = icFlashOffer;
    this.icShippingInfo = icShippingInfo;
    this.icTooltip = icTooltip;
    this.iconShippingInfoQuestion = iconShippingInfoQuestion;
    this.inStock = inStock;
    // Both include fields receive the binding objects bind created, so their inner views are
    // already resolved when this constructor runs.
    this.includeReviewProduct = includeReviewProduct;
    this.includeWalletPdpView = includeWalletPdpView;
    this.labelCpNotApplyFastDeliveryMessage = labelCpNotApplyFastDeliveryMessage;
    this.labelDeliveryCost = labelDeliveryCost;
    this.labelFlashTime = labelFlashTime;
    this.labelRemainingPieces = labelRemainingPieces;
    this.labelShipping = labelShipping;
    this.labelShippingNote = labelShippingNote;
    this.linearLayoutGetDisponibility = linearLayoutGetDisponibility;
    this.materialTextView14 = materialTextView14;
    this.msiContainer = msiContainer;
    this.msiTag = msiTag;
    this.nestedDetailProduct = nestedDetailProduct;
    this.numbersReviews = numbersReviews;
    this.productDetailAdd = productDetailAdd;
    this.productDownload = productDownload;
    this.productExpress = productExpress;
    this.productGift = productGift;
    this.productLocker = productLocker;
    this.productNew = productNew;
    this.productOnline = productOnline;
    this.progressFlashTimeIndicator = progressFlashTimeIndicator;
    this.ratingBar = ratingBar;
    this.ratingNumber = ratingNumber;
    this.recyclerSenderList = recyclerSenderList;
    this.recyclerViewAlsoBought = recyclerViewAlsoBought;
    this.recyclerViewRelated = recyclerViewRelated;
    this.recyclerViewSpecifications = recyclerViewSpecifications;
    this.searchAtDetail = searchAtDetail;
    this.shapeableImageView7 = shapeableImageView7;
    this.shapeableImageViewIsFavorite = shapeableImageViewIsFavorite;
    this.shareProduct = shareProduct;
    this.shoppingCartItemsCount = shoppingCartItemsCount;
    this.showLess = showLess;
    this.showMore = showMore;
    this.skuProduct = skuProduct;
    this.textViewCountProduct = textViewCountProduct;
    this.textViewGiftPrice = textViewGiftPrice;
    this.textViewPriceOld = textViewPriceOld;
    this.textViewPriceProduct = textViewPriceProduct;
    this.textViewShipping = textViewShipping;
    this.textViewShippingSubtitleLabel = textViewShippingSubtitleLabel;
    this.textViewTitleProduct = textViewTitleProduct;
    this.titleAlsoBought = titleAlsoBought;
    this.titleRelated = titleRelated;
    this.toolbar = toolbar;
    this.tooltipShippingDays = tooltipShippingDays;
    this.tvProviderWarranty = tvProviderWarranty;
    this.tvRemainingPieces = tvRemainingPieces;
    this.tvSelectDeliveryMethod = tvSelectDeliveryMethod;
    this.tvShippingInfoBusinessDay = tvShippingInfoBusinessDay;
    this.tvShippingInfoNote = tvShippingInfoNote;
    this.tvShippingInfoQuestion = tvShippingInfoQuestion;
    this.tvViewLessDescription = tvViewLessDescription;
    this.tvViewMoreDescription = tvViewMoreDescription;
    this.untilMSI = untilMSI;
    this.viewPagerProduct = viewPagerProduct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view given to bind, typed as RelativeLayout rather than View; the override may
    // narrow the return type because Java allows covariant returns.
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no LayoutParams from a parent; this
   * suits a root that will become an activity's content view.
   */
  @NonNull
  public static ActivityDetailsProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView runs on it and a
   * null parent throws NullPointerException there.
   */
  @NonNull
  public static ActivityDetailsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so inflate returns the layout's own root
    // rather than parent, and a non-null parent still supplies the LayoutParams for that root.
    // Attaching is then done by hand below, so bind always receives the RelativeLayout root.
    View root = inflater.inflate(R.layout.activity_details_product, parent, false);
    if (attachToParent) {
      // addView with no index places the root after parent's existing children.
      parent.addView(root);
    }
    // bind runs after the root is attached, so if an ID is missing the exception is thrown while
    // the root is already inside parent.
    return bind(root);
  }

  /**
   * Works on any hierarchy whose root is a RelativeLayout with every listed ID below it, not only
   * one built by inflate. Lookups use ViewBindings.findChildViewById, which searches the root's
   * descendants but not the root view itself.
   */
  @NonNull
  public static ActivityDetailsProductBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // just failed; the error message after the block reports that ID.
    int id;
    // The block ends either at its final return, when every lookup succeeded, or through break
    // missingId on the first null, which skips all remaining lookups and goes to the throw. The
    // label and the String variable below share a name, but labels and variables live in separate
    // namespaces in Java. Example: if amountMSI is found but R.id.btn_addProduct is not, id equals
    // R.id.btn_addProduct at the break and the message names that resource.
    missingId: {
      // Each step sets id first, then looks up, then checks for null; setting id before the lookup
      // is what lets a failure at any step be reported by name.
      id = R.id.amountMSI;
      // findChildViewById is generic, so its result is cast to MaterialTextView at this
      // assignment; a view of another class under this ID throws ClassCastException here instead
      // of the missing-ID exception.
      MaterialTextView amountMSI = ViewBindings.findChildViewById(rootView, id);
      if (amountMSI == null) {
        break missingId;
      }

      // ID and field names differ in form, e.g. R.id.btn_addProduct feeds btnAddProduct; renaming
      // the ID in the layout changes the R.id constant, and this line then no longer compiles
      // until it is updated.
      id = R.id.btn_addProduct;
      ShapeableImageView btnAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProduct == null) {
        break missingId;
      }

      // Lookup order only decides which ID gets reported when several are missing; when all are
      // present, the order has no effect on the result.
      id = R.id.btnContinueBrowsing;
      MaterialButton btnContinueBrowsing = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueBrowsing == null) {
        break missingId;
      }

      id = R.id.btn_deleteProduct;
      ShapeableImageView btnDeleteProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteProduct == null) {
        break missingId;
      }

      // If two descendants share an ID, findViewById returns the first match in its depth-first
      // walk, so only that one is bound and the other is ignored.
      id = R.id.btn_m;
      ShapeableImageView btnM = ViewBindings.findChildViewById(rootView, id);
      if (btnM == null) {
        break missingId;
      }

      id = R.id.btn_mkart;
      ShapeableImageView btnMkart = ViewBindings.findChildViewById(rootView, id);
      if (btnMkart == null) {
        break missingId;
      }

      id = R.id.btnOpenInBrowser;
      MaterialButton btnOpenInBrowser = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenInBrowser == null) {
        break missingId;
      }

      id = R.id.btn_subtractio;
      // Assignment to SwitchMaterial checks the view's class here; an image view under
      // R.id.btn_subtractio would throw ClassCastException.
      SwitchMaterial btnSubtractio = ViewBindings.findChildViewById(rootView, id);
      if (btnSubtractio == null) {
        break missingId;
      }

      id = R.id.button_description;
      MaterialTextView buttonDescription = ViewBindings.findChildViewById(rootView, id);
      if (buttonDescription == null) {
        break missingId;
      }

      id = R.id.car_badge;
      RelativeLayout carBadge = ViewBindings.findChildViewById(rootView, id);
      if (carBadge == null) {
        break missingId;
      }

      id = R.id.cart_at_detail;
      ShapeableImageView cartAtDetail = ViewBindings.findChildViewById(rootView, id);
      if (cartAtDetail == null) {
        break missingId;
      }

      id = R.id.constraintEspecifications;
      // Each lookup starts again from rootView and walks its children, so the whole tree may be
      // searched once per ID; this happens once per bind call.
      ConstraintLayout constraintEspecifications = ViewBindings.findChildViewById(rootView, id);
      if (constraintEspecifications == null) {
        break missingId;
      }

      id = R.id.containerBuyButtons;
      LinearLayout containerBuyButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerBuyButtons == null) {
        break missingId;
      }

      id = R.id.containerFlashOfferInfo;
      MaterialCardView containerFlashOfferInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerFlashOfferInfo == null) {
        break missingId;
      }

      id = R.id.containerFlashTime;
      RelativeLayout containerFlashTime = ViewBindings.findChildViewById(rootView, id);
      if (containerFlashTime == null) {
        break missingId;
      }

      id = R.id.container_have_warranties;
      LinearLayout containerHaveWarranties = ViewBindings.findChildViewById(rootView, id);
      if (containerHaveWarranties == null) {
        break missingId;
      }

      id = R.id.containerLabelDeliveryCost;
      LinearLayout containerLabelDeliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (containerLabelDeliveryCost == null) {
        break missingId;
      }

      id = R.id.containerLabelDeliveryTime;
      LinearLayout containerLabelDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (containerLabelDeliveryTime == null) {
        break missingId;
      }

      id = R.id.containerLabelShipping;
      LinearLayout containerLabelShipping = ViewBindings.findChildViewById(rootView, id);
      if (containerLabelShipping == null) {
        break missingId;
      }

      id = R.id.containerNotConnection;
      // Looked up as a plain View because the next step needs only a view to build the nested
      // binding from, not any particular subclass.
      View containerNotConnection = ViewBindings.findChildViewById(rootView, id);
      if (containerNotConnection == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null. Anything it
      // checks or throws about its own children happens here, before the remaining lookups in this
      // method.
      ContainerNotConnectionBinding binding_containerNotConnection = ContainerNotConnectionBinding.bind(containerNotConnection);

      id = R.id.container_prices;
      LinearLayout containerPrices = ViewBindings.findChildViewById(rootView, id);
      if (containerPrices == null) {
        break missingId;
      }

      id = R.id.containerServicenterProduct;
      LinearLayout containerServicenterProduct = ViewBindings.findChildViewById(rootView, id);
      if (containerServicenterProduct == null) {
        break missingId;
      }

      id = R.id.containerTypeSender;
      LinearLayout containerTypeSender = ViewBindings.findChildViewById(rootView, id);
      if (containerTypeSender == null) {
        break missingId;
      }

      id = R.id.container_zoom;
      ConstraintLayout containerZoom = ViewBindings.findChildViewById(rootView, id);
      if (containerZoom == null) {
        break missingId;
      }

      id = R.id.cp_header;
      // The custom CPHeader type is checked at this assignment like any library type; a plain view
      // under R.id.cp_header fails with ClassCastException.
      CPHeader cpHeader = ViewBindings.findChildViewById(rootView, id);
      if (cpHeader == null) {
        break missingId;
      }

      id = R.id.cvShippingInformationContainer;
      MaterialCardView cvShippingInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvShippingInformationContainer == null) {
        break missingId;
      }

      id = R.id.deliveryCostValue;
      MaterialTextView deliveryCostValue = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCostValue == null) {
        break missingId;
      }

      id = R.id.discount_tag;
      MaterialTextView discountTag = ViewBindings.findChildViewById(rootView, id);
      if (discountTag == null) {
        break missingId;
      }

      id = R.id.dividerShippingInformationLeft;
      // The plain View type means this lookup can fail only by the ID being absent, never by a
      // class mismatch.
      View dividerShippingInformationLeft = ViewBindings.findChildViewById(rootView, id);
      if (dividerShippingInformationLeft == null) {
        break missingId;
      }

      id = R.id.dividerShippingInformationRight;
      View dividerShippingInformationRight = ViewBindings.findChildViewById(rootView, id);
      if (dividerShippingInformationRight == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.flashTime;
      MaterialTextView flashTime = ViewBindings.findChildViewById(rootView, id);
      if (flashTime == null) {
        break missingId;
      }

      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.ic_arrow;
      ShapeableImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.icFlashInTimer;
      ShapeableImageView icFlashInTimer = ViewBindings.findChildViewById(rootView, id);
      if (icFlashInTimer == null) {
        break missingId;
      }

      id = R.id.icFlashOffer;
      ShapeableImageView icFlashOffer = ViewBindings.findChildViewById(rootView, id);
      if (icFlashOffer == null) {
        break missingId;
      }

      id = R.id.icShippingInfo;
      ShapeableImageView icShippingInfo = ViewBindings.findChildViewById(rootView, id);
      if (icShippingInfo == null) {
        break missingId;
      }

      id = R.id.icTooltip;
      ShapeableImageView icTooltip = ViewBindings.findChildViewById(rootView, id);
      if (icTooltip == null) {
        break missingId;
      }

      id = R.id.iconShippingInfoQuestion;
      ShapeableImageView iconShippingInfoQuestion = ViewBindings.findChildViewById(rootView, id);
      if (iconShippingInfoQuestion == null) {
        break missingId;
      }

      id = R.id.inStock;
      MaterialTextView inStock = ViewBindings.findChildViewById(rootView, id);
      if (inStock == null) {
        break missingId;
      }

      id = R.id.includeReviewProduct;
      // The second of the three views wrapped in a nested binding; the same find, check and bind
      // sequence as for R.id.containerNotConnection applies.
      View includeReviewProduct = ViewBindings.findChildViewById(rootView, id);
      if (includeReviewProduct == null) {
        break missingId;
      }
      // Built immediately, so if the nested bind throws, the lookups after this point never run.
      IncludeReviewProductBinding binding_includeReviewProduct = IncludeReviewProductBinding.bind(includeReviewProduct);

      id = R.id.includeWalletPdpView;
      View includeWalletPdpView = ViewBindings.findChildViewById(rootView, id);
      if (includeWalletPdpView == null) {
        break missingId;
      }
      // The last nested binding; the object from this call, not the view, is what the constructor
      // receives.
      IncludeWalletPdpViewBinding binding_includeWalletPdpView = IncludeWalletPdpViewBinding.bind(includeWalletPdpView);

      id = R.id.label_cp_not_apply_fast_delivery_message;
      MaterialTextView labelCpNotApplyFastDeliveryMessage = ViewBindings.findChildViewById(rootView, id);
      if (labelCpNotApplyFastDeliveryMessage == null) {
        break missingId;
      }

      id = R.id.label_delivery_cost;
      MaterialTextView labelDeliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (labelDeliveryCost == null) {
        break missingId;
      }

      id = R.id.labelFlashTime;
      MaterialTextView labelFlashTime = ViewBindings.findChildViewById(rootView, id);
      if (labelFlashTime == null) {
        break missingId;
      }

      id = R.id.labelRemainingPieces;
      MaterialTextView labelRemainingPieces = ViewBindings.findChildViewById(rootView, id);
      if (labelRemainingPieces == null) {
        break missingId;
      }

      id = R.id.label_shipping;
      MaterialTextView labelShipping = ViewBindings.findChildViewById(rootView, id);
      if (labelShipping == null) {
        break missingId;
      }

      id = R.id.labelShippingNote;
      MaterialTextView labelShippingNote = ViewBindings.findChildViewById(rootView, id);
      if (labelShippingNote == null) {
        break missingId;
      }

      id = R.id.linearLayout_getDisponibility;
      // The value is cast to ConstraintLayout here, so the layout's view under
      // R.id.linearLayout_getDisponibility must be a ConstraintLayout or subclass despite the ID's
      // wording.
      ConstraintLayout linearLayoutGetDisponibility = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutGetDisponibility == null) {
        break missingId;
      }

      id = R.id.materialTextView14;
      MaterialTextView materialTextView14 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView14 == null) {
        break missingId;
      }

      id = R.id.msiContainer;
      LinearLayout msiContainer = ViewBindings.findChildViewById(rootView, id);
      if (msiContainer == null) {
        break missingId;
      }

      id = R.id.msi_tag;
      MaterialTextView msiTag = ViewBindings.findChildViewById(rootView, id);
      if (msiTag == null) {
        break missingId;
      }

      id = R.id.nested_detail_product;
      NestedScrollView nestedDetailProduct = ViewBindings.findChildViewById(rootView, id);
      if (nestedDetailProduct == null) {
        break missingId;
      }

      id = R.id.numbers_reviews;
      MaterialTextView numbersReviews = ViewBindings.findChildViewById(rootView, id);
      if (numbersReviews == null) {
        break missingId;
      }

      id = R.id.product_detail_add;
      MaterialButton productDetailAdd = ViewBindings.findChildViewById(rootView, id);
      if (productDetailAdd == null) {
        break missingId;
      }

      id = R.id.product_download;
      MaterialTextView productDownload = ViewBindings.findChildViewById(rootView, id);
      if (productDownload == null) {
        break missingId;
      }

      id = R.id.product_express;
      MaterialTextView productExpress = ViewBindings.findChildViewById(rootView, id);
      if (productExpress == null) {
        break missingId;
      }

      id = R.id.product_gift;
      LinearLayout productGift = ViewBindings.findChildViewById(rootView, id);
      if (productGift == null) {
        break missingId;
      }

      id = R.id.product_locker;
      MaterialTextView productLocker = ViewBindings.findChildViewById(rootView, id);
      if (productLocker == null) {
        break missingId;
      }

      id = R.id.product_new;
      MaterialTextView productNew = ViewBindings.findChildViewById(rootView, id);
      if (productNew == null) {
        break missingId;
      }

      id = R.id.product_online;
      MaterialTextView productOnline = ViewBindings.findChildViewById(rootView, id);
      if (productOnline == null) {
        break missingId;
      }

      id = R.id.progressFlashTimeIndicator;
      LinearProgressIndicator progressFlashTimeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressFlashTimeIndicator == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // The framework RatingBar type is checked here; a Material or custom rating view is accepted
      // only if it extends android.widget.RatingBar.
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_number;
      MaterialTextView ratingNumber = ViewBindings.findChildViewById(rootView, id);
      if (ratingNumber == null) {
        break missingId;
      }

      id = R.id.recycler_sender_list;
      // A RecyclerView is returned without an adapter or layout manager set; bind leaves that
      // configuration to the caller.
      RecyclerView recyclerSenderList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSenderList == null) {
        break missingId;
      }

      id = R.id.recyclerViewAlsoBought;
      RecyclerView recyclerViewAlsoBought = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAlsoBought == null) {
        break missingId;
      }

      id = R.id.recyclerViewRelated;
      RecyclerView recyclerViewRelated = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRelated == null) {
        break missingId;
      }

      id = R.id.recyclerViewSpecifications;
      RecyclerView recyclerViewSpecifications = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSpecifications == null) {
        break missingId;
      }

      id = R.id.search_at_detail;
      ShapeableImageView searchAtDetail = ViewBindings.findChildViewById(rootView, id);
      if (searchAtDetail == null) {
        break missingId;
      }

      id = R.id.shapeableImageView7;
      ShapeableImageView shapeableImageView7 = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView7 == null) {
        break missingId;
      }

      id = R.id.shapeableImageView_isFavorite;
      ShapeableImageView shapeableImageViewIsFavorite = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageViewIsFavorite == null) {
        break missingId;
      }

      id = R.id.share_product;
      ShapeableImageView shareProduct = ViewBindings.findChildViewById(rootView, id);
      if (shareProduct == null) {
        break missingId;
      }

      id = R.id.shopping_cart_items_count;
      MaterialTextView shoppingCartItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartItemsCount == null) {
        break missingId;
      }

      id = R.id.showLess;
      LinearLayout showLess = ViewBindings.findChildViewById(rootView, id);
      if (showLess == null) {
        break missingId;
      }

      id = R.id.showMore;
      LinearLayout showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.sku_product;
      MaterialTextView skuProduct = ViewBindings.findChildViewById(rootView, id);
      if (skuProduct == null) {
        break missingId;
      }

      id = R.id.textView_countProduct;
      MaterialTextView textViewCountProduct = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountProduct == null) {
        break missingId;
      }

      id = R.id.textView_gift_price;
      MaterialTextView textViewGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewGiftPrice == null) {
        break missingId;
      }

      id = R.id.textView_priceOld;
      MaterialTextView textViewPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (textViewPriceOld == null) {
        break missingId;
      }

      id = R.id.textView_priceProduct;
      MaterialTextView textViewPriceProduct = ViewBindings.findChildViewById(rootView, id);
      if (textViewPriceProduct == null) {
        break missingId;
      }

      id = R.id.textView_shipping;
      MaterialTextView textViewShipping = ViewBindings.findChildViewById(rootView, id);
      if (textViewShipping == null) {
        break missingId;
      }

      id = R.id.textView_shipping_subtitle_label;
      MaterialTextView textViewShippingSubtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewShippingSubtitleLabel == null) {
        break missingId;
      }

      id = R.id.textView_titleProduct;
      MaterialTextView textViewTitleProduct = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleProduct == null) {
        break missingId;
      }

      id = R.id.title_also_bought;
      MaterialTextView titleAlsoBought = ViewBindings.findChildViewById(rootView, id);
      if (titleAlsoBought == null) {
        break missingId;
      }

      id = R.id.title_related;
      MaterialTextView titleRelated = ViewBindings.findChildViewById(rootView, id);
      if (titleRelated == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Must be the AppCompat Toolbar; a framework android.widget.Toolbar under this ID is not an
      // instance of this class and fails the cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tooltipShippingDays;
      ShapeableImageView tooltipShippingDays = ViewBindings.findChildViewById(rootView, id);
      if (tooltipShippingDays == null) {
        break missingId;
      }

      id = R.id.tvProviderWarranty;
      MaterialTextView tvProviderWarranty = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderWarranty == null) {
        break missingId;
      }

      id = R.id.tvRemainingPieces;
      MaterialTextView tvRemainingPieces = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingPieces == null) {
        break missingId;
      }

      id = R.id.tvSelectDeliveryMethod;
      // Declared as TextView, so a MaterialTextView or any other TextView subclass under this ID
      // passes this lookup.
      TextView tvSelectDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDeliveryMethod == null) {
        break missingId;
      }

      id = R.id.tvShippingInfoBusinessDay;
      MaterialTextView tvShippingInfoBusinessDay = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingInfoBusinessDay == null) {
        break missingId;
      }

      id = R.id.tvShippingInfoNote;
      MaterialTextView tvShippingInfoNote = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingInfoNote == null) {
        break missingId;
      }

      id = R.id.tvShippingInfoQuestion;
      MaterialTextView tvShippingInfoQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingInfoQuestion == null) {
        break missingId;
      }

      id = R.id.tv_viewLess_description;
      MaterialTextView tvViewLessDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvViewLessDescription == null) {
        break missingId;
      }

      id = R.id.tv_viewMore_description;
      MaterialTextView tvViewMoreDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMoreDescription == null) {
        break missingId;
      }

      id = R.id.untilMSI;
      MaterialTextView untilMSI = ViewBindings.findChildViewById(rootView, id);
      if (untilMSI == null) {
        break missingId;
      }

      id = R.id.viewPagerProduct;
      // The last check: getting past it means every ID was found, so the constructor receives only
      // non-null values.
      ViewPager viewPagerProduct = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerProduct == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups; a root of another class
      // throws ClassCastException even when every ID was found. The three nested binding objects
      // are passed in place of their raw views.
      return new ActivityDetailsProductBinding((RelativeLayout) rootView, amountMSI, btnAddProduct,
          btnContinueBrowsing, btnDeleteProduct, btnM, btnMkart, btnOpenInBrowser, btnSubtractio,
          buttonDescription, carBadge, cartAtDetail, constraintEspecifications, containerBuyButtons,
          containerFlashOfferInfo, containerFlashTime, containerHaveWarranties,
          containerLabelDeliveryCost, containerLabelDeliveryTime, containerLabelShipping,
          binding_containerNotConnection, containerPrices, containerServicenterProduct,
          containerTypeSender, containerZoom, cpHeader, cvShippingInformationContainer,
          deliveryCostValue, discountTag, dividerShippingInformationLeft,
          dividerShippingInformationRight, dotsIndicator, flashTime, frameContainer, icArrow,
          icFlashInTimer, icFlashOffer, icShippingInfo, icTooltip, iconShippingInfoQuestion,
          inStock, binding_includeReviewProduct, binding_includeWalletPdpView,
          labelCpNotApplyFastDeliveryMessage, labelDeliveryCost, labelFlashTime,
          labelRemainingPieces, labelShipping, labelShippingNote, linearLayoutGetDisponibility,
          materialTextView14, msiContainer, msiTag, nestedDetailProduct, numbersReviews,
          productDetailAdd, productDownload, productExpress, productGift, productLocker,
          productNew, productOnline, progressFlashTimeIndicator, ratingBar, ratingNumber,
          recyclerSenderList, recyclerViewAlsoBought, recyclerViewRelated, recyclerViewSpecifications,
          searchAtDetail, shapeableImageView7, shapeableImageViewIsFavorite, shareProduct,
          shoppingCartItemsCount, showLess, showMore, skuProduct, textViewCountProduct,
          textViewGiftPrice, textViewPriceOld, textViewPriceProduct, textViewShipping,
          textViewShippingSubtitleLabel, textViewTitleProduct, titleAlsoBought, titleRelated,
          toolbar, tooltipShippingDays, tvProviderWarranty, tvRemainingPieces, tvSelectDeliveryMethod,
          tvShippingInfoBusinessDay, tvShippingInfoNote, tvShippingInfoQuestion,
          tvViewLessDescription, tvViewMoreDescription, untilMSI, viewPagerProduct);
    }
    // Reached only through a break. getResourceName turns the failing numeric ID into its
    // package:type/entry name for the message, and it throws Resources.NotFoundException if these
    // resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return of bind and both inflate
    // methods true; a caller never gets a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
