/*
 * Wraps the print screen's view tree and exposes fifteen of its views as typed, non-null fields,
 * so callers reach them without casts or lookups. Callers either use an inflate overload, which
 * inflates the layout and funnels into bind, or pass an already inflated root straight to bind.
 * bind resolves each view by id in a fixed order and calls the private constructor only after
 * every lookup has succeeded. As a result a built instance never holds a null field; otherwise
 * bind throws, naming the first absent id.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public final class ActivityPrintBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; it refers to the same object as the public main
   * field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final BottomNavigationView bottomNavigationViewPreview;

  @NonNull
  public final RelativeLayout constraintSubParent;

  @NonNull
  public final LinearLayout containerTwoSided;

  @NonNull
  public final LinearLayout containerViewPagerPDF;

  @NonNull
  public final SpringDotsIndicator dotsIndicator;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final FrameLayout frameContainerAdditional;

  @NonNull
  public final FrameLayout frameContainerPreview;

  /**
   * Holds the root layout itself rather than a child, so it and rootView always point to the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final MaterialButton materialButtonAddToCartProductSc;

  @NonNull
  public final MaterialTextView messageOfPreviewDocument;

  @NonNull
  public final NestedScrollView nestedPrintServicenter;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPagerPDF;

  /**
   * Only bind calls this constructor, and only once all lookups have passed; it just stores the
   * references and does no work of its own.
   */
  private ActivityPrintBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull BottomNavigationView bottomNavigationViewPreview,
      @NonNull RelativeLayout constraintSubParent, @NonNull LinearLayout containerTwoSided,
      @NonNull LinearLayout containerViewPagerPDF, @NonNull SpringDotsIndicator dotsIndicator,
      @NonNull FrameLayout frameContainer, @NonNull FrameLayout frameContainerAdditional,
      @NonNull FrameLayout frameContainerPreview, @NonNull RelativeLayout main,
      @NonNull MaterialButton materialButtonAddToCartProductSc,
      @NonNull MaterialTextView messageOfPreviewDocument,
      @NonNull NestedScrollView nestedPrintServicenter, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewPagerPDF) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.bottomNavigationViewPreview = bottomNavigationViewPreview;
    this.constraintSubParent = constraintSubParent;
    this.containerTwoSided = containerTwoSided;
    this.containerViewPagerPDF = containerViewPagerPDF;
    this.dotsIndicator = dotsIndicator;
    this.frameContainer = frameContainer;
    this.frameContainerAdditional = frameContainerAdditional;
    this.frameContainerPreview = frameContainerPreview;
    this.main = main;
    this.materialButtonAddToCartProductSc = materialButtonAddToCartProductSc;
    this.messageOfPreviewDocument = messageOfPreviewDocument;
    this.nestedPrintServicenter = nestedPrintServicenter;
    this.toolbar = toolbar;
    this.viewPagerPDF = viewPagerPDF;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers can use the root as
   * a RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs; with
    // true it would return the parent instead. The parent still supplies layout params during
    // inflation.
    View root = inflater.inflate(R.layout.activity_print, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    // Each step assigns id before it searches, so when a break fires id still holds the failing
    // id. For example, if both bottomNavigationView and toolbar are absent, the break fires at the
    // first check and only the bottomNavigationView id is reported.
    missingId: {
      id = R.id.bottomNavigationView;
      // findChildViewById searches only the descendants of rootView, not rootView itself, and
      // returns null when no descendant matches.
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_view_preview;
      BottomNavigationView bottomNavigationViewPreview = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationViewPreview == null) {
        break missingId;
      }

      id = R.id.constraint_sub_parent;
      RelativeLayout constraintSubParent = ViewBindings.findChildViewById(rootView, id);
      if (constraintSubParent == null) {
        break missingId;
      }

      id = R.id.container_twoSided;
      LinearLayout containerTwoSided = ViewBindings.findChildViewById(rootView, id);
      if (containerTwoSided == null) {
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

      id = R.id.frame_container_additional;
      FrameLayout frameContainerAdditional = ViewBindings.findChildViewById(rootView, id);
      if (frameContainerAdditional == null) {
        break missingId;
      }

      id = R.id.frame_container_preview;
      FrameLayout frameContainerPreview = ViewBindings.findChildViewById(rootView, id);
      if (frameContainerPreview == null) {
        break missingId;
      }

      // The root needs no lookup and so has no id check. The cast throws ClassCastException if the
      // root is not a RelativeLayout, and that happens before any later view is checked.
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

      id = R.id.nested_print_servicenter;
      NestedScrollView nestedPrintServicenter = ViewBindings.findChildViewById(rootView, id);
      if (nestedPrintServicenter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPagerPDF;
      ViewPager viewPagerPDF = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPDF == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found their views; the same root object is passed
      // both as rootView and as main.
      return new ActivityPrintBinding((RelativeLayout) rootView, bottomNavigationView,
          bottomNavigationViewPreview, constraintSubParent, containerTwoSided, containerViewPagerPDF,
          dotsIndicator, frameContainer, frameContainerAdditional, frameContainerPreview, main,
          materialButtonAddToCartProductSc, messageOfPreviewDocument, nestedPrintServicenter, toolbar,
          viewPagerPDF);
    }
    // Runs only after a break. getResourceName turns the numeric id into a package:type/entry
    // name, so the message names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception here makes a layout mismatch fail at bind time, rather than surfacing
    // later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
