/*
 * Binds the views of one layout, whose root is a NestedScrollView, to typed final fields so
 * callers read each child directly instead of searching the tree. Either inflate overload turns
 * the layout resource into a view tree and hands its root to bind. bind looks up every child by id
 * in a fixed order and builds an instance only when all of them are found. If one is absent, bind
 * throws a NullPointerException naming that id instead of returning a partly filled object. The
 * private constructor is the only place fields are set, so every instance holds all 54 child views
 * plus the root, and none change afterward.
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

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing this
 * class. All other access goes through the public fields, which are final and set once by bind.
 */
public final class FragmentLandingHomeDeliveryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as NestedScrollView. It is
   * the view that inflate may attach to a parent and that bind casts.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The five dividers are typed as plain View, so bind accepts a view of any class under these
   * ids. Narrowing a field type here requires the same change to the local in bind and to the
   * constructor parameter.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  /**
   * These fields, like all the others, reference views inside the tree under rootView. Holding
   * this binding keeps the whole tree reachable for as long as the binding is referenced.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Twelve ShapeableImageView fields start here. Their declared type is what bind casts each found
   * view to, so the layout must use this class or a subclass for each of these ids.
   */
  @NonNull
  public final ShapeableImageView imageView3;

  @NonNull
  public final ShapeableImageView ivCoverage;

  @NonNull
  public final ShapeableImageView ivDeliveryUber;

  @NonNull
  public final ShapeableImageView ivHomeDelivery;

  @NonNull
  public final ShapeableImageView ivHomeDelivery13;

  @NonNull
  public final ShapeableImageView ivHomeDelivery3;

  @NonNull
  public final ShapeableImageView ivHomeDeliveryList;

  @NonNull
  public final ShapeableImageView ivHomeDeliveryList2;

  @NonNull
  public final ShapeableImageView ivHomeDeliveryList4;

  @NonNull
  public final ShapeableImageView ivHomeDeliveryList6;

  @NonNull
  public final ShapeableImageView ivHomeDeliveryList7;

  @NonNull
  public final ShapeableImageView ivRemoteDelivery;

  /**
   * The only list in the binding. Nothing here sets its adapter or layout manager, so it shows no
   * items until a caller supplies them.
   */
  @NonNull
  public final RecyclerView rvQuestions;

  /**
   * Text fields keep the layout's id names as they are, including ids that differ only by a
   * trailing number, such as textView8 and textView80. Each one is a separate view with its own
   * lookup in bind.
   */
  @NonNull
  public final MaterialTextView textView5;

  @NonNull
  public final MaterialTextView textView8;

  @NonNull
  public final MaterialTextView textView80;

  @NonNull
  public final MaterialTextView textView81;

  @NonNull
  public final MaterialTextView textView82;

  @NonNull
  public final MaterialTextView textView9;

  @NonNull
  public final MaterialTextView tv10;

  @NonNull
  public final MaterialTextView tv11;

  @NonNull
  public final MaterialTextView tv12;

  @NonNull
  public final MaterialTextView tv13;

  @NonNull
  public final MaterialTextView tvContentDelivery;

  @NonNull
  public final MaterialTextView tvContentDeliveryHome;

  @NonNull
  public final MaterialTextView tvContentDeliveryHome2;

  @NonNull
  public final MaterialTextView tvContentDeliveryUber;

  @NonNull
  public final MaterialTextView tvDelivery;

  @NonNull
  public final MaterialTextView tvDot1;

  @NonNull
  public final MaterialTextView tvDot2;

  @NonNull
  public final MaterialTextView tvHomeCoverage;

  @NonNull
  public final MaterialTextView tvHomeDelivery;

  @NonNull
  public final MaterialTextView tvHomeDelivery13;

  @NonNull
  public final MaterialTextView tvHomeDelivery3;

  @NonNull
  public final MaterialTextView tvHomeDeliveryTitleList;

  @NonNull
  public final MaterialTextView tvHomeDeliveryTitleList2;

  @NonNull
  public final MaterialTextView tvHomeDeliveryTitleList4;

  @NonNull
  public final MaterialTextView tvHomeDeliveryTitleList6;

  @NonNull
  public final MaterialTextView tvHomeDeliveryTitleList7;

  @NonNull
  public final MaterialTextView tvPriceDelivery;

  @NonNull
  public final MaterialTextView tvPriceDelivery2;

  @NonNull
  public final MaterialTextView tvPriceDelivery20;

  @NonNull
  public final MaterialTextView tvPriceDelivery21;

  @NonNull
  public final MaterialTextView tvRemoteDelivery;

  @NonNull
  public final MaterialTextView tvRestrictionsDelivery;

  @NonNull
  public final MaterialTextView tvRestrictionsDeliveryUber;

  @NonNull
  public final MaterialTextView tvUberDelivery;

  /**
   * Private so that bind is the sole creator, which keeps the all-or-nothing rule. Most parameters
   * share the type MaterialTextView or ShapeableImageView, so the argument order in bind must
   * match this list exactly. A swapped pair still compiles but fills the wrong fields.
   */
  private FragmentLandingHomeDeliveryBinding(@NonNull NestedScrollView rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull View divider4, @NonNull View divider5, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ShapeableImageView imageView3,
      @NonNull ShapeableImageView ivCoverage, @NonNull ShapeableImageView ivDeliveryUber,
      @NonNull ShapeableImageView ivHomeDelivery, @NonNull ShapeableImageView ivHomeDelivery13,
      @NonNull ShapeableImageView ivHomeDelivery3, @NonNull ShapeableImageView ivHomeDeliveryList,
      @NonNull ShapeableImageView ivHomeDeliveryList2,
      @NonNull ShapeableImageView ivHomeDeliveryList4,
      @NonNull ShapeableImageView ivHomeDeliveryList6,
      @NonNull ShapeableImageView ivHomeDeliveryList7,
      @NonNull ShapeableImageView ivRemoteDelivery, @NonNull RecyclerView rvQuestions,
      @NonNull MaterialTextView textView5, @NonNull MaterialTextView textView8,
      @NonNull MaterialTextView textView80, @NonNull MaterialTextView textView81,
      @NonNull MaterialTextView textView82, @NonNull MaterialTextView textView9,
      @NonNull MaterialTextView tv10, @NonNull MaterialTextView tv11,
      @NonNull MaterialTextView tv12, @NonNull MaterialTextView tv13,
      @NonNull MaterialTextView tvContentDelivery, @NonNull MaterialTextView tvContentDeliveryHome,
      @NonNull MaterialTextView tvContentDeliveryHome2,
      @NonNull MaterialTextView tvContentDeliveryUber, @NonNull MaterialTextView tvDelivery,
      @NonNull MaterialTextView tvDot1, @NonNull MaterialTextView tvDot2,
      @NonNull MaterialTextView tvHomeCoverage, @NonNull MaterialTextView tvHomeDelivery,
      @NonNull MaterialTextView tvHomeDelivery13, @NonNull MaterialTextView tvHomeDelivery3,
      @NonNull MaterialTextView tvHomeDeliveryTitleList,
      @NonNull MaterialTextView tvHomeDeliveryTitleList2,
      @NonNull MaterialTextView tvHomeDeliveryTitleList4,
      @NonNull MaterialTextView tvHomeDeliveryTitleList6,
      @NonNull MaterialTextView tvHomeDeliveryTitleList7,
      @NonNull MaterialTextView tvPriceDelivery, @NonNull MaterialTextView tvPriceDelivery2,
      @NonNull MaterialTextView tvPriceDelivery20, @NonNull MaterialTextView tvPriceDelivery21,
      @NonNull MaterialTextView tvRemoteDelivery,
      @NonNull MaterialTextView tvRestrictionsDelivery,
      @NonNull MaterialTextView tvRestrictionsDeliveryUber,
      @NonNull MaterialTextView tvUberDelivery) {
    // Plain reference copies in declaration order. No view is checked or changed here, since bind
    // has already found each one.
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageView3 = imageView3;
    this.ivCoverage = ivCoverage;
    this.ivDeliveryUber = ivDeliveryUber;
    this.ivHomeDelivery = ivHomeDelivery;
    this.ivHomeDelivery13 = ivHomeDelivery13;
    this.ivHomeDelivery3 = ivHomeDelivery3;
    this.ivHomeDeliveryList = ivHomeDeliveryList;
    this.ivHomeDeliveryList2 = ivHomeDeliveryList2;
    this.ivHomeDeliveryList4 = ivHomeDeliveryList4;
    this.ivHomeDeliveryList6 = ivHomeDeliveryList6;
    this.ivHomeDeliveryList7 = ivHomeDeliveryList7;
    this.ivRemoteDelivery = ivRemoteDelivery;
    this.rvQuestions = rvQuestions;
    this.textView5 = textView5;
    this.textView8 = textView8;
    this.textView80 = textView80;
    this.textView81 = textView81;
    this.textView82 = textView82;
    this.textView9 = textView9;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tvContentDelivery = tvContentDelivery;
    this.tvContentDeliveryHome = tvContentDeliveryHome;
    this.tvContentDeliveryHome2 = tvContentDeliveryHome2;
    this.tvContentDeliveryUber = tvContentDeliveryUber;
    this.tvDelivery = tvDelivery;
    this.tvDot1 = tvDot1;
    this.tvDot2 = tvDot2;
    this.tvHomeCoverage = tvHomeCoverage;
    this.tvHomeDelivery = tvHomeDelivery;
    this.tvHomeDelivery13 = tvHomeDelivery13;
    this.tvHomeDelivery3 = tvHomeDelivery3;
    this.tvHomeDeliveryTitleList = tvHomeDeliveryTitleList;
    this.tvHomeDeliveryTitleList2 = tvHomeDeliveryTitleList2;
    this.tvHomeDeliveryTitleList4 = tvHomeDeliveryTitleList4;
    this.tvHomeDeliveryTitleList6 = tvHomeDeliveryTitleList6;
    this.tvHomeDeliveryTitleList7 = tvHomeDeliveryTitleList7;
    this.tvPriceDelivery = tvPriceDelivery;
    this.tvPriceDelivery2 = tvPriceDelivery2;
    this.tvPriceDelivery20 = tvPriceDelivery20;
    this.tvPriceDelivery21 = tvPriceDelivery21;
    this.tvRemoteDelivery = tvRemoteDelivery;
    this.tvRestrictionsDelivery = tvRestrictionsDelivery;
    this.tvRestrictionsDeliveryUber = tvRestrictionsDeliveryUber;
    this.tvUberDelivery = tvUberDelivery;
  }

  /**
   * Narrows the ViewBinding return type from View to NestedScrollView, so callers get scroll
   * methods without a cast. The same object is returned on every call.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. With a null parent the inflater creates no layout
   * params for the root, so layout_ attributes on the root element are dropped until the view is
   * added somewhere.
   */
  @NonNull
  public static FragmentLandingHomeDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false means addView is never reached, so no parent is required on this path.
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout params for the root even if it is not attached. When
   * attachToParent is true, the parent must be non-null, or addView fails with a
   * NullPointerException before bind runs.
   */
  @NonNull
  public static FragmentLandingHomeDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, the inflater would return the parent
    // rather than the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_landing_home_delivery, parent, false);
    if (attachToParent) {
      // Attaching happens before bind. A root added to the parent here stays attached even if bind
      // then throws for a missing child.
      parent.addView(root);
    }
    // bind always receives the layout root, not the parent, whether or not it was attached.
    return bind(root);
  }

  /**
   * Checks the tree under rootView for each required id and stops at the first absent one.
   * Example: divider1 through divider5 are found but guidelineEnd is absent. The block is then
   * left with id set to R.id.guidelineEnd, the remaining 48 lookups are skipped, and the exception
   * names guidelineEnd. Once that view is added, the next absent id, if any, is reported on the
   * following call. rootView must be the layout's NestedScrollView; any other root class fails the
   * cast at the return with a ClassCastException, but only after every child was found.
   */
  @NonNull
  public static FragmentLandingHomeDeliveryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, reporting the last id looked up.
    int id;
    // A labeled block, not a loop: break missingId jumps past the return straight to the throw
    // after the block. id is declared before the block so it still holds its value after the jump.
    missingId: {
      // Lookups follow the field declaration order. That order decides only which absent id is
      // reported first, not the result when every view is present.
      id = R.id.divider1;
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

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      // First lookup whose local has a narrower type than View. From here on, a view of the wrong
      // class under the id throws a ClassCastException at the assignment instead of taking the
      // missing-view path, because the generic lookup's cast happens at this call site.
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ShapeableImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ivCoverage;
      ShapeableImageView ivCoverage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverage == null) {
        break missingId;
      }

      id = R.id.ivDeliveryUber;
      ShapeableImageView ivDeliveryUber = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryUber == null) {
        break missingId;
      }

      id = R.id.ivHomeDelivery;
      ShapeableImageView ivHomeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeDelivery == null) {
        break missingId;
      }

      id = R.id.ivHomeDelivery13;
      ShapeableImageView ivHomeDelivery13 = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeDelivery13 == null) {
        break missingId;
      }

      id = R.id.ivHomeDelivery3;
      ShapeableImageView ivHomeDelivery3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeDelivery3 == null) {
        break missingId;
      }

      id = R.id.ivHomeDeliveryList;
      ShapeableImageView ivHomeDeliveryList = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeDeliveryList == null) {
        break missingId;
      }

      id = R.id.ivHomeDeliveryList2;
      ShapeableImageView ivHomeDeliveryList2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeDeliveryList2 == null) {
        break missingId;
      }

      id = R.id.ivHomeDeliveryList4;
      ShapeableImageView ivHomeDeliveryList4 = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeDeliveryList4 == null) {
        break missingId;
      }

      id = R.id.ivHomeDeliveryList6;
      ShapeableImageView ivHomeDeliveryList6 = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeDeliveryList6 == null) {
        break missingId;
      }

      id = R.id.ivHomeDeliveryList7;
      ShapeableImageView ivHomeDeliveryList7 = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeDeliveryList7 == null) {
        break missingId;
      }

      id = R.id.ivRemoteDelivery;
      ShapeableImageView ivRemoteDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoteDelivery == null) {
        break missingId;
      }

      // A RecyclerView placed anywhere under rootView is found the same way as the simple views;
      // it must carry exactly this id in the layout.
      id = R.id.rvQuestions;
      RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.textView5;
      MaterialTextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView8;
      MaterialTextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView80;
      MaterialTextView textView80 = ViewBindings.findChildViewById(rootView, id);
      if (textView80 == null) {
        break missingId;
      }

      id = R.id.textView81;
      MaterialTextView textView81 = ViewBindings.findChildViewById(rootView, id);
      if (textView81 == null) {
        break missingId;
      }

      id = R.id.textView82;
      MaterialTextView textView82 = ViewBindings.findChildViewById(rootView, id);
      if (textView82 == null) {
        break missingId;
      }

      id = R.id.textView9;
      MaterialTextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv10;
      MaterialTextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv11;
      MaterialTextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv12;
      MaterialTextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv13;
      MaterialTextView tv13 = ViewBindings.findChildViewById(rootView, id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tvContentDelivery;
      MaterialTextView tvContentDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDelivery == null) {
        break missingId;
      }

      id = R.id.tvContentDeliveryHome;
      MaterialTextView tvContentDeliveryHome = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDeliveryHome == null) {
        break missingId;
      }

      id = R.id.tvContentDeliveryHome2;
      MaterialTextView tvContentDeliveryHome2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDeliveryHome2 == null) {
        break missingId;
      }

      id = R.id.tvContentDeliveryUber;
      MaterialTextView tvContentDeliveryUber = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDeliveryUber == null) {
        break missingId;
      }

      id = R.id.tvDelivery;
      MaterialTextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tvDot1;
      MaterialTextView tvDot1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot1 == null) {
        break missingId;
      }

      id = R.id.tvDot2;
      MaterialTextView tvDot2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot2 == null) {
        break missingId;
      }

      id = R.id.tvHomeCoverage;
      MaterialTextView tvHomeCoverage = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCoverage == null) {
        break missingId;
      }

      id = R.id.tvHomeDelivery;
      MaterialTextView tvHomeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDelivery == null) {
        break missingId;
      }

      id = R.id.tvHomeDelivery13;
      MaterialTextView tvHomeDelivery13 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDelivery13 == null) {
        break missingId;
      }

      id = R.id.tvHomeDelivery3;
      MaterialTextView tvHomeDelivery3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDelivery3 == null) {
        break missingId;
      }

      id = R.id.tvHomeDeliveryTitleList;
      MaterialTextView tvHomeDeliveryTitleList = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDeliveryTitleList == null) {
        break missingId;
      }

      id = R.id.tvHomeDeliveryTitleList2;
      MaterialTextView tvHomeDeliveryTitleList2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDeliveryTitleList2 == null) {
        break missingId;
      }

      id = R.id.tvHomeDeliveryTitleList4;
      MaterialTextView tvHomeDeliveryTitleList4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDeliveryTitleList4 == null) {
        break missingId;
      }

      id = R.id.tvHomeDeliveryTitleList6;
      MaterialTextView tvHomeDeliveryTitleList6 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDeliveryTitleList6 == null) {
        break missingId;
      }

      id = R.id.tvHomeDeliveryTitleList7;
      MaterialTextView tvHomeDeliveryTitleList7 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDeliveryTitleList7 == null) {
        break missingId;
      }

      id = R.id.tvPriceDelivery;
      MaterialTextView tvPriceDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDelivery == null) {
        break missingId;
      }

      id = R.id.tvPriceDelivery2;
      MaterialTextView tvPriceDelivery2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDelivery2 == null) {
        break missingId;
      }

      id = R.id.tvPriceDelivery20;
      MaterialTextView tvPriceDelivery20 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDelivery20 == null) {
        break missingId;
      }

      id = R.id.tvPriceDelivery21;
      MaterialTextView tvPriceDelivery21 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDelivery21 == null) {
        break missingId;
      }

      id = R.id.tvRemoteDelivery;
      MaterialTextView tvRemoteDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteDelivery == null) {
        break missingId;
      }

      id = R.id.tvRestrictionsDelivery;
      MaterialTextView tvRestrictionsDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvRestrictionsDelivery == null) {
        break missingId;
      }

      id = R.id.tvRestrictionsDeliveryUber;
      MaterialTextView tvRestrictionsDeliveryUber = ViewBindings.findChildViewById(rootView, id);
      if (tvRestrictionsDeliveryUber == null) {
        break missingId;
      }

      // Last required lookup. Adding a required view means a new step inside this block before the
      // return, a new field, a new constructor parameter and an argument at the matching position
      // in the call below.
      id = R.id.tvUberDelivery;
      MaterialTextView tvUberDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvUberDelivery == null) {
        break missingId;
      }

      // Reached only when all 54 lookups succeeded. The cast of rootView is the only check on the
      // root itself, since the lookups never examine its class.
      return new FragmentLandingHomeDeliveryBinding((NestedScrollView) rootView, divider1, divider2,
          divider3, divider4, divider5, guidelineEnd, guidelineStart, imageView3, ivCoverage,
          ivDeliveryUber, ivHomeDelivery, ivHomeDelivery13, ivHomeDelivery3, ivHomeDeliveryList,
          ivHomeDeliveryList2, ivHomeDeliveryList4, ivHomeDeliveryList6, ivHomeDeliveryList7,
          ivRemoteDelivery, rvQuestions, textView5, textView8, textView80, textView81, textView82,
          textView9, tv10, tv11, tv12, tv13, tvContentDelivery, tvContentDeliveryHome,
          tvContentDeliveryHome2, tvContentDeliveryUber, tvDelivery, tvDot1, tvDot2, tvHomeCoverage,
          tvHomeDelivery, tvHomeDelivery13, tvHomeDelivery3, tvHomeDeliveryTitleList,
          tvHomeDeliveryTitleList2, tvHomeDeliveryTitleList4, tvHomeDeliveryTitleList6,
          tvHomeDeliveryTitleList7, tvPriceDelivery, tvPriceDelivery2, tvPriceDelivery20,
          tvPriceDelivery21, tvRemoteDelivery, tvRestrictionsDelivery, tvRestrictionsDeliveryUber,
          tvUberDelivery);
    }
    // The id reported is the one assigned just before the failed lookup. For example, a missing
    // divider3 gives a name like "com.lanrelio.officedepot:id/divider3". getResourceName
    // throws Resources.NotFoundException if the id is not in the app's resources, so an unknown id
    // never reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that must cope with a layout lacking one of these ids have to catch
    // NullPointerException; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
