/*
 * Holds direct references to sixteen views of the fragment_outlet layout, whose root must be a
 * FrameLayout, so callers reach them without repeated id lookups. Both inflate overloads build the
 * view tree and hand its root to bind, and bind can also be called on a tree inflated elsewhere.
 * bind looks up each required view by id in a fixed order. It then either builds the binding
 * through the private constructor or throws, naming the first id it could not find. The root and
 * every view field are final, so one binding always points at one view tree.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class FragmentOutletBinding implements ViewBinding {
  /**
   * The root is not checked until the end of bind. The cast to FrameLayout runs only after all
   * sixteen lookups succeed, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Copy containers, cards, expand icons, icons, copy WebViews and titles each come in two fields,
   * one per info card, told apart only by name suffix. Nothing here links a pair, so each card's
   * views are handled separately.
   */
  @NonNull
  public final LinearLayout containerCopyOutletInfoFindDiscounts;

  @NonNull
  public final LinearLayout containerCopyOutletInfoOfficeDepot;

  @NonNull
  public final LinearLayout containerNoProducts;

  @NonNull
  public final MaterialCardView containerOutletInfoFindDiscounts;

  @NonNull
  public final MaterialCardView containerOutletInfoOfficeDepot;

  @NonNull
  public final LinearLayout containerVisibleProducts;

  @NonNull
  public final ShapeableImageView icExpandableOutletInfoFindDiscounts;

  @NonNull
  public final ShapeableImageView icExpandableOutletInfoOfficeDepot;

  @NonNull
  public final ShapeableImageView imageViewOutlet;

  @NonNull
  public final ShapeableImageView ivIconOutletInfoFindDiscounts;

  @NonNull
  public final ShapeableImageView ivIconOutletInfoOfficeDepot;

  /**
   * This class attaches no adapter to the carousel, and without one from the caller the
   * RecyclerView shows no items.
   */
  @NonNull
  public final RecyclerView rvOutletCarousel;

  /**
   * This field is typed WebView, not a text view, and the same holds for its twin on the other
   * card. Content goes in through WebView loading calls such as loadDataWithBaseURL, since there
   * is no setText.
   */
  @NonNull
  public final WebView tvCopyOutletInfoFindDiscounts;

  @NonNull
  public final WebView tvCopyOutletInfoOfficeDepot;

  @NonNull
  public final MaterialTextView tvTitleOutletInfoFindDiscounts;

  @NonNull
  public final MaterialTextView tvTitleOutletInfoOfficeDepot;

  private FragmentOutletBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containerCopyOutletInfoFindDiscounts,
      @NonNull LinearLayout containerCopyOutletInfoOfficeDepot,
      @NonNull LinearLayout containerNoProducts,
      @NonNull MaterialCardView containerOutletInfoFindDiscounts,
      @NonNull MaterialCardView containerOutletInfoOfficeDepot,
      @NonNull LinearLayout containerVisibleProducts,
      @NonNull ShapeableImageView icExpandableOutletInfoFindDiscounts,
      @NonNull ShapeableImageView icExpandableOutletInfoOfficeDepot,
      @NonNull ShapeableImageView imageViewOutlet,
      @NonNull ShapeableImageView ivIconOutletInfoFindDiscounts,
      @NonNull ShapeableImageView ivIconOutletInfoOfficeDepot,
      @NonNull RecyclerView rvOutletCarousel, @NonNull WebView tvCopyOutletInfoFindDiscounts,
      @NonNull WebView tvCopyOutletInfoOfficeDepot,
      @NonNull MaterialTextView tvTitleOutletInfoFindDiscounts,
      @NonNull MaterialTextView tvTitleOutletInfoOfficeDepot) {
    this.rootView = rootView;
    this.containerCopyOutletInfoFindDiscounts = containerCopyOutletInfoFindDiscounts;
    this.containerCopyOutletInfoOfficeDepot = containerCopyOutletInfoOfficeDepot;
    this.containerNoProducts = containerNoProducts;
    this.containerOutletInfoFindDiscounts = containerOutletInfoFindDiscounts;
    this.containerOutletInfoOfficeDepot = containerOutletInfoOfficeDepot;
    this.containerVisibleProducts = containerVisibleProducts;
    this.icExpandableOutletInfoFindDiscounts = icExpandableOutletInfoFindDiscounts;
    this.icExpandableOutletInfoOfficeDepot = icExpandableOutletInfoOfficeDepot;
    this.imageViewOutlet = imageViewOutlet;
    this.ivIconOutletInfoFindDiscounts = ivIconOutletInfoFindDiscounts;
    this.ivIconOutletInfoOfficeDepot = ivIconOutletInfoOfficeDepot;
    this.rvOutletCarousel = rvOutletCarousel;
    this.tvCopyOutletInfoFindDiscounts = tvCopyOutletInfoFindDiscounts;
    this.tvCopyOutletInfoOfficeDepot = tvCopyOutletInfoOfficeDepot;
    this.tvTitleOutletInfoFindDiscounts = tvTitleOutletInfoFindDiscounts;
    this.tvTitleOutletInfoOfficeDepot = tvTitleOutletInfoOfficeDepot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with a null parent. With no parent to build layout params from, the
   * root's layout_ attributes from the XML are ignored, and the caller must add the root to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentOutletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent, not the
    // inflated view, when it attaches. Passing parent still turns the root's layout_ attributes
    // into layout params, and the returned root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_outlet, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a required view is missing the exception is thrown with the
    // root already attached to parent.
    return bind(root);
  }

  /**
   * bind works on any tree already inflated from fragment_outlet. Each
   * ViewBindings.findChildViewById call searches below rootView and returns null when rootView is
   * not a ViewGroup or nothing under it has the id.
   */
  @NonNull
  public static FragmentOutletBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    // Example: if both copy containers are found but containerNoProducts is not, the third check
    // breaks out with id still holding R.id.containerNoProducts. The other thirteen lookups never
    // run, and when several views are missing only the first in this order is reported.
    missingId: {
      id = R.id.containerCopyOutletInfoFindDiscounts;
      // findChildViewById is generic, so the result is cast to LinearLayout at this assignment. A
      // view with the right id but another class throws ClassCastException here rather than taking
      // the missing-view path.
      LinearLayout containerCopyOutletInfoFindDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (containerCopyOutletInfoFindDiscounts == null) {
        break missingId;
      }

      id = R.id.containerCopyOutletInfoOfficeDepot;
      LinearLayout containerCopyOutletInfoOfficeDepot = ViewBindings.findChildViewById(rootView, id);
      if (containerCopyOutletInfoOfficeDepot == null) {
        break missingId;
      }

      id = R.id.containerNoProducts;
      LinearLayout containerNoProducts = ViewBindings.findChildViewById(rootView, id);
      if (containerNoProducts == null) {
        break missingId;
      }

      id = R.id.containerOutletInfoFindDiscounts;
      MaterialCardView containerOutletInfoFindDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (containerOutletInfoFindDiscounts == null) {
        break missingId;
      }

      id = R.id.containerOutletInfoOfficeDepot;
      MaterialCardView containerOutletInfoOfficeDepot = ViewBindings.findChildViewById(rootView, id);
      if (containerOutletInfoOfficeDepot == null) {
        break missingId;
      }

      id = R.id.containerVisibleProducts;
      LinearLayout containerVisibleProducts = ViewBindings.findChildViewById(rootView, id);
      if (containerVisibleProducts == null) {
        break missingId;
      }

      id = R.id.icExpandableOutletInfoFindDiscounts;
      ShapeableImageView icExpandableOutletInfoFindDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (icExpandableOutletInfoFindDiscounts == null) {
        break missingId;
      }

      id = R.id.icExpandableOutletInfoOfficeDepot;
      ShapeableImageView icExpandableOutletInfoOfficeDepot = ViewBindings.findChildViewById(rootView, id);
      if (icExpandableOutletInfoOfficeDepot == null) {
        break missingId;
      }

      id = R.id.imageViewOutlet;
      ShapeableImageView imageViewOutlet = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOutlet == null) {
        break missingId;
      }

      id = R.id.ivIconOutletInfoFindDiscounts;
      ShapeableImageView ivIconOutletInfoFindDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (ivIconOutletInfoFindDiscounts == null) {
        break missingId;
      }

      id = R.id.ivIconOutletInfoOfficeDepot;
      ShapeableImageView ivIconOutletInfoOfficeDepot = ViewBindings.findChildViewById(rootView, id);
      if (ivIconOutletInfoOfficeDepot == null) {
        break missingId;
      }

      id = R.id.rvOutletCarousel;
      RecyclerView rvOutletCarousel = ViewBindings.findChildViewById(rootView, id);
      if (rvOutletCarousel == null) {
        break missingId;
      }

      id = R.id.tvCopyOutletInfoFindDiscounts;
      WebView tvCopyOutletInfoFindDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyOutletInfoFindDiscounts == null) {
        break missingId;
      }

      id = R.id.tvCopyOutletInfoOfficeDepot;
      WebView tvCopyOutletInfoOfficeDepot = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyOutletInfoOfficeDepot == null) {
        break missingId;
      }

      id = R.id.tvTitleOutletInfoFindDiscounts;
      MaterialTextView tvTitleOutletInfoFindDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOutletInfoFindDiscounts == null) {
        break missingId;
      }

      id = R.id.tvTitleOutletInfoOfficeDepot;
      MaterialTextView tvTitleOutletInfoOfficeDepot = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOutletInfoOfficeDepot == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several neighbouring parameters
      // share a type, so a swap would still compile and store the wrong view in a field.
      return new FragmentOutletBinding((FrameLayout) rootView, containerCopyOutletInfoFindDiscounts,
          containerCopyOutletInfoOfficeDepot, containerNoProducts, containerOutletInfoFindDiscounts,
          containerOutletInfoOfficeDepot, containerVisibleProducts,
          icExpandableOutletInfoFindDiscounts, icExpandableOutletInfoOfficeDepot, imageViewOutlet,
          ivIconOutletInfoFindDiscounts, ivIconOutletInfoOfficeDepot, rvOutletCarousel,
          tvCopyOutletInfoFindDiscounts, tvCopyOutletInfoOfficeDepot,
          tvTitleOutletInfoFindDiscounts, tvTitleOutletInfoOfficeDepot);
    }
    // getResourceName expands the numeric id into its full package:type/entry form. For the
    // example above, the message ends in id/containerNoProducts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
