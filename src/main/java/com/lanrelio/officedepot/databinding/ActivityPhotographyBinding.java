/*
 * Binds a layout built around a photo view pager with a dots indicator, a toolbar, containers, a
 * bottom navigation view, an add-to-cart button and a preview message. bind looks up nine children
 * by id in a fixed order and adds the root itself as the field main. It builds the instance only
 * if every lookup succeeds, and otherwise throws naming the first missing id. Both inflate methods
 * create the layout and then call bind.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public final class ActivityPhotographyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  /**
   * A nested RelativeLayout found by id like the other children, unlike main, which is the root.
   */
  @NonNull
  public final RelativeLayout constraintSubParent;

  @NonNull
  public final LinearLayout containerViewPagerPDF;

  /**
   * The view under dots_indicator must be a SpringDotsIndicator or a subclass, or the typed
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SpringDotsIndicator dotsIndicator;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Holds the same object as the private rootView, because bind casts the root for both; main and
   * getRoot therefore return the same view.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final MaterialButton materialButtonAddToCartProductSc;

  @NonNull
  public final MaterialTextView messageOfPreviewDocument;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPagerPhotos;

  private ActivityPhotographyBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull RelativeLayout constraintSubParent,
      @NonNull LinearLayout containerViewPagerPDF,
      @NonNull SpringDotsIndicator dotsIndicator,
      @NonNull FrameLayout frameContainer,
      @NonNull RelativeLayout main,
      @NonNull MaterialButton materialButtonAddToCartProductSc,
      @NonNull MaterialTextView messageOfPreviewDocument,
      @NonNull Toolbar toolbar,
      @NonNull ViewPager viewPagerPhotos) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.constraintSubParent = constraintSubParent;
    this.containerViewPagerPDF = containerViewPagerPDF;
    this.dotsIndicator = dotsIndicator;
    this.frameContainer = frameContainer;
    this.main = main;
    this.materialButtonAddToCartProductSc = materialButtonAddToCartProductSc;
    this.messageOfPreviewDocument = messageOfPreviewDocument;
    this.toolbar = toolbar;
    this.viewPagerPhotos = viewPagerPhotos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotographyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotographyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout root; with attachToParent set to true,
    // the root is added to the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_photography, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotographyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.constraint_sub_parent;
      RelativeLayout constraintSubParent = ViewBindings.findChildViewById(rootView, id);
      if (constraintSubParent == null) {
        break missingId;
      }

      id = R.id.container_view_pager_PDF;
      LinearLayout containerViewPagerPDF = ViewBindings.findChildViewById(rootView, id);
      if (containerViewPagerPDF == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      SpringDotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById does not match the
      // root view itself. id is left unchanged here, so a later failure still reports the correct
      // missing view. A root of the wrong class throws ClassCastException here rather than the
      // missing-view exception.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.materialButton_add_to_cart_product_sc;
      MaterialButton materialButtonAddToCartProductSc = ViewBindings.findChildViewById(rootView, id);
      if (materialButtonAddToCartProductSc == null) {
        break missingId;
      }

      id = R.id.messageOfPreviewDocument;
      MaterialTextView messageOfPreviewDocument = ViewBindings.findChildViewById(rootView, id);
      if (messageOfPreviewDocument == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPagerPhotos;
      ViewPager viewPagerPhotos = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPhotos == null) {
        break missingId;
      }

      // Casts rootView again for the constructor; it is the same object as main.
      return new ActivityPhotographyBinding((RelativeLayout) rootView, bottomNavigationView,
          constraintSubParent, containerViewPagerPDF, dotsIndicator, frameContainer, main,
          materialButtonAddToCartProductSc, messageOfPreviewDocument, toolbar, viewPagerPhotos);
    }
    // Turns the stored id into its resource name. Example: if viewPagerPhotos alone is absent, the
    // eight lookups before it succeed, and the message ends with the full name of viewPagerPhotos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
