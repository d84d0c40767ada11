package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.viewpagerdots.DotsIndicator;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

/**
 * Holds a reference to a view bound to the XML layout
 * {@code container_product_detail.xml}
 */
public final class ContainerProductDetailBinding implements ViewBinding {

  /**
   * Root of the inflated layout, cast to RelativeLayout in bind. The cast runs only after all
   * child lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A refernce to the {@code View} with ID of {@code btn_addProduct}
   */
  @NonNull
  public final ShapeableImageView btnAddProduct;

  /**
   * A refernce to the {@code View} with ID of {@code btn_deleteProduct}
   */
  @NonNull
  public final ShapeableImageView btnDeleteProduct;

  /**
   * A refernce to the {@code View} with ID of {@code btn_m}
   */
  @NonNull
  public final ShapeableImageView btnM;

  /**
   * A refernce to the {@code View} with ID of {@code btn_subtractio}
   */
  @NonNull
  public final SwitchMaterial btnSubtractio;

  /**
   * A refernce to the {@code View} with ID of {@code container_count_product}
   */
  @NonNull
  public final LinearLayout containerCountProduct;

  /**
   * A refernce to the {@code View} with ID of {@code dotsIndicatorProduct}
   */
  @NonNull
  public final DotsIndicator dotsIndicatorProduct;

  /**
   * A refernce to the {@code View} with ID of {@code imagePromo}
   */
  @NonNull
  public final ImageView imagePromo;

  /**
   * A refernce to the {@code View} with ID of {@code no_online_disponibility}
   */
  @NonNull
  public final MaterialTextView noOnlineDisponibility;

  /**
   * A refernce to the {@code View} with ID of {@code product_detail_add_box}
   */
  @NonNull
  public final MaterialButton productDetailAddBox;

  /**
   * A refernce to the {@code View} with ID of {@code sku_product}
   */
  @NonNull
  public final MaterialTextView skuProduct;

  /**
   * A refernce to the {@code View} with ID of {@code start_box_express}
   */
  @NonNull
  public final LinearLayout startBoxExpress;

  /**
   * A refernce to the {@code View} with ID of {@code textView_countProduct}
   */
  @NonNull
  public final MaterialTextView textViewCountProduct;

  /**
   * A refernce to the {@code View} with ID of {@code textView_priceOld}
   */
  @NonNull
  public final MaterialTextView textViewPriceOld;

  /**
   * A refernce to the {@code View} with ID of {@code textView_priceProduct}
   */
  @NonNull
  public final MaterialTextView textViewPriceProduct;

  /**
   * A refernce to the {@code View} with ID of {@code textView_titleProduct}
   */
  @NonNull
  public final MaterialTextView textViewTitleProduct;

  /**
   * A refernce to the {@code View} with ID of {@code tv_viewLess_description}
   */
  @NonNull
  public final MaterialTextView tvViewLessDescription;

  /**
   * A refernce to the {@code View} with ID of {@code tv_viewMore_description}
   */
  @NonNull
  public final MaterialTextView tvViewMoreDescription;

  /**
   * A refernce to the {@code View} with ID of {@code viewPagerProduct}
   */
  @NonNull
  public final ViewPager viewPagerProduct;

  /**
   * A refernce to the {@code View} with ID of {@code webViewDescription}
   */
  @NonNull
  public final WebView webViewDescription;

  /**
   * A refernce to the {@code View} with ID of {@code webViewItems}
   */
  @NonNull
  public final WebView webViewItems;

  /**
   * A refernce to the {@code View} with ID of {@code webViewSlogan}
   */
  @NonNull
  public final WebView webViewSlogan;

  /**
   * A refernce to the {@code View} with ID of {@code webViewTitle}
   */
  @NonNull
  public final WebView webViewTitle;

