/*
 * Exposes the item_dynamic_sections_images layout as typed view references: the ConstraintLayout
 * root plus two MaterialTextViews and a RecyclerView found beneath it. Both inflate overloads lead
 * into bind, which can also be called on a root inflated elsewhere. bind checks the three children
 * in declaration order and throws on the first one absent, so every field of a returned binding is
 * non-null.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemDynamicSectionsImagesBinding implements ViewBinding {
  /**
   * Same object as exclusiveMasterContent; both come from the one root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView btnViewAll;

  @NonNull
  public final ConstraintLayout exclusiveMasterContent;

  @NonNull
  public final MaterialTextView labelTitle;

  @NonNull
  public final RecyclerView rvContent;

  private ItemDynamicSectionsImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView btnViewAll, @NonNull ConstraintLayout exclusiveMasterContent,
      @NonNull MaterialTextView labelTitle, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.btnViewAll = btnViewAll;
    this.exclusiveMasterContent = exclusiveMasterContent;
    this.labelTitle = labelTitle;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicSectionsImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicSectionsImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation. Attaching happens only through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dynamic_sections_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicSectionsImagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so the code after the block reports the first missing
    // view. For instance, a layout lacking labelTitle breaks with id equal to R.id.labelTitle, and
    // rvContent is never looked up.
    missingId: {
      id = R.id.btnViewAll;
      MaterialTextView btnViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAll == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by a lookup, so it cannot trigger the missing-id path;
      // a non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout exclusiveMasterContent = (ConstraintLayout) rootView;

      id = R.id.labelTitle;
      MaterialTextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      return new ItemDynamicSectionsImagesBinding((ConstraintLayout) rootView, btnViewAll,
          exclusiveMasterContent, labelTitle, rvContent);
    }
    // Only a break gets here; the resource name of the failing id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
