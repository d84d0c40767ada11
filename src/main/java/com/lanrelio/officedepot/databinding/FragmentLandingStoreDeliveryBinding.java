/*
 * Wraps the view tree inflated from fragment_landing_store_delivery and keeps typed references to
 * nineteen child views, with the NestedScrollView root held privately. Callers either use one of
 * the two inflate overloads, which both end in bind, or call bind on a tree they already have.
 * bind looks up each id in a fixed order and builds an instance only when every lookup succeeds.
 * As a result, each public field of a returned object is non-null. If a lookup fails, bind throws
 * a NullPointerException naming the first id it could not find. The object holds only these final
 * references and keeps no other state.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class FragmentLandingStoreDeliveryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ShapeableImageView imageView4;

  @NonNull
  public final ShapeableImageView imageView5;

  @NonNull
  public final ShapeableImageView imageView6;

  @NonNull
  public final ShapeableImageView ivHomeDeliveryList7;

  @NonNull
  public final ShapeableImageView ivHomeDeliveryList8;

  @NonNull
  public final RecyclerView rvQuestionsStoreDelivery;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final MaterialTextView textView10;

  @NonNull
  public final MaterialTextView textView2;

  @NonNull
  public final MaterialTextView textView3;

  @NonNull
  public final MaterialTextView textView4;

  @NonNull
  public final MaterialTextView textView6;

  @NonNull
  public final MaterialTextView textView7;

  @NonNull
  public final MaterialTextView tvHomeDeliveryTitleList7;

  @NonNull
  public final MaterialTextView tvHomeDeliveryTitleList8;

  /**
   * Private, so instances come only from bind, after it has checked every reference for null; the
   * constructor just stores the arguments in the same order.
   */
  private FragmentLandingStoreDeliveryBinding(@NonNull NestedScrollView rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull Guideline endGuideline, @NonNull ShapeableImageView imageView4,
      @NonNull ShapeableImageView imageView5, @NonNull ShapeableImageView imageView6,
      @NonNull ShapeableImageView ivHomeDeliveryList7,
      @NonNull ShapeableImageView ivHomeDeliveryList8,
      @NonNull RecyclerView rvQuestionsStoreDelivery, @NonNull Guideline startGuideline,
      @NonNull MaterialTextView textView10, @NonNull MaterialTextView textView2,
      @NonNull MaterialTextView textView3, @NonNull MaterialTextView textView4,
      @NonNull MaterialTextView textView6, @NonNull MaterialTextView textView7,
      @NonNull MaterialTextView tvHomeDeliveryTitleList7,
      @NonNull MaterialTextView tvHomeDeliveryTitleList8) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.endGuideline = endGuideline;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.ivHomeDeliveryList7 = ivHomeDeliveryList7;
    this.ivHomeDeliveryList8 = ivHomeDeliveryList8;
    this.rvQuestionsStoreDelivery = rvQuestionsStoreDelivery;
    this.startGuideline = startGuideline;
    this.textView10 = textView10;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tvHomeDeliveryTitleList7 = tvHomeDeliveryTitleList7;
    this.tvHomeDeliveryTitleList8 = tvHomeDeliveryTitleList8;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandingStoreDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build layout params for the
    // root, so the root's own layout size attributes are not applied until it is added somewhere;
    // use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandingStoreDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root from its XML
    // attributes; attachToRoot stays false, so the tree is not added to the parent here.
    View root = inflater.inflate(R.layout.fragment_landing_store_delivery, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly. The
    // root is added before bind runs, so if bind then throws, the root is still attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandingStoreDeliveryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in "id".
    int id;
    missingId: {
      id = R.id.divider1;
      // findChildViewById searches the root's descendants by id. Assigning the result to a typed
      // local inserts a cast, so a view with the right id but a different class throws
      // ClassCastException instead of breaking out.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ShapeableImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ShapeableImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ShapeableImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.ivHomeDeliveryList7;
      ShapeableImageView ivHomeDeliveryList7 = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeDeliveryList7 == null) {
        break missingId;
      }

      id = R.id.ivHomeDeliveryList8;
      ShapeableImageView ivHomeDeliveryList8 = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeDeliveryList8 == null) {
        break missingId;
      }

      id = R.id.rvQuestionsStoreDelivery;
      RecyclerView rvQuestionsStoreDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionsStoreDelivery == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.textView10;
      MaterialTextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView2;
      MaterialTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      MaterialTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      MaterialTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      MaterialTextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      MaterialTextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tvHomeDeliveryTitleList7;
      MaterialTextView tvHomeDeliveryTitleList7 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDeliveryTitleList7 == null) {
        break missingId;
      }

      id = R.id.tvHomeDeliveryTitleList8;
      MaterialTextView tvHomeDeliveryTitleList8 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDeliveryTitleList8 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view.
      return new FragmentLandingStoreDeliveryBinding((NestedScrollView) rootView, divider1, divider2,
          divider3, endGuideline, imageView4, imageView5, imageView6, ivHomeDeliveryList7,
          ivHomeDeliveryList8, rvQuestionsStoreDelivery, startGuideline, textView10, textView2,
          textView3, textView4, textView6, textView7, tvHomeDeliveryTitleList7,
          tvHomeDeliveryTitleList8);
    }
    // Example: if divider1 and divider2 are found but divider3 is not, id still holds
    // R.id.divider3, and the message ends with the full resource name getResourceName gives for
    // it. Lookups after the first miss are never tried, so only one missing id is reported even if
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
