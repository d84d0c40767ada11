/*
 * Binds the item_terms_and_conditions_and_privacy layout, a LinearLayout root holding a checkbox
 * and two text views. inflate creates the tree and passes it to bind. bind looks up the checkbox
 * and both texts in order and uses the root itself as the main field. The first missing child
 * stops the lookups with a NullPointerException naming it; otherwise the binding is returned.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemTermsAndConditionsAndPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox cbTermsPrivacy;

  /**
   * Same object as rootView; both fields refer to the layout's root LinearLayout.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final MaterialTextView tvTermsPrivacy;

  @NonNull
  public final MaterialTextView tvWarningAccept;

  private ItemTermsAndConditionsAndPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox cbTermsPrivacy, @NonNull LinearLayout main,
      @NonNull MaterialTextView tvTermsPrivacy, @NonNull MaterialTextView tvWarningAccept) {
    this.rootView = rootView;
    this.cbTermsPrivacy = cbTermsPrivacy;
    this.main = main;
    this.tvTermsPrivacy = tvTermsPrivacy;
    this.tvWarningAccept = tvWarningAccept;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTermsAndConditionsAndPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTermsAndConditionsAndPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root, not parent; attachment is done
    // by hand below when asked for.
    View root = inflater.inflate(R.layout.item_terms_and_conditions_and_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTermsAndConditionsAndPrivacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a missing checkbox is reported even if the text views are also absent.
      id = R.id.cbTermsPrivacy;
      MaterialCheckBox cbTermsPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cbTermsPrivacy == null) {
        break missingId;
      }

      // The root is the main view, so it is cast directly. The cast sits between lookups without
      // changing id, and a root that is not a LinearLayout throws ClassCastException here before
      // the text views are checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tvTermsPrivacy;
      MaterialTextView tvTermsPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsPrivacy == null) {
        break missingId;
      }

      id = R.id.tvWarningAccept;
      MaterialTextView tvWarningAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningAccept == null) {
        break missingId;
      }

      return new ItemTermsAndConditionsAndPrivacyBinding((LinearLayout) rootView, cbTermsPrivacy,
          main, tvTermsPrivacy, tvWarningAccept);
    }
    // Example: if only tvWarningAccept is missing, the checkbox and terms text are found, the
    // third lookup breaks with id set to R.id.tvWarningAccept, and that name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
