/*
 * Gives typed access to the 34 required child views of R.layout.fragment_billing_info_after_sales,
 * whose root must be a NestedScrollView. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each child by ID and then either passes all of them to the private
 * constructor or throws on the first one it cannot find. An instance holds nothing but the view
 * references fixed at construction, so it stays tied to the one tree it was bound to.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

/**
 * Implementing ViewBinding lets getRoot return the root typed as NestedScrollView. Every field is
 * final and marked NonNull because bind refuses to build an instance while any view is absent.
 */
public final class FragmentBillingInfoAfterSalesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShapeableImageView icNoteStepFive;

  /**
   * This is the only LinearLayout among the fields; the others are ShapeableImageView,
   * MaterialTextView or, for rvFAQ, RecyclerView. The view with each ID in the layout must match
   * the field's declared type, or the assignment in bind throws ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final LinearLayout imgContainerStepFive;

  @NonNull
  public final ShapeableImageView imgOneStepFive;

  @NonNull
  public final ShapeableImageView imgStepFour;

  @NonNull
  public final ShapeableImageView imgStepOne;

  @NonNull
  public final ShapeableImageView imgStepSeven;

  @NonNull
  public final ShapeableImageView imgStepSix;

  @NonNull
  public final ShapeableImageView imgStepThree;

  @NonNull
  public final ShapeableImageView imgStepTwo;

  @NonNull
  public final ShapeableImageView imgTitleOne;

  @NonNull
  public final ShapeableImageView imgTitleTwo;

  @NonNull
  public final ShapeableImageView imgTwoStepFive;

  @NonNull
  public final ShapeableImageView imgTwoStepOne;

  @NonNull
  public final MaterialTextView messageStepFive;

  @NonNull
  public final MaterialTextView messageStepOne;

  @NonNull
  public final MaterialTextView messageStepSix;

  @NonNull
  public final MaterialTextView messageStepThree;

  @NonNull
  public final MaterialTextView messageStepTwo;

  @NonNull
  public final MaterialTextView noteStepFive;

  @NonNull
  public final MaterialTextView numberStepFive;

  @NonNull
  public final MaterialTextView numberStepFour;

  @NonNull
  public final MaterialTextView numberStepOne;

  @NonNull
  public final MaterialTextView numberStepSeven;

  @NonNull
  public final MaterialTextView numberStepSix;

  @NonNull
  public final MaterialTextView numberStepThree;

  @NonNull
  public final MaterialTextView numberStepTwo;

  /**
   * Only the view reference is held here. No adapter or layout manager is set in this class, so
   * the list shows nothing until the code using this binding supplies them.
   */
  @NonNull
  public final RecyclerView rvFAQ;

  @NonNull
  public final MaterialTextView titleStepFive;

  @NonNull
  public final MaterialTextView titleStepFour;

  @NonNull
  public final MaterialTextView titleStepOne;

  @NonNull
  public final MaterialTextView titleStepSeven;

  @NonNull
  public final MaterialTextView titleStepSix;

  @NonNull
  public final MaterialTextView titleStepThree;

  @NonNull
  public final MaterialTextView titleStepTwo;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null. The
   * constructor just stores the references and does no checks of its own.
   */
  private FragmentBillingInfoAfterSalesBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeableImageView icNoteStepFive, @NonNull LinearLayout imgContainerStepFive,
      @NonNull ShapeableImageView imgOneStepFive, @NonNull ShapeableImageView imgStepFour,
      @NonNull ShapeableImageView imgStepOne, @NonNull ShapeableImageView imgStepSeven,
      @NonNull ShapeableImageView imgStepSix, @NonNull ShapeableImageView imgStepThree,
      @NonNull ShapeableImageView imgStepTwo, @NonNull ShapeableImageView imgTitleOne,
      @NonNull ShapeableImageView imgTitleTwo, @NonNull ShapeableImageView imgTwoStepFive,
      @NonNull ShapeableImageView imgTwoStepOne, @NonNull MaterialTextView messageStepFive,
      @NonNull MaterialTextView messageStepOne, @NonNull MaterialTextView messageStepSix,
      @NonNull MaterialTextView messageStepThree, @NonNull MaterialTextView messageStepTwo,
      @NonNull MaterialTextView noteStepFive, @NonNull MaterialTextView numberStepFive,
      @NonNull MaterialTextView numberStepFour, @NonNull MaterialTextView numberStepOne,
      @NonNull MaterialTextView numberStepSeven, @NonNull MaterialTextView numberStepSix,
      @NonNull MaterialTextView numberStepThree, @NonNull MaterialTextView numberStepTwo,
      @NonNull RecyclerView rvFAQ, @NonNull MaterialTextView titleStepFive,
      @NonNull MaterialTextView titleStepFour, @NonNull MaterialTextView titleStepOne,
      @NonNull MaterialTextView titleStepSeven, @NonNull MaterialTextView titleStepSix,
      @NonNull MaterialTextView titleStepThree, @NonNull MaterialTextView titleStepTwo) {
    this.rootView = rootView;
    this.icNoteStepFive = icNoteStepFive;
    this.imgContainerStepFive = imgContainerStepFive;
    this.imgOneStepFive = imgOneStepFive;
    this.imgStepFour = imgStepFour;
    this.imgStepOne = imgStepOne;
    this.imgStepSeven = imgStepSeven;
    this.imgStepSix = imgStepSix;
    this.imgStepThree = imgStepThree;
    this.imgStepTwo = imgStepTwo;
    this.imgTitleOne = imgTitleOne;
    this.imgTitleTwo = imgTitleTwo;
    this.imgTwoStepFive = imgTwoStepFive;
    this.imgTwoStepOne = imgTwoStepOne;
    this.messageStepFive = messageStepFive;
    this.messageStepOne = messageStepOne;
    this.messageStepSix = messageStepSix;
    this.messageStepThree = messageStepThree;
    this.messageStepTwo = messageStepTwo;
    this.noteStepFive = noteStepFive;
    this.numberStepFive = numberStepFive;
    this.numberStepFour = numberStepFour;
    this.numberStepOne = numberStepOne;
    this.numberStepSeven = numberStepSeven;
    this.numberStepSix = numberStepSix;
    this.numberStepThree = numberStepThree;
    this.numberStepTwo = numberStepTwo;
    this.rvFAQ = rvFAQ;
    this.titleStepFive = titleStepFive;
    this.titleStepFour = titleStepFour;
    this.titleStepOne = titleStepOne;
    this.titleStepSeven = titleStepSeven;
    this.titleStepSix = titleStepSix;
    this.titleStepThree = titleStepThree;
    this.titleStepTwo = titleStepTwo;
  }

  /**
   * Returns the outermost view of the layout, the one to hand to whatever hosts it, typed as
   * NestedScrollView rather than plain View.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the layout is inflated detached and gets no layout params derived
   * from a parent, so the caller must attach getRoot() itself if it needs it in a hierarchy.
   */
  @NonNull
  public static FragmentBillingInfoAfterSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException. With attachToParent false, a null parent is allowed.
   */
  @NonNull
  public static FragmentBillingInfoAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for the root from it. attachToRoot
    // is always false so that inflate returns the layout's own root rather than parent, which is
    // the view bind needs to cast to NestedScrollView.
    View root = inflater.inflate(R.layout.fragment_billing_info_after_sales, parent, false);
    // Attaching by hand afterwards gives the same end state as attachToRoot true while keeping the
    // returned view correct. The freshly inflated root has no parent yet, so addView accepts it.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookup and validation happens in bind, so a layout lacking a required ID fails here at
    // inflate time, not later on first use of a field.
    return bind(root);
  }

  /**
   * Works on any view that is the root of this layout, however it was inflated. rootView must be a
   * NestedScrollView, or the final cast throws ClassCastException. Each ID is searched among
   * rootView's descendants, not rootView itself.
   */
  @NonNull
  public static FragmentBillingInfoAfterSalesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup leave with a single break. id is assigned before
    // every lookup, so at the break it still holds the ID that was not found, which the code after
    // the block needs for the message.
    missingId: {
      id = R.id.icNoteStepFive;
      // Lookups run in the fixed order below and stop at the first null, so the message names only
      // one missing view. For example, if a layout lacked both rvFAQ and titleStepTwo, the break
      // at rvFAQ fires first and titleStepTwo is never looked up.
      ShapeableImageView icNoteStepFive = ViewBindings.findChildViewById(rootView, id);
      if (icNoteStepFive == null) {
        break missingId;
      }

      id = R.id.imgContainerStepFive;
      LinearLayout imgContainerStepFive = ViewBindings.findChildViewById(rootView, id);
      if (imgContainerStepFive == null) {
        break missingId;
      }

      id = R.id.imgOneStepFive;
      ShapeableImageView imgOneStepFive = ViewBindings.findChildViewById(rootView, id);
      if (imgOneStepFive == null) {
        break missingId;
      }

      id = R.id.imgStepFour;
      ShapeableImageView imgStepFour = ViewBindings.findChildViewById(rootView, id);
      if (imgStepFour == null) {
        break missingId;
      }

      id = R.id.imgStepOne;
      ShapeableImageView imgStepOne = ViewBindings.findChildViewById(rootView, id);
      if (imgStepOne == null) {
        break missingId;
      }

      id = R.id.imgStepSeven;
      ShapeableImageView imgStepSeven = ViewBindings.findChildViewById(rootView, id);
      if (imgStepSeven == null) {
        break missingId;
      }

      id = R.id.imgStepSix;
      ShapeableImageView imgStepSix = ViewBindings.findChildViewById(rootView, id);
      if (imgStepSix == null) {
        break missingId;
      }

      id = R.id.imgStepThree;
      ShapeableImageView imgStepThree = ViewBindings.findChildViewById(rootView, id);
      if (imgStepThree == null) {
        break missingId;
      }

      id = R.id.imgStepTwo;
      ShapeableImageView imgStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgStepTwo == null) {
        break missingId;
      }

      id = R.id.imgTitleOne;
      ShapeableImageView imgTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleOne == null) {
        break missingId;
      }

      id = R.id.imgTitleTwo;
      ShapeableImageView imgTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleTwo == null) {
        break missingId;
      }

      id = R.id.imgTwoStepFive;
      ShapeableImageView imgTwoStepFive = ViewBindings.findChildViewById(rootView, id);
      if (imgTwoStepFive == null) {
        break missingId;
      }

      id = R.id.imgTwoStepOne;
      ShapeableImageView imgTwoStepOne = ViewBindings.findChildViewById(rootView, id);
      if (imgTwoStepOne == null) {
        break missingId;
      }

      id = R.id.messageStepFive;
      MaterialTextView messageStepFive = ViewBindings.findChildViewById(rootView, id);
      if (messageStepFive == null) {
        break missingId;
      }

      id = R.id.messageStepOne;
      MaterialTextView messageStepOne = ViewBindings.findChildViewById(rootView, id);
      if (messageStepOne == null) {
        break missingId;
      }

      id = R.id.messageStepSix;
      MaterialTextView messageStepSix = ViewBindings.findChildViewById(rootView, id);
      if (messageStepSix == null) {
        break missingId;
      }

      id = R.id.messageStepThree;
      MaterialTextView messageStepThree = ViewBindings.findChildViewById(rootView, id);
      if (messageStepThree == null) {
        break missingId;
      }

      id = R.id.messageStepTwo;
      MaterialTextView messageStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (messageStepTwo == null) {
        break missingId;
      }

      id = R.id.noteStepFive;
      MaterialTextView noteStepFive = ViewBindings.findChildViewById(rootView, id);
      if (noteStepFive == null) {
        break missingId;
      }

      id = R.id.numberStepFive;
      MaterialTextView numberStepFive = ViewBindings.findChildViewById(rootView, id);
      if (numberStepFive == null) {
        break missingId;
      }

      id = R.id.numberStepFour;
      MaterialTextView numberStepFour = ViewBindings.findChildViewById(rootView, id);
      if (numberStepFour == null) {
        break missingId;
      }

      id = R.id.numberStepOne;
      MaterialTextView numberStepOne = ViewBindings.findChildViewById(rootView, id);
      if (numberStepOne == null) {
        break missingId;
      }

      id = R.id.numberStepSeven;
      MaterialTextView numberStepSeven = ViewBindings.findChildViewById(rootView, id);
      if (numberStepSeven == null) {
        break missingId;
      }

      id = R.id.numberStepSix;
      MaterialTextView numberStepSix = ViewBindings.findChildViewById(rootView, id);
      if (numberStepSix == null) {
        break missingId;
      }

      id = R.id.numberStepThree;
      MaterialTextView numberStepThree = ViewBindings.findChildViewById(rootView, id);
      if (numberStepThree == null) {
        break missingId;
      }

      id = R.id.numberStepTwo;
      MaterialTextView numberStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (numberStepTwo == null) {
        break missingId;
      }

      id = R.id.rvFAQ;
      RecyclerView rvFAQ = ViewBindings.findChildViewById(rootView, id);
      if (rvFAQ == null) {
        break missingId;
      }

      id = R.id.titleStepFive;
      MaterialTextView titleStepFive = ViewBindings.findChildViewById(rootView, id);
      if (titleStepFive == null) {
        break missingId;
      }

      id = R.id.titleStepFour;
      MaterialTextView titleStepFour = ViewBindings.findChildViewById(rootView, id);
      if (titleStepFour == null) {
        break missingId;
      }

      id = R.id.titleStepOne;
      MaterialTextView titleStepOne = ViewBindings.findChildViewById(rootView, id);
      if (titleStepOne == null) {
        break missingId;
      }

      id = R.id.titleStepSeven;
      MaterialTextView titleStepSeven = ViewBindings.findChildViewById(rootView, id);
      if (titleStepSeven == null) {
        break missingId;
      }

      id = R.id.titleStepSix;
      MaterialTextView titleStepSix = ViewBindings.findChildViewById(rootView, id);
      if (titleStepSix == null) {
        break missingId;
      }

      id = R.id.titleStepThree;
      MaterialTextView titleStepThree = ViewBindings.findChildViewById(rootView, id);
      if (titleStepThree == null) {
        break missingId;
      }

      id = R.id.titleStepTwo;
      MaterialTextView titleStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (titleStepTwo == null) {
        break missingId;
      }

      // Reached only when all 34 lookups succeeded. The arguments must follow the constructor's
      // parameter order exactly, because many neighbours share a type and a swap would still
      // compile while binding the wrong view to a field.
      return new FragmentBillingInfoAfterSalesBinding((NestedScrollView) rootView, icNoteStepFive,
          imgContainerStepFive, imgOneStepFive, imgStepFour, imgStepOne, imgStepSeven, imgStepSix,
          imgStepThree, imgStepTwo, imgTitleOne, imgTitleTwo, imgTwoStepFive, imgTwoStepOne,
          messageStepFive, messageStepOne, messageStepSix, messageStepThree, messageStepTwo,
          noteStepFive, numberStepFive, numberStepFour, numberStepOne, numberStepSeven,
          numberStepSix, numberStepThree, numberStepTwo, rvFAQ, titleStepFive, titleStepFour,
          titleStepOne, titleStepSeven, titleStepSix, titleStepThree, titleStepTwo);
    }
    // Reached only through a break, so id is the first missing view. getResourceName turns it into
    // a form like "com.lanrelio.officedepot:id/rvFAQ" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partly filled binding; a missing view always ends in this exception,
    // which keeps the NonNull promise on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
