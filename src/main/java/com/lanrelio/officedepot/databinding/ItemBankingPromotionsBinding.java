/*
 * Binds the views of the banking promotions item layout to typed fields so callers can reach them
 * without repeated lookups. An instance comes either from inflate, which builds the layout and
 * hands its root to bind, or from bind called directly on a view inflated elsewhere. bind looks up
 * each required child by id and throws a NullPointerException naming the first id it cannot find,
 * so every public field is non-null once an instance exists.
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
import com.lanrelio.officedepot.R;

/**
 * Only bind creates instances, and it does so after all seven child views have been found.
 */
public final class ItemBankingPromotionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bankingPromotionContent;

  @NonNull
  public final ShapeableImageView bankingPromotionImage;

  @NonNull
  public final ShapeableImageView bankingPromotionSecondaryImage;

  @NonNull
  public final ShapeableImageView bankingPromotionSecondaryImageFour;

  @NonNull
  public final ShapeableImageView bankingPromotionSecondaryImageThree;

  @NonNull
  public final ShapeableImageView bankingPromotionSecondaryImageTwo;

  @NonNull
  public final MaterialCardView cardBankingPromotionContent;

  private ItemBankingPromotionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bankingPromotionContent,
      @NonNull ShapeableImageView bankingPromotionImage,
      @NonNull ShapeableImageView bankingPromotionSecondaryImage,
      @NonNull ShapeableImageView bankingPromotionSecondaryImageFour,
      @NonNull ShapeableImageView bankingPromotionSecondaryImageThree,
      @NonNull ShapeableImageView bankingPromotionSecondaryImageTwo,
      @NonNull MaterialCardView cardBankingPromotionContent) {
    this.rootView = rootView;
    this.bankingPromotionContent = bankingPromotionContent;
    this.bankingPromotionImage = bankingPromotionImage;
    this.bankingPromotionSecondaryImage = bankingPromotionSecondaryImage;
    this.bankingPromotionSecondaryImageFour = bankingPromotionSecondaryImageFour;
    this.bankingPromotionSecondaryImageThree = bankingPromotionSecondaryImageThree;
    this.bankingPromotionSecondaryImageTwo = bankingPromotionSecondaryImageTwo;
    this.cardBankingPromotionContent = cardBankingPromotionContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankingPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankingPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the root, but attaching is always left to
    // the addView below. A true attachToParent with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.item_banking_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankingPromotionsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id on the
    // missing child. For example, if bankingPromotionImage is absent, the content lookup succeeds,
    // id becomes R.id.bankingPromotionImage, and the exception below names it. Later ids are never
    // checked.
    missingId: {
      id = R.id.bankingPromotionContent;
      LinearLayout bankingPromotionContent = ViewBindings.findChildViewById(rootView, id);
      if (bankingPromotionContent == null) {
        break missingId;
      }

      id = R.id.bankingPromotionImage;
      ShapeableImageView bankingPromotionImage = ViewBindings.findChildViewById(rootView, id);
      if (bankingPromotionImage == null) {
        break missingId;
      }

      id = R.id.bankingPromotionSecondaryImage;
      ShapeableImageView bankingPromotionSecondaryImage = ViewBindings.findChildViewById(rootView, id);
      if (bankingPromotionSecondaryImage == null) {
        break missingId;
      }

      id = R.id.bankingPromotionSecondaryImageFour;
      ShapeableImageView bankingPromotionSecondaryImageFour = ViewBindings.findChildViewById(rootView, id);
      if (bankingPromotionSecondaryImageFour == null) {
        break missingId;
      }

      id = R.id.bankingPromotionSecondaryImageThree;
      ShapeableImageView bankingPromotionSecondaryImageThree = ViewBindings.findChildViewById(rootView, id);
      if (bankingPromotionSecondaryImageThree == null) {
        break missingId;
      }

      id = R.id.bankingPromotionSecondaryImageTwo;
      ShapeableImageView bankingPromotionSecondaryImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (bankingPromotionSecondaryImageTwo == null) {
        break missingId;
      }

      id = R.id.cardBankingPromotionContent;
      MaterialCardView cardBankingPromotionContent = ViewBindings.findChildViewById(rootView, id);
      if (cardBankingPromotionContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type makes bind
      // throw ClassCastException here.
      return new ItemBankingPromotionsBinding((ConstraintLayout) rootView, bankingPromotionContent,
          bankingPromotionImage, bankingPromotionSecondaryImage,
          bankingPromotionSecondaryImageFour, bankingPromotionSecondaryImageThree,
          bankingPromotionSecondaryImageTwo, cardBankingPromotionContent);
    }
    // Reached only through a break, and turns the numeric id into its resource name for a readable
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
