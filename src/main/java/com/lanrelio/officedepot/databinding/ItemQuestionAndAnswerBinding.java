/*
 * Collects the views of the item_question_and_answer layout: a profile card, an arrow image, two
 * ConstraintLayout sections, two text views, and the LinearLayout root. The root is exposed both
 * through getRoot and as linearUserData. bind resolves six children by ID in sequence and throws
 * on the first absent one; the root-backed field needs no lookup, so it can never trigger that
 * error. Instances come only from bind, either directly or by way of an inflate overload.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemQuestionAndAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardProfile;

  @NonNull
  public final ShapeableImageView icArrowQuestion;

  @NonNull
  public final ConstraintLayout linearLayoutSubCategories;

  @NonNull
  public final ConstraintLayout linearLayoutSubCategoriesVertical;

  /**
   * Holds the same object as rootView, so changes made through linearUserData, such as visibility,
   * apply to the whole item.
   */
  @NonNull
  public final LinearLayout linearUserData;

  @NonNull
  public final MaterialTextView textViewTextSubCategories;

  @NonNull
  public final MaterialTextView tvContent;

  private ItemQuestionAndAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardProfile, @NonNull ShapeableImageView icArrowQuestion,
      @NonNull ConstraintLayout linearLayoutSubCategories,
      @NonNull ConstraintLayout linearLayoutSubCategoriesVertical,
      @NonNull LinearLayout linearUserData, @NonNull MaterialTextView textViewTextSubCategories,
      @NonNull MaterialTextView tvContent) {
    this.rootView = rootView;
    this.cardProfile = cardProfile;
    this.icArrowQuestion = icArrowQuestion;
    this.linearLayoutSubCategories = linearLayoutSubCategories;
    this.linearLayoutSubCategoriesVertical = linearLayoutSubCategoriesVertical;
    this.linearUserData = linearUserData;
    this.textViewTextSubCategories = textViewTextSubCategories;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionAndAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionAndAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question_and_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionAndAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names differ from the ID spellings used in these lookups, for example card_profile
      // maps to cardProfile. A search for the field name alone will not find these IDs.
      id = R.id.card_profile;
      MaterialCardView cardProfile = ViewBindings.findChildViewById(rootView, id);
      if (cardProfile == null) {
        break missingId;
      }

      id = R.id.ic_arrow_question;
      ShapeableImageView icArrowQuestion = ViewBindings.findChildViewById(rootView, id);
      if (icArrowQuestion == null) {
        break missingId;
      }

      id = R.id.linearLayout_SubCategories;
      ConstraintLayout linearLayoutSubCategories = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSubCategories == null) {
        break missingId;
      }

      id = R.id.linearLayout_SubCategories_Vertical;
      ConstraintLayout linearLayoutSubCategoriesVertical = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSubCategoriesVertical == null) {
        break missingId;
      }

      // There is no lookup or null check here because the root itself is reused. A root of another
      // type throws ClassCastException at this cast, after four lookups have passed. id is left
      // holding R.id.linearLayout_SubCategories_Vertical, which is harmless because the next step
      // reassigns it before any break can happen.
      LinearLayout linearUserData = (LinearLayout) rootView;

      id = R.id.textView_textSubCategories;
      MaterialTextView textViewTextSubCategories = ViewBindings.findChildViewById(rootView, id);
      if (textViewTextSubCategories == null) {
        break missingId;
      }

      id = R.id.tvContent;
      MaterialTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once already cast as linearUserData, so
      // both fields refer to one LinearLayout.
      return new ItemQuestionAndAnswerBinding((LinearLayout) rootView, cardProfile,
          icArrowQuestion, linearLayoutSubCategories, linearLayoutSubCategoriesVertical,
          linearUserData, textViewTextSubCategories, tvContent);
    }
    // If tvContent is the only missing view, the five earlier lookups pass, id equals
    // R.id.tvContent, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
