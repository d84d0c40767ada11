/*
 * Binds the bottom_sheet_confirm_cancellation layout, whose LinearLayout root is also exposed as
 * bottomSheetOptionsListFavorite. bind looks up a button and three text views under that root and
 * throws on the first that is missing. inflate builds the tree and ends in bind.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

/**
 * The constructor is private, so bind is the only way to get an instance.
 */
public final class BottomSheetConfirmCancellationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout bottomSheetOptionsListFavorite;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final MaterialTextView question;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  private BottomSheetConfirmCancellationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetOptionsListFavorite, @NonNull MaterialButton btnOk,
      @NonNull MaterialTextView question, @NonNull MaterialTextView subtitle,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.bottomSheetOptionsListFavorite = bottomSheetOptionsListFavorite;
    this.btnOk = btnOk;
    this.question = question;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetConfirmCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent, so the root is left detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetConfirmCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; attaching is done by addView next.
    View root = inflater.inflate(R.layout.bottom_sheet_confirm_cancellation, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetConfirmCancellationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // Any break here skips the constructor and reaches the throw, with id naming the lookup that
    // failed.
    missingId: {
      // The root is cast, not searched for; a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout bottomSheetOptionsListFavorite = (LinearLayout) rootView;

      id = R.id.btnOk;
      // The lookup returns null when no view below rootView has this ID; the variable's type sets
      // the class it casts to.
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.question;
      MaterialTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.subtitle;
      MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      // Example: btnOk, question and subtitle found but title missing leaves id equal to
      // R.id.title, so the error names title.
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root is passed as both the root and
      // bottomSheetOptionsListFavorite.
      return new BottomSheetConfirmCancellationBinding((LinearLayout) rootView,
          bottomSheetOptionsListFavorite, btnOk, question, subtitle, title);
    }
    // The integer ID is resolved to its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
