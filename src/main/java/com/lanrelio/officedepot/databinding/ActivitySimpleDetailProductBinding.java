/*
 * Binds the product detail screen layout to typed fields. inflate builds the view tree from
 * R.layout.activity_simple_detail_product and passes its root to bind. bind looks up twenty-three
 * child views by id in a fixed order and hands them, with the root, to the private constructor.
 * The resulting object keeps no state beyond those final references, so callers read and update
 * the views directly through its fields. Every required view must exist under the root, or bind
 * throws a NullPointerException naming the first id it failed to find.
 */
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.viewpagerdots.DotsIndicator;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

/**
 * Holds only final references, so one instance stays tied to the single view tree it was bound
 * from. Binding a new tree means calling bind or inflate again and using the new instance.
 */
public final class ActivitySimpleDetailProductBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, exposed through getRoot. bind casts it to RelativeLayout, so
   * the layout's root element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView btnAddProduct;

  @NonNull
  public final ShapeableImageView btnDeleteProduct;

  @NonNull
  public final LinearLayout containerCountProduct;

  @NonNull
  public final DotsIndicator dotsIndicatorProduct;

  @NonNull
  public final ImageView imagePromo;

  @NonNull
  public final LinearLayout layoutSpecifications;

  @NonNull
  public final NestedScrollView nestedSimpleProductDetail;

  @NonNull
  public final MaterialTextView noOnlineDisponibility;

  @NonNull
  public final MaterialButton productDetailAddBox;

  @NonNull
  public final MaterialTextView skuProduct;

  @NonNull
  public final LinearLayout startBoxExpress;

  @NonNull
  public final MaterialTextView textViewPriceOld;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView tvCountProduct;

  @NonNull
  public final MaterialTextView tvPriceProduct;

  @NonNull
  public final MaterialTextView tvTitleProduct;

  @NonNull
  public final MaterialTextView tvViewLessDescription;

  @NonNull
  public final MaterialTextView tvViewMoreDescription;

  @NonNull
  public final ViewPager viewPagerProduct;

  /**
   * First of four WebViews bound here. This class only stores them; whatever is loaded into them
   * is set up by callers.
   */
  @NonNull
  public final WebView webViewDescription;

  @NonNull
  public final WebView webViewItems;

  @NonNull
  public final WebView webViewSlogan;

  @NonNull
  public final WebView webViewTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Each argument is
   * stored as given, with no checks of its own.
   */
  private ActivitySimpleDetailProductBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView btnAddProduct, @NonNull ShapeableImageView btnDeleteProduct,
      @NonNull LinearLayout containerCountProduct, @NonNull DotsIndicator dotsIndicatorProduct,
      @NonNull ImageView imagePromo, @NonNull LinearLayout layoutSpecifications,
      @NonNull NestedScrollView nestedSimpleProductDetail,
      @NonNull MaterialTextView noOnlineDisponibility,
      @NonNull MaterialButton productDetailAddBox, @NonNull MaterialTextView skuProduct,
      @NonNull LinearLayout startBoxExpress, @NonNull MaterialTextView textViewPriceOld,
      @NonNull Toolbar toolbar, @NonNull MaterialTextView tvCountProduct,
      @NonNull MaterialTextView tvPriceProduct, @NonNull MaterialTextView tvTitleProduct,
      @NonNull MaterialTextView tvViewLessDescription,
      @NonNull MaterialTextView tvViewMoreDescription, @NonNull ViewPager viewPagerProduct,
      @NonNull WebView webViewDescription, @NonNull WebView webViewItems,
      @NonNull WebView webViewSlogan, @NonNull WebView webViewTitle) {
    this.rootView = rootView;
    this.btnAddProduct = btnAddProduct;
    this.btnDeleteProduct = btnDeleteProduct;
    this.containerCountProduct = containerCountProduct;
    this.dotsIndicatorProduct = dotsIndicatorProduct;
    this.imagePromo = imagePromo;
    this.layoutSpecifications = layoutSpecifications;
    this.nestedSimpleProductDetail = nestedSimpleProductDetail;
    this.noOnlineDisponibility = noOnlineDisponibility;
    this.productDetailAddBox = productDetailAddBox;
    this.skuProduct = skuProduct;
    this.startBoxExpress = startBoxExpress;
    this.textViewPriceOld = textViewPriceOld;
    this.toolbar = toolbar;
    this.tvCountProduct = tvCountProduct;
    this.tvPriceProduct = tvPriceProduct;
    this.tvTitleProduct = tvTitleProduct;
    this.tvViewLessDescription = tvViewLessDescription;
    this.tvViewMoreDescription = tvViewMoreDescription;
    this.viewPagerProduct = viewPagerProduct;
    this.webViewDescription = webViewDescription;
    this.webViewItems = webViewItems;
    this.webViewSlogan = webViewSlogan;
    this.webViewTitle = webViewTitle;
  }

  /**
   * Returns the same root that was passed to bind, typed as RelativeLayout rather than View so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching. The root therefore gets
   * no layout params generated from a parent, which suits a view the caller places itself.
   */
  @NonNull
  public static ActivitySimpleDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, adds it to parent if asked, then binds it. When attachToParent is true,
   * parent must be non-null because parent.addView is called on it. When it is false, a given
   * parent is used by the inflater only for layout params.
   */
  @NonNull
  public static ActivitySimpleDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root pointing at the layout's own top view. With
    // true, the inflater would return the parent instead, and bind would search and cast the wrong
    // tree.
    View root = inflater.inflate(R.layout.activity_simple_detail_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required id under rootView in declaration order and builds the binding only when
   * all are found. A layout lacking any of them fails here at once, not later on first use of a
   * field.
   */
  @NonNull
  public static ActivitySimpleDetailProductBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id and ends in the exception below.
    int id;
    // id is assigned before each lookup, so after a break it still names the view that failed. The
    // return inside the block is the only way out without throwing.
    missingId: {
      id = R.id.btnAddProduct;
      // findChildViewById returns null rather than throwing when no child has this id, which is
      // what each null check relies on.
      ShapeableImageView btnAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProduct == null) {
        break missingId;
      }

      id = R.id.btnDeleteProduct;
      ShapeableImageView btnDeleteProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteProduct == null) {
        break missingId;
      }

      id = R.id.containerCountProduct;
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

      id = R.id.layoutSpecifications;
      LinearLayout layoutSpecifications = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpecifications == null) {
        break missingId;
      }

      id = R.id.nestedSimpleProductDetail;
      NestedScrollView nestedSimpleProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (nestedSimpleProductDetail == null) {
        break missingId;
      }

      // This layout id uses underscores, unlike the camel-case field it fills, so searching for
      // the field name alone will not find it.
      id = R.id.no_online_disponibility;
      MaterialTextView noOnlineDisponibility = ViewBindings.findChildViewById(rootView, id);
      if (noOnlineDisponibility == null) {
        break missingId;
      }

      id = R.id.productDetailAddBox;
      MaterialButton productDetailAddBox = ViewBindings.findChildViewById(rootView, id);
      if (productDetailAddBox == null) {
        break missingId;
      }

      id = R.id.skuProduct;
      MaterialTextView skuProduct = ViewBindings.findChildViewById(rootView, id);
      if (skuProduct == null) {
        break missingId;
      }

      id = R.id.startBoxExpress;
      LinearLayout startBoxExpress = ViewBindings.findChildViewById(rootView, id);
      if (startBoxExpress == null) {
        break missingId;
      }

      id = R.id.textView_priceOld;
      MaterialTextView textViewPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (textViewPriceOld == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCountProduct;
      MaterialTextView tvCountProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvCountProduct == null) {
        break missingId;
      }

      id = R.id.tvPriceProduct;
      MaterialTextView tvPriceProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceProduct == null) {
        break missingId;
      }

      id = R.id.tvTitleProduct;
      MaterialTextView tvTitleProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProduct == null) {
        break missingId;
      }

      id = R.id.tvViewLessDescription;
      MaterialTextView tvViewLessDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvViewLessDescription == null) {
        break missingId;
      }

      id = R.id.tvViewMoreDescription;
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

      // The cast runs only after every lookup succeeds. A root of another type therefore ends in a
      // ClassCastException, not the missing-id message.
      return new ActivitySimpleDetailProductBinding((RelativeLayout) rootView, btnAddProduct,
          btnDeleteProduct, containerCountProduct, dotsIndicatorProduct, imagePromo,
          layoutSpecifications, nestedSimpleProductDetail, noOnlineDisponibility,
          productDetailAddBox, skuProduct, startBoxExpress, textViewPriceOld, toolbar,
          tvCountProduct, tvPriceProduct, tvTitleProduct, tvViewLessDescription,
          tvViewMoreDescription, viewPagerProduct, webViewDescription, webViewItems, webViewSlogan,
          webViewTitle);
    }
    // Reached only through a break, and the order of checks decides what is reported. For example,
    // if both skuProduct and toolbar are absent, id was last set to R.id.skuProduct, so that name
    // is used.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full resource name, so the crash message shows a readable id
    // instead of a raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
