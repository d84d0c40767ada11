/*
 * Gives typed access to the 21 required child views of R.layout.fragment_billing_info_purchase,
 * whose root must be a NestedScrollView. Both inflate overloads create the view tree and pass its
 * root to bind. bind looks up each child by ID in a fixed order and either builds the binding
 * through the private constructor or throws naming the first absent ID. An instance holds only
 * these view references, fixed at construction, so it stays tied to the single tree it was bound
 * to.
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
 * Every field is final and NonNull because an instance can only be built after bind has found each
 * view.
 */
public final class FragmentBillingInfoPurchaseBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShapeableImageView icNoteStepFour;

  /**
   * Declared as LinearLayout, so the view with this ID in the layout must be a LinearLayout or a
   * subclass. Otherwise the assignment in bind throws ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final LinearLayout imgContainerStepFour;

  @NonNull
  public final ShapeableImageView imgStepFour;

  @NonNull
  public final ShapeableImageView imgStepOne;

  @NonNull
  public final ShapeableImageView imgStepThree;

  @NonNull
  public final ShapeableImageView imgStepTwo;

  @NonNull
  public final ShapeableImageView imgTwoStepFour;

  @NonNull
  public final ShapeableImageView imgTwoStepTwo;

  @NonNull
  public final MaterialTextView messageStepFour;

  @NonNull
  public final MaterialTextView messageStepThree;

  @NonNull
  public final MaterialTextView messageStepTwo;

  @NonNull
  public final MaterialTextView noteStepFour;

  @NonNull
  public final MaterialTextView numberStepFour;

  @NonNull
  public final MaterialTextView numberStepOne;

  @NonNull
  public final MaterialTextView numberStepThree;

  @NonNull
  public final MaterialTextView numberStepTwo;

  /**
   * Bound as a plain reference. No adapter or layout manager is set in this class, so the list
   * stays empty until the using code supplies them.
   */
  @NonNull
  public final RecyclerView rvFAQ;

  @NonNull
  public final MaterialTextView titleStepFour;

  @NonNull
  public final MaterialTextView titleStepOne;

  @NonNull
  public final MaterialTextView titleStepThree;

  @NonNull
  public final MaterialTextView titleStepTwo;

  /**
   * Private, so only bind can create instances; it stores the references without checking them.
   */
  private FragmentBillingInfoPurchaseBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeableImageView icNoteStepFour, @NonNull LinearLayout imgContainerStepFour,
      @NonNull ShapeableImageView imgStepFour, @NonNull ShapeableImageView imgStepOne,
      @NonNull ShapeableImageView imgStepThree, @NonNull ShapeableImageView imgStepTwo,
      @NonNull ShapeableImageView imgTwoStepFour, @NonNull ShapeableImageView imgTwoStepTwo,
      @NonNull MaterialTextView messageStepFour, @NonNull MaterialTextView messageStepThree,
      @NonNull MaterialTextView messageStepTwo, @NonNull MaterialTextView noteStepFour,
      @NonNull MaterialTextView numberStepFour, @NonNull MaterialTextView numberStepOne,
      @NonNull MaterialTextView numberStepThree, @NonNull MaterialTextView numberStepTwo,
      @NonNull RecyclerView rvFAQ, @NonNull MaterialTextView titleStepFour,
      @NonNull MaterialTextView titleStepOne, @NonNull MaterialTextView titleStepThree,
      @NonNull MaterialTextView titleStepTwo) {
    this.rootView = rootView;
    this.icNoteStepFour = icNoteStepFour;
    this.imgContainerStepFour = imgContainerStepFour;
    this.imgStepFour = imgStepFour;
    this.imgStepOne = imgStepOne;
    this.imgStepThree = imgStepThree;
    this.imgStepTwo = imgStepTwo;
    this.imgTwoStepFour = imgTwoStepFour;
    this.imgTwoStepTwo = imgTwoStepTwo;
    this.messageStepFour = messageStepFour;
    this.messageStepThree = messageStepThree;
    this.messageStepTwo = messageStepTwo;
    this.noteStepFour = noteStepFour;
    this.numberStepFour = numberStepFour;
    this.numberStepOne = numberStepOne;
    this.numberStepThree = numberStepThree;
    this.numberStepTwo = numberStepTwo;
    this.rvFAQ = rvFAQ;
    this.titleStepFour = titleStepFour;
    this.titleStepOne = titleStepOne;
    this.titleStepThree = titleStepThree;
    this.titleStepTwo = titleStepTwo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root gets no layout params derived
   * from a parent.
   */
  @NonNull
  public static FragmentBillingInfoPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentBillingInfoPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root rather than
    // parent. parent is still passed so it can supply layout params.
    View root = inflater.inflate(R.layout.fragment_billing_info_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required view makes this call throw, so a broken layout fails at inflation rather
    // than on later field use.
    return bind(root);
  }

  /**
   * rootView must be this layout's root, a NestedScrollView, or the cast at the end throws
   * ClassCastException. IDs are searched below rootView.
   */
  @NonNull
  public static FragmentBillingInfoPurchaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that after a break it names the view that was not found.
    missingId: {
      id = R.id.icNoteStepFour;
      // The order is fixed and the first null ends the search. If imgStepOne and rvFAQ were both
      // absent, only imgStepOne is reported, because it is checked earlier.
      ShapeableImageView icNoteStepFour = ViewBindings.findChildViewById(rootView, id);
      if (icNoteStepFour == null) {
        break missingId;
      }

      id = R.id.imgContainerStepFour;
      LinearLayout imgContainerStepFour = ViewBindings.findChildViewById(rootView, id);
      if (imgContainerStepFour == null) {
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

      id = R.id.imgTwoStepFour;
      ShapeableImageView imgTwoStepFour = ViewBindings.findChildViewById(rootView, id);
      if (imgTwoStepFour == null) {
        break missingId;
      }

      id = R.id.imgTwoStepTwo;
      ShapeableImageView imgTwoStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgTwoStepTwo == null) {
        break missingId;
      }

      id = R.id.messageStepFour;
      MaterialTextView messageStepFour = ViewBindings.findChildViewById(rootView, id);
      if (messageStepFour == null) {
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

      id = R.id.noteStepFour;
      MaterialTextView noteStepFour = ViewBindings.findChildViewById(rootView, id);
      if (noteStepFour == null) {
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

      // Reached only after all 21 lookups succeed. Arguments must follow the constructor's
      // parameter order, since same-typed neighbours such as numberStepOne and numberStepThree
      // would still compile if swapped but would bind the wrong views.
      return new FragmentBillingInfoPurchaseBinding((NestedScrollView) rootView, icNoteStepFour,
          imgContainerStepFour, imgStepFour, imgStepOne, imgStepThree, imgStepTwo, imgTwoStepFour,
          imgTwoStepTwo, messageStepFour, messageStepThree, messageStepTwo, noteStepFour,
          numberStepFour, numberStepOne, numberStepThree, numberStepTwo, rvFAQ, titleStepFour,
          titleStepOne, titleStepThree, titleStepTwo);
    }
    // Only a break reaches here. getResourceName gives a form like
    // "com.lanrelio.officedepot:id/rvFAQ" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partial binding; the exception carries the resource name of the single
    // missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
