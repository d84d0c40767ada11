/*
 * Wraps the views of the bottom_sheet_confirm_photography layout in one object with a typed field
 * for each child view, so callers reach them without their own lookups. Both inflate overloads
 * build the view tree from the layout resource and pass it to bind. bind looks up eight child IDs
 * under the root and throws at the first one that is absent; otherwise it calls the private
 * constructor. So only bind creates instances, and since every field is final, a binding keeps the
 * same view references for its whole life.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class BottomSheetConfirmPhotographyBinding implements ViewBinding {
  /**
   * Root of the tree, typed as ConstraintLayout because bind casts the view it receives to that
   * class; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ShapeableImageView close;

  @NonNull
  public final MaterialTextView confirmPagesToPrint;

  @NonNull
  public final MaterialTextView confirmPaperType;

  @NonNull
  public final MaterialTextView confirmSize;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final MaterialTextView titleUpload;

  @NonNull
  public final MaterialTextView tvMessage;

  private BottomSheetConfirmPhotographyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull ShapeableImageView close,
      @NonNull MaterialTextView confirmPagesToPrint, @NonNull MaterialTextView confirmPaperType,
      @NonNull MaterialTextView confirmSize, @NonNull LinearLayout linearLayout5,
      @NonNull MaterialTextView titleUpload, @NonNull MaterialTextView tvMessage) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.close = close;
    this.confirmPagesToPrint = confirmPagesToPrint;
    this.confirmPaperType = confirmPaperType;
    this.confirmSize = confirmSize;
    this.linearLayout5 = linearLayout5;
    this.titleUpload = titleUpload;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetConfirmPhotographyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no layout parameters from a container and
    // is attached nowhere; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetConfirmPhotographyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters that suit it, but attach
    // stays false so inflate returns the layout's own root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.bottom_sheet_confirm_photography, parent, false);
    // Attachment is done by hand, so attachToParent true needs a non-null parent, or addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetConfirmPhotographyBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor, with id still
    // holding the ID that was not found. Lookups run in field order, so the first missing one is
    // reported: if btn_continue is found but close is not, id is left as R.id.close and the later
    // IDs are never checked.
    missingId: {
      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.close;
      ShapeableImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm_pages_to_print;
      MaterialTextView confirmPagesToPrint = ViewBindings.findChildViewById(rootView, id);
      if (confirmPagesToPrint == null) {
        break missingId;
      }

      id = R.id.confirm_paper_type;
      MaterialTextView confirmPaperType = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaperType == null) {
        break missingId;
      }

      id = R.id.confirm_size;
      MaterialTextView confirmSize = ViewBindings.findChildViewById(rootView, id);
      if (confirmSize == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.title_upload;
      MaterialTextView titleUpload = ViewBindings.findChildViewById(rootView, id);
      if (titleUpload == null) {
        break missingId;
      }

      id = R.id.tv_message;
      MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new BottomSheetConfirmPhotographyBinding((ConstraintLayout) rootView, btnContinue,
          close, confirmPagesToPrint, confirmPaperType, confirmSize, linearLayout5, titleUpload,
          tvMessage);
    }
    // Turns the numeric ID into a readable name, e.g. "com.lanrelio.officedepot:id/close", for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
