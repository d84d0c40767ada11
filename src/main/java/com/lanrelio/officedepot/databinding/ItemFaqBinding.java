/*
 * Binds the item_faq layout, rooted in a MaterialCardView, and holds typed references to that
 * card, a LinearLayout, a ShapeableImageView, a WebView and a MaterialTextView. Callers get a
 * binding from inflate, which inflates and then calls bind, or from bind on an existing root. bind
 * resolves the four children by id in a fixed order and throws on the first one absent, so a
 * binding is built only when the whole tree is present.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemFaqBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the root card itself, so this field and getRoot return the same object.
   */
  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final LinearLayout containerAnswer;

  @NonNull
  public final ShapeableImageView icExpand;

  /**
   * A WebView rather than a text view, so content reaches it through WebView loading calls, not
   * setText.
   */
  @NonNull
  public final WebView tvAnswer;

  @NonNull
  public final MaterialTextView tvQuestion;

  private ItemFaqBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView container,
      @NonNull LinearLayout containerAnswer, @NonNull ShapeableImageView icExpand,
      @NonNull WebView tvAnswer, @NonNull MaterialTextView tvQuestion) {
    this.rootView = rootView;
    this.container = container;
    this.containerAnswer = containerAnswer;
    this.icExpand = icExpand;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the flag below; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so that a break reports the right view. For example, a missing
    // tvAnswer leaves id at R.id.tvAnswer and skips the tvQuestion lookup.
    missingId: {
      // Cast before any lookup, and id is not yet set; a root that is not a MaterialCardView
      // throws ClassCastException here.
      MaterialCardView container = (MaterialCardView) rootView;

      id = R.id.containerAnswer;
      LinearLayout containerAnswer = ViewBindings.findChildViewById(rootView, id);
      if (containerAnswer == null) {
        break missingId;
      }

      id = R.id.icExpand;
      ShapeableImageView icExpand = ViewBindings.findChildViewById(rootView, id);
      if (icExpand == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      WebView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      MaterialTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new ItemFaqBinding((MaterialCardView) rootView, container, containerAnswer, icExpand,
          tvAnswer, tvQuestion);
    }
    // Only a break gets here; the failing id's resource name becomes the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
