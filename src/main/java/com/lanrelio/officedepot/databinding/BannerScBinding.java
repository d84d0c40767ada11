/*
 * Binds the banner_sc layout: a CardView root with two ImageViews, a LinearLayout, and, for each
 * suffix One through Five, fields named itemFaqQuestion, itemFaqQuestionNumber, itemFaqAwnser and
 * itemFaqExpand. The inflate overloads create the tree and pass it to bind. bind looks up all
 * twenty-three children in a fixed order and builds the binding only when every one is found.
 * Fields, constructor parameters and lookups are ordered alphabetically by name, not by group, so
 * the Five members come before One.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.R;

/**
 * Each instance references exactly one inflated tree; calling bind twice on the same root gives
 * two objects pointing at the same views.
 */
public final class BannerScBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * bind checks circleOne and circleTwo only for presence and type; nothing here changes them.
   */
  @NonNull
  public final ImageView circleOne;

  @NonNull
  public final ImageView circleTwo;

  /**
   * findChildViewById returns the declared type through an unchecked cast, so a view of another
   * class under this ID makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout dotsContainer;

  /**
   * Field names follow the layout IDs, including the awnser spelling, so searching the layout for
   * item_faq_awnser finds these views.
   */
  @NonNull
  public final TextView itemFaqAwnserFive;

  @NonNull
  public final TextView itemFaqAwnserFour;

  @NonNull
  public final TextView itemFaqAwnserOne;

  @NonNull
  public final TextView itemFaqAwnserThree;

  @NonNull
  public final TextView itemFaqAwnserTwo;

  /**
   * The layout must declare these IDs on ImageButton views or subclasses, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ImageButton itemFaqExpandFive;

  @NonNull
  public final ImageButton itemFaqExpandFour;

  @NonNull
  public final ImageButton itemFaqExpandOne;

  @NonNull
  public final ImageButton itemFaqExpandThree;

  @NonNull
  public final ImageButton itemFaqExpandTwo;

  @NonNull
  public final TextView itemFaqQuestionFive;

  /**
   * Each Number field sits right after its question field because of alphabetical ordering, not
   * because of its place in the layout.
   */
  @NonNull
  public final TextView itemFaqQuestionFiveNumber;

  @NonNull
  public final TextView itemFaqQuestionFour;

  @NonNull
  public final TextView itemFaqQuestionFourNumber;

  @NonNull
  public final TextView itemFaqQuestionOne;

  @NonNull
  public final TextView itemFaqQuestionOneNumber;

  @NonNull
  public final TextView itemFaqQuestionThree;

  @NonNull
  public final TextView itemFaqQuestionThreeNumber;

  @NonNull
  public final TextView itemFaqQuestionTwo;

  @NonNull
  public final TextView itemFaqQuestionTwoNumber;

  /**
   * All twenty-three parameters are positional and mostly share types, so a misordered argument in
   * bind would compile and silently swap views; keep this list and the call in bind in step.
   */
  private BannerScBinding(@NonNull CardView rootView, @NonNull ImageView circleOne,
      @NonNull ImageView circleTwo, @NonNull LinearLayout dotsContainer,
      @NonNull TextView itemFaqAwnserFive, @NonNull TextView itemFaqAwnserFour,
      @NonNull TextView itemFaqAwnserOne, @NonNull TextView itemFaqAwnserThree,
      @NonNull TextView itemFaqAwnserTwo, @NonNull ImageButton itemFaqExpandFive,
      @NonNull ImageButton itemFaqExpandFour, @NonNull ImageButton itemFaqExpandOne,
      @NonNull ImageButton itemFaqExpandThree, @NonNull ImageButton itemFaqExpandTwo,
      @NonNull TextView itemFaqQuestionFive, @NonNull TextView itemFaqQuestionFiveNumber,
      @NonNull TextView itemFaqQuestionFour, @NonNull TextView itemFaqQuestionFourNumber,
      @NonNull TextView itemFaqQuestionOne, @NonNull TextView itemFaqQuestionOneNumber,
      @NonNull TextView itemFaqQuestionThree, @NonNull TextView itemFaqQuestionThreeNumber,
      @NonNull TextView itemFaqQuestionTwo, @NonNull TextView itemFaqQuestionTwoNumber) {
    // Assignments only; no view is touched or configured here.
    this.rootView = rootView;
    this.circleOne = circleOne;
    this.circleTwo = circleTwo;
    this.dotsContainer = dotsContainer;
    this.itemFaqAwnserFive = itemFaqAwnserFive;
    this.itemFaqAwnserFour = itemFaqAwnserFour;
    this.itemFaqAwnserOne = itemFaqAwnserOne;
    this.itemFaqAwnserThree = itemFaqAwnserThree;
    this.itemFaqAwnserTwo = itemFaqAwnserTwo;
    this.itemFaqExpandFive = itemFaqExpandFive;
    this.itemFaqExpandFour = itemFaqExpandFour;
    this.itemFaqExpandOne = itemFaqExpandOne;
    this.itemFaqExpandThree = itemFaqExpandThree;
    this.itemFaqExpandTwo = itemFaqExpandTwo;
    this.itemFaqQuestionFive = itemFaqQuestionFive;
    this.itemFaqQuestionFiveNumber = itemFaqQuestionFiveNumber;
    this.itemFaqQuestionFour = itemFaqQuestionFour;
    this.itemFaqQuestionFourNumber = itemFaqQuestionFourNumber;
    this.itemFaqQuestionOne = itemFaqQuestionOne;
    this.itemFaqQuestionOneNumber = itemFaqQuestionOneNumber;
    this.itemFaqQuestionThree = itemFaqQuestionThree;
    this.itemFaqQuestionThreeNumber = itemFaqQuestionThreeNumber;
    this.itemFaqQuestionTwo = itemFaqQuestionTwo;
    this.itemFaqQuestionTwoNumber = itemFaqQuestionTwoNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerScBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerScBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; attaching is handled below, so bind receives the
    // inflated root in both cases.
    View root = inflater.inflate(R.layout.banner_sc, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerScBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so on a break it names the first ID in lookup order
    // that could not be found; if only item_faq_expand_two and item_faq_question_one were absent,
    // the message names item_faq_expand_two.
    missingId: {
      id = R.id.circle_one;
      ImageView circleOne = ViewBindings.findChildViewById(rootView, id);
      if (circleOne == null) {
        break missingId;
      }

      id = R.id.circle_two;
      ImageView circleTwo = ViewBindings.findChildViewById(rootView, id);
      if (circleTwo == null) {
        break missingId;
      }

      id = R.id.dots_container;
      LinearLayout dotsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dotsContainer == null) {
        break missingId;
      }

      // Answers are looked up in name order Five, Four, One, Three, Two, matching the field order.
      id = R.id.item_faq_awnser_five;
      TextView itemFaqAwnserFive = ViewBindings.findChildViewById(rootView, id);
      if (itemFaqAwnserFive == null) {
        break missingId;
      }

      id = R.id.item_faq_awnser_four;
      TextView itemFaqAwnserFour = ViewBindings.findChildViewById(rootView, id);
      if (itemFaqAwnserFour == null) {
        break missingId;
      }

      id = R.id.item_faq_awnser_one;
      TextView itemFaqAwnserOne = ViewBindings.findChildViewById(rootView, id);
      if (itemFaqAwnserOne == null) {
        break missingId;
      }

      id = R.id.item_faq_awnser_three;
      TextView itemFaqAwnserThree = ViewBindings.findChildViewById(rootView, id);
      if (itemFaqAwnserThree == null) {
        break missingId;
      }

      id = R.id.item_faq_awnser_two;
      TextView itemFaqAwnserTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemFaqAwnserTwo == null) {
        break missingId;
      }

      id = R.id.item_faq_expand_five;
      ImageButton itemFaqExpandFive = ViewBindings.findChildViewById(rootView, id);
      if (itemFaqExpandFive == null) {
        break missingId;
      }

      id = R.id.item_faq_expand_four;
      ImageButton itemFaqExpandFour = ViewBindings.findChildViewById(rootView, id);
      if (itemFaqExpandFour == null) {
        break missingId;
      }

      id = R.id.item_faq_expand_one;
      ImageButton itemFaqExpandOne = ViewBindings.findChildViewById(rootView, id);
      if (itemFaqExpandOne == null) {
        break missingId;
      }

      id = R.id.item_faq_expand_three;
      ImageButton itemFaqExpandThree = ViewBindings.findChildViewById(rootView, id);
      if (itemFaqExpandThree == null) {
        break missingId;
      }

      id = R.id.item_faq_expand_two;
      ImageButton itemFaqExpandTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemFaqExpandTwo == null) {
        break missingId;
      }

      // Each question lookup is followed by its Number lookup, again in name order.
      id = R.id.item_faq_question_five;
      TextView itemFaqQuestionFive = ViewBindings.findChildViewById(rootView, id);
      if (itemFaqQuestionFive == null) {
        break missingId;
      }

      id = R.id.item_faq_question_five_number;
      TextView itemFaqQuestionFiveNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemFaqQuestionFiveNumber == null) {
        break missingId;
      }

      id = R.id.item_faq_question_four;
      TextView itemFaqQuestionFour = ViewBindings.findChildViewById(rootView, id);
      if (itemFaqQuestionFour == null) {
        break missingId;
      }

      id = R.id.item_faq_question_four_number;
      TextView itemFaqQuestionFourNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemFaqQuestionFourNumber == null) {
        break missingId;
      }

      id = R.id.item_faq_question_one;
      TextView itemFaqQuestionOne = ViewBindings.findChildViewById(rootView, id);
      if (itemFaqQuestionOne == null) {
        break missingId;
      }

      id = R.id.item_faq_question_one_number;
      TextView itemFaqQuestionOneNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemFaqQuestionOneNumber == null) {
        break missingId;
      }

      id = R.id.item_faq_question_three;
      TextView itemFaqQuestionThree = ViewBindings.findChildViewById(rootView, id);
      if (itemFaqQuestionThree == null) {
        break missingId;
      }

      id = R.id.item_faq_question_three_number;
      TextView itemFaqQuestionThreeNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemFaqQuestionThreeNumber == null) {
        break missingId;
      }

      id = R.id.item_faq_question_two;
      TextView itemFaqQuestionTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemFaqQuestionTwo == null) {
        break missingId;
      }

      id = R.id.item_faq_question_two_number;
      TextView itemFaqQuestionTwoNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemFaqQuestionTwoNumber == null) {
        break missingId;
      }

      // Arguments are listed in constructor order; the CardView cast throws ClassCastException for
      // any other root type.
      return new BannerScBinding((CardView) rootView, circleOne, circleTwo, dotsContainer,
          itemFaqAwnserFive, itemFaqAwnserFour, itemFaqAwnserOne, itemFaqAwnserThree, itemFaqAwnserTwo,
          itemFaqExpandFive, itemFaqExpandFour, itemFaqExpandOne, itemFaqExpandThree, itemFaqExpandTwo,
          itemFaqQuestionFive, itemFaqQuestionFiveNumber, itemFaqQuestionFour,
          itemFaqQuestionFourNumber, itemFaqQuestionOne, itemFaqQuestionOneNumber,
          itemFaqQuestionThree, itemFaqQuestionThreeNumber, itemFaqQuestionTwo,
          itemFaqQuestionTwoNumber);
    }
    // Reached only by a break; getResourceName turns the int ID into package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
