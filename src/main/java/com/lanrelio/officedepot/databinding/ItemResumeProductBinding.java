/*
 * Holds references to seven child views of a product summary row whose root is a RelativeLayout: a
 * LinearLayout container, two ImageViews and four TextViews. A caller obtains an instance either
 * from inflate, which builds the layout and optionally attaches it, or from bind on an already
 * inflated root. bind walks the ids in declaration order, stopping at the first one that cannot be
 * found and throwing, so the holder exists only when every child is present.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.R;

public final class ItemResumeProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child found under the root by its own id, not the root itself.
   */
  @NonNull
  public final LinearLayout contianerResume;

  @NonNull
  public final TextView resumePrductName;

  @NonNull
  public final ImageView resumeProductImage;

  /**
   * Required by bind exactly like the main image, so a layout without this id cannot be bound at
   * all.
   */
  @NonNull
  public final ImageView resumeProductImagePromo;

  @NonNull
  public final TextView resumeProductPizCount;

  @NonNull
  public final TextView resumeProductTotal;

  @NonNull
  public final TextView resumeProductUnitTotral;

  private ItemResumeProductBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contianerResume, @NonNull TextView resumePrductName,
      @NonNull ImageView resumeProductImage, @NonNull ImageView resumeProductImagePromo,
      @NonNull TextView resumeProductPizCount, @NonNull TextView resumeProductTotal,
      @NonNull TextView resumeProductUnitTotral) {
    this.rootView = rootView;
    this.contianerResume = contianerResume;
    this.resumePrductName = resumePrductName;
    this.resumeProductImage = resumeProductImage;
    this.resumeProductImagePromo = resumeProductImagePromo;
    this.resumeProductPizCount = resumeProductPizCount;
    this.resumeProductTotal = resumeProductTotal;
    this.resumeProductUnitTotral = resumeProductUnitTotral;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_resume_product, parent, false);
    // Because the inflater was told not to attach, this addView is the only place the row joins
    // parent; with attachToParent false the caller must add getRoot() itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeProductBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that could not be found.
    int id;
    // Seven lookups run in field order, and a single failing one skips every later lookup. A
    // layout missing both resume_product_image and resume_product_total therefore reports only
    // resume_product_image.
    missingId: {
      id = R.id.contianer_resume;
      LinearLayout contianerResume = ViewBindings.findChildViewById(rootView, id);
      if (contianerResume == null) {
        break missingId;
      }

      id = R.id.resume_prduct_name;
      TextView resumePrductName = ViewBindings.findChildViewById(rootView, id);
      if (resumePrductName == null) {
        break missingId;
      }

      id = R.id.resume_product_image;
      ImageView resumeProductImage = ViewBindings.findChildViewById(rootView, id);
      if (resumeProductImage == null) {
        break missingId;
      }

      id = R.id.resume_product_image_promo;
      ImageView resumeProductImagePromo = ViewBindings.findChildViewById(rootView, id);
      if (resumeProductImagePromo == null) {
        break missingId;
      }

      id = R.id.resume_product_piz_count;
      TextView resumeProductPizCount = ViewBindings.findChildViewById(rootView, id);
      if (resumeProductPizCount == null) {
        break missingId;
      }

      id = R.id.resume_product_total;
      TextView resumeProductTotal = ViewBindings.findChildViewById(rootView, id);
      if (resumeProductTotal == null) {
        break missingId;
      }

      id = R.id.resume_product_unit_totral;
      TextView resumeProductUnitTotral = ViewBindings.findChildViewById(rootView, id);
      if (resumeProductUnitTotral == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, after all seven children were found.
      return new ItemResumeProductBinding((RelativeLayout) rootView, contianerResume,
          resumePrductName, resumeProductImage, resumeProductImagePromo, resumeProductPizCount,
          resumeProductTotal, resumeProductUnitTotral);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
