/*
 * Binds the fragment_print_config layout, rooted at a ConstraintLayout, to fifteen typed child
 * views: a LinearLayout, five TextInputLayout fields, five MaterialAutoCompleteTextView fields,
 * two ShapeableImageView fields, a MaterialButton and a MaterialTextView. inflate creates the tree
 * and hands its root to bind. bind looks the children up one by one in a fixed order and builds
 * the binding only when all fifteen are found. The binding holds these references and nothing
 * else; it defines no link between the controls.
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
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class FragmentPrintConfigBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind makes ConstraintLayout the required root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All fifteen view fields are final and set once by the private constructor from lookups that
   * bind has already checked for null, so none is null.
   */
  @NonNull
  public final LinearLayout containerQuantity;

  /**
   * The five TextInputLayout fields and the five MaterialAutoCompleteTextView fields are separate
   * references, each found by its own id; the binding does not tie any container to any field.
   */
  @NonNull
  public final TextInputLayout containerSelectAdditional;

  @NonNull
  public final TextInputLayout containerSelectColor;

  @NonNull
  public final TextInputLayout containerSelectForm;

  @NonNull
  public final TextInputLayout containerSelectPaperSize;

  @NonNull
  public final TextInputLayout containerSelectPaperType;

  /**
   * imageViewMinus and imageViewPlus are plain ShapeableImageView references; the binding attaches
   * no click handling to them.
   */
  @NonNull
  public final ShapeableImageView imageViewMinus;

  @NonNull
  public final ShapeableImageView imageViewPlus;

  @NonNull
  public final MaterialButton materialButtonAddToCartProductSc;

  @NonNull
  public final MaterialAutoCompleteTextView spinnerAdditionalPrint;

  @NonNull
  public final MaterialAutoCompleteTextView spinnerColorPrint;

  @NonNull
  public final MaterialAutoCompleteTextView spinnerFormPrint;

  @NonNull
  public final MaterialAutoCompleteTextView spinnerSizePrint;

  @NonNull
  public final MaterialAutoCompleteTextView spinnerTypePaperPrint;

  @NonNull
  public final MaterialTextView textViewCountCopies;

  /**
   * Private, so an instance can only come from bind or from the inflate methods that call it, and
   * every argument has therefore already been found.
   */
  private FragmentPrintConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerQuantity,
      @NonNull TextInputLayout containerSelectAdditional,
      @NonNull TextInputLayout containerSelectColor,
      @NonNull TextInputLayout containerSelectForm,
      @NonNull TextInputLayout containerSelectPaperSize,
      @NonNull TextInputLayout containerSelectPaperType,
      @NonNull ShapeableImageView imageViewMinus, @NonNull ShapeableImageView imageViewPlus,
      @NonNull MaterialButton materialButtonAddToCartProductSc,
      @NonNull MaterialAutoCompleteTextView spinnerAdditionalPrint,
      @NonNull MaterialAutoCompleteTextView spinnerColorPrint,
      @NonNull MaterialAutoCompleteTextView spinnerFormPrint,
      @NonNull MaterialAutoCompleteTextView spinnerSizePrint,
      @NonNull MaterialAutoCompleteTextView spinnerTypePaperPrint,
      @NonNull MaterialTextView textViewCountCopies) {
    this.rootView = rootView;
    this.containerQuantity = containerQuantity;
    this.containerSelectAdditional = containerSelectAdditional;
    this.containerSelectColor = containerSelectColor;
    this.containerSelectForm = containerSelectForm;
    this.containerSelectPaperSize = containerSelectPaperSize;
    this.containerSelectPaperType = containerSelectPaperType;
    this.imageViewMinus = imageViewMinus;
    this.imageViewPlus = imageViewPlus;
    this.materialButtonAddToCartProductSc = materialButtonAddToCartProductSc;
    this.spinnerAdditionalPrint = spinnerAdditionalPrint;
    this.spinnerColorPrint = spinnerColorPrint;
    this.spinnerFormPrint = spinnerFormPrint;
    this.spinnerSizePrint = spinnerSizePrint;
    this.spinnerTypePaperPrint = spinnerTypePaperPrint;
    this.textViewCountCopies = textViewCountCopies;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrintConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrintConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the inflated root instead of parent, which bind
    // needs; parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_print_config, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrintConfigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups follow the field order, from container_quantity to textView_countCopies. A
    // layout missing both imageView_minus and spinner_color_print reports imageView_minus, since
    // it is checked seventh and spinner_color_print eleventh.
    missingId: {
      id = R.id.container_quantity;
      LinearLayout containerQuantity = ViewBindings.findChildViewById(rootView, id);
      if (containerQuantity == null) {
        break missingId;
      }

      id = R.id.container_select_additional;
      TextInputLayout containerSelectAdditional = ViewBindings.findChildViewById(rootView, id);
      if (containerSelectAdditional == null) {
        break missingId;
      }

      id = R.id.container_select_color;
      TextInputLayout containerSelectColor = ViewBindings.findChildViewById(rootView, id);
      if (containerSelectColor == null) {
        break missingId;
      }

      id = R.id.container_select_form;
      TextInputLayout containerSelectForm = ViewBindings.findChildViewById(rootView, id);
      if (containerSelectForm == null) {
        break missingId;
      }

      id = R.id.container_select_paper_size;
      TextInputLayout containerSelectPaperSize = ViewBindings.findChildViewById(rootView, id);
      if (containerSelectPaperSize == null) {
        break missingId;
      }

      id = R.id.container_select_paper_type;
      TextInputLayout containerSelectPaperType = ViewBindings.findChildViewById(rootView, id);
      if (containerSelectPaperType == null) {
        break missingId;
      }

      id = R.id.imageView_minus;
      ShapeableImageView imageViewMinus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMinus == null) {
        break missingId;
      }

      id = R.id.imageView_plus;
      ShapeableImageView imageViewPlus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlus == null) {
        break missingId;
      }

      // Found by the id materialButton_add_to_cart_product_sc but stored as
      // materialButtonAddToCartProductSc, the underscore-free form used for every field here.
      id = R.id.materialButton_add_to_cart_product_sc;
      MaterialButton materialButtonAddToCartProductSc = ViewBindings.findChildViewById(rootView, id);
      if (materialButtonAddToCartProductSc == null) {
        break missingId;
      }

      id = R.id.spinner_additional_print;
      MaterialAutoCompleteTextView spinnerAdditionalPrint = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAdditionalPrint == null) {
        break missingId;
      }

      id = R.id.spinner_color_print;
      MaterialAutoCompleteTextView spinnerColorPrint = ViewBindings.findChildViewById(rootView, id);
      if (spinnerColorPrint == null) {
        break missingId;
      }

      id = R.id.spinner_form_print;
      MaterialAutoCompleteTextView spinnerFormPrint = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFormPrint == null) {
        break missingId;
      }

      id = R.id.spinner_size_print;
      MaterialAutoCompleteTextView spinnerSizePrint = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSizePrint == null) {
        break missingId;
      }

      id = R.id.spinner_type_paper_print;
      MaterialAutoCompleteTextView spinnerTypePaperPrint = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTypePaperPrint == null) {
        break missingId;
      }

      // Last check; reaching it means the fourteen earlier views were all found, so only this id
      // can still cause the throw.
      id = R.id.textView_countCopies;
      MaterialTextView textViewCountCopies = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountCopies == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all fifteen
      // lookups succeed.
      return new FragmentPrintConfigBinding((ConstraintLayout) rootView, containerQuantity,
          containerSelectAdditional, containerSelectColor, containerSelectForm,
          containerSelectPaperSize, containerSelectPaperType, imageViewMinus, imageViewPlus,
          materialButtonAddToCartProductSc, spinnerAdditionalPrint, spinnerColorPrint,
          spinnerFormPrint, spinnerSizePrint, spinnerTypePaperPrint, textViewCountCopies);
    }
    // Maps the failing id to its package:id/entry resource name, for example
    // <package>:id/imageView_minus, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
