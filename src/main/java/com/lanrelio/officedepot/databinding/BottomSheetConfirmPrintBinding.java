/*
 * Holds typed references to the nineteen named child views of the bottom_sheet_confirm_print
 * layout plus its root. Callers either inflate the layout through one of the two inflate overloads
 * or pass an existing view to bind; both paths end in bind. bind resolves the IDs one by one in
 * constructor-argument order and fails fast with a NullPointerException naming the first absent
 * ID. The private constructor only copies its arguments into final fields, so a binding is built
 * once from a fully resolved tree and its references never change afterwards.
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

public final class BottomSheetConfirmPrintBinding implements ViewBinding {
  /**
   * Root view given to bind, kept as ConstraintLayout because bind casts it to that type; it is
   * what callers add to or show in a container through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView additionalInfo;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ShapeableImageView close;

  @NonNull
  public final MaterialTextView confirmNameFile;

  @NonNull
  public final MaterialTextView confirmPagesToPrint;

  @NonNull
  public final MaterialTextView confirmPaperType;

  @NonNull
  public final MaterialTextView confirmPrinterType;

  @NonNull
  public final MaterialTextView confirmQuantity;

  @NonNull
  public final MaterialTextView confirmSided;

  @NonNull
  public final MaterialTextView confirmSize;

  @NonNull
  public final LinearLayout containerAdditionalConfirm;

  @NonNull
  public final LinearLayout containerInformation;

  @NonNull
  public final ShapeableImageView deleteAdditional;

  @NonNull
  public final ShapeableImageView iconAdditionalApplied;

  @NonNull
  public final ShapeableImageView iconSidedPrint;

  @NonNull
  public final ShapeableImageView iconTypePrint;

  /**
   * Declared as plain View, so the layout entry with this ID may be of any view class; callers
   * needing a specific subtype must cast it themselves.
   */
  @NonNull
  public final View lineSeparator;

  @NonNull
  public final MaterialTextView titleUpload;

  @NonNull
  public final MaterialTextView tvMessage;

  /**
   * Private, so bind is the only path to an instance and every argument has already been checked
   * non-null by the time it arrives here.
   */
  private BottomSheetConfirmPrintBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView additionalInfo, @NonNull MaterialButton btnContinue,
      @NonNull ShapeableImageView close, @NonNull MaterialTextView confirmNameFile,
      @NonNull MaterialTextView confirmPagesToPrint, @NonNull MaterialTextView confirmPaperType,
      @NonNull MaterialTextView confirmPrinterType, @NonNull MaterialTextView confirmQuantity,
      @NonNull MaterialTextView confirmSided, @NonNull MaterialTextView confirmSize,
      @NonNull LinearLayout containerAdditionalConfirm,
      @NonNull LinearLayout containerInformation, @NonNull ShapeableImageView deleteAdditional,
      @NonNull ShapeableImageView iconAdditionalApplied,
      @NonNull ShapeableImageView iconSidedPrint, @NonNull ShapeableImageView iconTypePrint,
      @NonNull View lineSeparator, @NonNull MaterialTextView titleUpload,
      @NonNull MaterialTextView tvMessage) {
    this.rootView = rootView;
    this.additionalInfo = additionalInfo;
    this.btnContinue = btnContinue;
    this.close = close;
    this.confirmNameFile = confirmNameFile;
    this.confirmPagesToPrint = confirmPagesToPrint;
    this.confirmPaperType = confirmPaperType;
    this.confirmPrinterType = confirmPrinterType;
    this.confirmQuantity = confirmQuantity;
    this.confirmSided = confirmSided;
    this.confirmSize = confirmSize;
    this.containerAdditionalConfirm = containerAdditionalConfirm;
    this.containerInformation = containerInformation;
    this.deleteAdditional = deleteAdditional;
    this.iconAdditionalApplied = iconAdditionalApplied;
    this.iconSidedPrint = iconSidedPrint;
    this.iconTypePrint = iconTypePrint;
    this.lineSeparator = lineSeparator;
    this.titleUpload = titleUpload;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetConfirmPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the root's XML layout parameters
    // are not applied against any container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetConfirmPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout's root view, not the parent;
    // the parent is still passed so layout parameters are created to fit it.
    View root = inflater.inflate(R.layout.bottom_sheet_confirm_print, parent, false);
    // The view is attached by hand after inflation, which is why a true flag needs a non-null
    // parent: with parent null this addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetConfirmPrintBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this labeled block to the error code after it,
    // with id left at the failing ID. Because the checks run in a fixed order, only the first
    // absent view is reported: if both confirm_sided and delete_additional are missing, the
    // exception names confirm_sided, since it is checked earlier.
    missingId: {
      id = R.id.additional_info;
      MaterialTextView additionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo == null) {
        break missingId;
      }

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

      id = R.id.confirm_name_file;
      MaterialTextView confirmNameFile = ViewBindings.findChildViewById(rootView, id);
      if (confirmNameFile == null) {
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

      id = R.id.confirm_printer_type;
      MaterialTextView confirmPrinterType = ViewBindings.findChildViewById(rootView, id);
      if (confirmPrinterType == null) {
        break missingId;
      }

      id = R.id.confirm_quantity;
      MaterialTextView confirmQuantity = ViewBindings.findChildViewById(rootView, id);
      if (confirmQuantity == null) {
        break missingId;
      }

      id = R.id.confirm_sided;
      MaterialTextView confirmSided = ViewBindings.findChildViewById(rootView, id);
      if (confirmSided == null) {
        break missingId;
      }

      id = R.id.confirm_size;
      MaterialTextView confirmSize = ViewBindings.findChildViewById(rootView, id);
      if (confirmSize == null) {
        break missingId;
      }

      id = R.id.container_additional_confirm;
      LinearLayout containerAdditionalConfirm = ViewBindings.findChildViewById(rootView, id);
      if (containerAdditionalConfirm == null) {
        break missingId;
      }

      id = R.id.container_information;
      LinearLayout containerInformation = ViewBindings.findChildViewById(rootView, id);
      if (containerInformation == null) {
        break missingId;
      }

      id = R.id.delete_additional;
      ShapeableImageView deleteAdditional = ViewBindings.findChildViewById(rootView, id);
      if (deleteAdditional == null) {
        break missingId;
      }

      id = R.id.icon_additional_applied;
      ShapeableImageView iconAdditionalApplied = ViewBindings.findChildViewById(rootView, id);
      if (iconAdditionalApplied == null) {
        break missingId;
      }

      id = R.id.icon_sided_print;
      ShapeableImageView iconSidedPrint = ViewBindings.findChildViewById(rootView, id);
      if (iconSidedPrint == null) {
        break missingId;
      }

      id = R.id.icon_typePrint;
      ShapeableImageView iconTypePrint = ViewBindings.findChildViewById(rootView, id);
      if (iconTypePrint == null) {
        break missingId;
      }

      id = R.id.line_separator;
      // Typed as View, so this lookup accepts whatever view class the layout declares under
      // line_separator.
      View lineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator == null) {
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

      // Runs only after all nineteen lookups succeeded; the cast of rootView throws
      // ClassCastException if bind was handed a root that is not a ConstraintLayout.
      return new BottomSheetConfirmPrintBinding((ConstraintLayout) rootView, additionalInfo,
          btnContinue, close, confirmNameFile, confirmPagesToPrint, confirmPaperType,
          confirmPrinterType, confirmQuantity, confirmSided, confirmSize, containerAdditionalConfirm,
          containerInformation, deleteAdditional, iconAdditionalApplied, iconSidedPrint,
          iconTypePrint, lineSeparator, titleUpload, tvMessage);
    }
    // Resolves the ID to its full resource name, e.g.
    // "com.lanrelio.officedepot:id/confirm_sided", so the message identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