  /**
   * Private, so instances come only from bind, which passes all 22 views only after each lookup
   * returned non-null. No field is ever null.
   */
  private ContainerProductDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView btnAddProduct, @NonNull ShapeableImageView btnDeleteProduct,
      @NonNull ShapeableImageView btnM, @NonNull SwitchMaterial btnSubtractio,
      @NonNull LinearLayout containerCountProduct, @NonNull DotsIndicator dotsIndicatorProduct,
      @NonNull ImageView imagePromo, @NonNull MaterialTextView noOnlineDisponibility,
      @NonNull MaterialButton productDetailAddBox, @NonNull MaterialTextView skuProduct,
      @NonNull LinearLayout startBoxExpress, @NonNull MaterialTextView textViewCountProduct,
      @NonNull MaterialTextView textViewPriceOld, @NonNull MaterialTextView textViewPriceProduct,
      @NonNull MaterialTextView textViewTitleProduct, @NonNull MaterialTextView tvViewLessDescription,
      @NonNull MaterialTextView tvViewMoreDescription, @NonNull ViewPager viewPagerProduct,
      @NonNull WebView webViewDescription, @NonNull WebView webViewItems,
      @NonNull WebView webViewSlogan, @NonNull WebView webViewTitle) {
    this.rootView = rootView;
    this.btnAddProduct = btnAddProduct;
    this.btnDeleteProduct = btnDeleteProduct;
    this.btnM = btnM;
    this.btnSubtractio = btnSubtractio;
    this.containerCountProduct = containerCountProduct;
    this.dotsIndicatorProduct = dotsIndicatorProduct;
    this.imagePromo = imagePromo;
    this.noOnlineDisponibility = noOnlineDisponibility;
    this.productDetailAddBox = productDetailAddBox;
    this.skuProduct = skuProduct;
    this.startBoxExpress = startBoxExpress;
    this.textViewCountProduct = textViewCountProduct;
    this.textViewPriceOld = textViewPriceOld;
    this.textViewPriceProduct = textViewPriceProduct;
    this.textViewTitleProduct = textViewTitleProduct;
    this.tvViewLessDescription = tvViewLessDescription;
    this.tvViewMoreDescription = tvViewMoreDescription;
    this.viewPagerProduct = viewPagerProduct;
    this.webViewDescription = webViewDescription;
    this.webViewItems = webViewItems;
    this.webViewSlogan = webViewSlogan;
    this.webViewTitle = webViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ContainerProductDetailBinding} from {@link #rootView}.
   */
  @NonNull
  public static ContainerProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ContainerProductDetailBinding} from {@link #rootView}.
   *
   * @param inflater The inflater used to inflate the XML layout
   * @param parent   Optional view to be the parent of the generated hierarchy
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent view.
   *                       If false, {@code parent} is only used to create the correct subclass of
   *                       LayoutParams for the root view in the XML.
   */
  @NonNull
  public static ContainerProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so that the returned view is the layout root
    // rather than parent; attaching is done below instead. If parent is null and attachToParent is
    // true, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.container_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerProductDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When several views are missing, the message names
    // only the first one in this order, from btn_addProduct through webViewTitle.
    int id;
    missingId: {
      id = R.id.btn_addProduct;
      // If a view has this ID but is of another type, this assignment fails with
      // ClassCastException instead of the missing-view message.
      ShapeableImageView btnAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProduct == null) {
        break missingId;
      }

      id = R.id.btn_deleteProduct;
      ShapeableImageView btnDeleteProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteProduct == null) {
        break missingId;
      }

      id = R.id.btn_m;
      ShapeableImageView btnM = ViewBindings.findChildViewById(rootView, id);
      if (btnM == null) {
        break missingId;
      }

      id = R.id.btn_subtractio;
      // Despite the btn prefix, this lookup expects a SwitchMaterial; any other view type with
      // this ID throws ClassCastException.
      SwitchMaterial btnSubtractio = ViewBindings.findChildViewById(rootView, id);
      if (btnSubtractio == null) {
        break missingId;
      }

      id = R.id.container_count_product;
      LinearLayout containerCountProduct = ViewBindings.findChildViewById(rootView, id);
      if (containerCountProduct == null) {
        break missingId;
      }

      id = R.id.dotsIndicatorProduct;
      DotsIndicator dotsIndicatorProduct = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicatorProduct == null) {
        break missingId;
      }

      id = R.id.imagePromo;
      ImageView imagePromo = ViewBindings.findChildViewById(rootView, id);
      if (imagePromo == null) {
        break missingId;
      }

      id = R.id.no_online_disponibility;
      MaterialTextView noOnlineDisponibility = ViewBindings.findChildViewById(rootView, id);
      if (noOnlineDisponibility == null) {
        break missingId;
      }

      id = R.id.product_detail_add_box;
      MaterialButton productDetailAddBox = ViewBindings.findChildViewById(rootView, id);
      if (productDetailAddBox == null) {
        break missingId;
      }

      id = R.id.sku_product;
      MaterialTextView skuProduct = ViewBindings.findChildViewById(rootView, id);
      if (skuProduct == null) {
        break missingId;
      }

      id = R.id.start_box_express;
      LinearLayout startBoxExpress = ViewBindings.findChildViewById(rootView, id);
      if (startBoxExpress == null) {
        break missingId;
      }

      id = R.id.textView_countProduct;
      MaterialTextView textViewCountProduct = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountProduct == null) {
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

      id = R.id.textView_titleProduct;
      MaterialTextView textViewTitleProduct = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleProduct == null) {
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

      id = R.id.viewPagerProduct;
      ViewPager viewPagerProduct = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerProduct == null) {
        break missingId;
      }

      id = R.id.webViewDescription;
      WebView webViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (webViewDescription == null) {
        break missingId;
      }

      id = R.id.webViewItems;
      WebView webViewItems = ViewBindings.findChildViewById(rootView, id);
      if (webViewItems == null) {
        break missingId;
      }

      id = R.id.webViewSlogan;
      WebView webViewSlogan = ViewBindings.findChildViewById(rootView, id);
      if (webViewSlogan == null) {
        break missingId;
      }

      id = R.id.webViewTitle;
      WebView webViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (webViewTitle == null) {
        break missingId;
      }

      // The root is cast only here. A root that is not a RelativeLayout therefore shows up as
      // ClassCastException only once every child has been found; otherwise the missing-view
      // exception comes first.
      return new ContainerProductDetailBinding((RelativeLayout) rootView, btnAddProduct,
          btnDeleteProduct, btnM, btnSubtractio, containerCountProduct, dotsIndicatorProduct,
          imagePromo, noOnlineDisponibility, productDetailAddBox, skuProduct, startBoxExpress,
          textViewCountProduct, textViewPriceOld, textViewPriceProduct, textViewTitleProduct,
          tvViewLessDescription, tvViewMoreDescription, viewPagerProduct, webViewDescription,
          webViewItems, webViewSlogan, webViewTitle);
    }
    // Reached only by a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
