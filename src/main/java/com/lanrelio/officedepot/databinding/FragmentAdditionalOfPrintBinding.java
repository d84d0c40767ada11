/*
 * Holds typed references to the views of the fragment_additional_of_print layout, whose root must
 * be a RelativeLayout. Both inflate overloads end in bind, which looks up each required child by
 * id in a fixed order. Only when every lookup succeeds does bind pass the views to the private
 * constructor; the first absent view aborts with a NullPointerException naming its resource.
 * Callers therefore get either a binding whose public fields are all non-null or no binding at
 * all. Every field is final, so a binding stays tied to the one view tree it was built from.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

/**
 * Implements ViewBinding only through getRoot; all other access goes through the public final
 * fields, which the private constructor assigns once and which never change afterward.
 */
public final class FragmentAdditionalOfPrintBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so the root is typed as RelativeLayout rather than
   * plain View; bind casts the view it receives to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText addSpecificationsAdditionals;

  /**
   * Bound from R.id.container_add_specifications_, whose trailing underscore is not carried into
   * the field name, so search the layout for that id rather than for the field name.
   */
  @NonNull
  public final TextInputLayout containerAddSpecifications;

  @NonNull
  public final LinearLayout containerCrimped;

  @NonNull
  public final TextInputLayout containerOrientationCrimped;

  @NonNull
  public final LinearLayout containerQuantity;

  @NonNull
  public final TextInputLayout containerSelectLoin;

  @NonNull
  public final TextInputLayout containerSelectPasteColor;

  @NonNull
  public final TextInputLayout containerSelectTypePaste;

  @NonNull
  public final TextInputLayout containerSelectTypeRing;

  @NonNull
  public final LinearLayout containerSpine;

  @NonNull
  public final LinearLayout containerWarningNotBackupSc;

  @NonNull
  public final LinearLayout containerWarningNotBackupScs;

  @NonNull
  public final MaterialTextView countingTextView;

  @NonNull
  public final ShapeableImageView imageViewMinus;

  @NonNull
  public final ShapeableImageView imageViewPlus;

  @NonNull
  public final MaterialTextView messageWarning;

  @NonNull
  public final MaterialTextView messageWarningw;

  @NonNull
  public final NestedScrollView nestedEngargolado;

  @NonNull
  public final MaterialAutoCompleteTextView spinnerLoin;

  @NonNull
  public final MaterialAutoCompleteTextView spinnerOrientationCrimped;

  @NonNull
  public final MaterialAutoCompleteTextView spinnerPasteColor;

  @NonNull
  public final MaterialAutoCompleteTextView spinnerTypePaste;

  @NonNull
  public final MaterialAutoCompleteTextView spinnerTypeRing;

  @NonNull
  public final TextInputEditText textPrintSpace;

  @NonNull
  public final MaterialTextView textViewCountCopies;

  /**
   * Private, so bind is the only way to build an instance; it receives views that bind has already
   * checked for null and only stores them.
   */
  private FragmentAdditionalOfPrintBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText addSpecificationsAdditionals,
      @NonNull TextInputLayout containerAddSpecifications, @NonNull LinearLayout containerCrimped,
      @NonNull TextInputLayout containerOrientationCrimped,
      @NonNull LinearLayout containerQuantity, @NonNull TextInputLayout containerSelectLoin,
      @NonNull TextInputLayout containerSelectPasteColor,
      @NonNull TextInputLayout containerSelectTypePaste,
      @NonNull TextInputLayout containerSelectTypeRing, @NonNull LinearLayout containerSpine,
      @NonNull LinearLayout containerWarningNotBackupSc,
      @NonNull LinearLayout containerWarningNotBackupScs,
      @NonNull MaterialTextView countingTextView, @NonNull ShapeableImageView imageViewMinus,
      @NonNull ShapeableImageView imageViewPlus, @NonNull MaterialTextView messageWarning,
      @NonNull MaterialTextView messageWarningw, @NonNull NestedScrollView nestedEngargolado,
      @NonNull MaterialAutoCompleteTextView spinnerLoin,
      @NonNull MaterialAutoCompleteTextView spinnerOrientationCrimped,
      @NonNull MaterialAutoCompleteTextView spinnerPasteColor,
      @NonNull MaterialAutoCompleteTextView spinnerTypePaste,
      @NonNull MaterialAutoCompleteTextView spinnerTypeRing,
      @NonNull TextInputEditText textPrintSpace, @NonNull MaterialTextView textViewCountCopies) {
    this.rootView = rootView;
    this.addSpecificationsAdditionals = addSpecificationsAdditionals;
    this.containerAddSpecifications = containerAddSpecifications;
    this.containerCrimped = containerCrimped;
    this.containerOrientationCrimped = containerOrientationCrimped;
    this.containerQuantity = containerQuantity;
    this.containerSelectLoin = containerSelectLoin;
    this.containerSelectPasteColor = containerSelectPasteColor;
    this.containerSelectTypePaste = containerSelectTypePaste;
    this.containerSelectTypeRing = containerSelectTypeRing;
    this.containerSpine = containerSpine;
    this.containerWarningNotBackupSc = containerWarningNotBackupSc;
    this.containerWarningNotBackupScs = containerWarningNotBackupScs;
    this.countingTextView = countingTextView;
    this.imageViewMinus = imageViewMinus;
    this.imageViewPlus = imageViewPlus;
    this.messageWarning = messageWarning;
    this.messageWarningw = messageWarningw;
    this.nestedEngargolado = nestedEngargolado;
    this.spinnerLoin = spinnerLoin;
    this.spinnerOrientationCrimped = spinnerOrientationCrimped;
    this.spinnerPasteColor = spinnerPasteColor;
    this.spinnerTypePaste = spinnerTypePaste;
    this.spinnerTypeRing = spinnerTypeRing;
    this.textPrintSpace = textPrintSpace;
    this.textViewCountCopies = textViewCountCopies;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind or created by inflate, never a copy or a
    // wrapper.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_width and layout_height are not turned into
   * LayoutParams from any container, and the result is not attached; the caller must add getRoot()
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentAdditionalOfPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater so the root's layout attributes become LayoutParams suited to
   * that parent, but always with attach set to false, so the returned root is the inflated layout
   * itself and never the parent.
   */
  @NonNull
  public static FragmentAdditionalOfPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_additional_of_print, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly; a
    // null parent with true throws NullPointerException on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Each id is searched for below rootView, and the lookups run in the order listed, so when
   * several views are absent only the one checked first is reported. rootView must be a
   * RelativeLayout, or the cast in the return statement throws ClassCastException, and only after
   * every lookup has already succeeded.
   */
  @NonNull
  public static FragmentAdditionalOfPrintBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_specifications_additionals;
      TextInputEditText addSpecificationsAdditionals = ViewBindings.findChildViewById(rootView, id);
      if (addSpecificationsAdditionals == null) {
        break missingId;
      }

      id = R.id.container_add_specifications_;
      TextInputLayout containerAddSpecifications = ViewBindings.findChildViewById(rootView, id);
      if (containerAddSpecifications == null) {
        break missingId;
      }

      // Example: if the layout lacks container_crimped, the two earlier lookups succeed, id is
      // left as R.id.container_crimped, and the break skips every later lookup and the
      // constructor, so the message ends with that id's resource name.
      id = R.id.container_crimped;
      LinearLayout containerCrimped = ViewBindings.findChildViewById(rootView, id);
      if (containerCrimped == null) {
        break missingId;
      }

      id = R.id.container_orientation_crimped;
      TextInputLayout containerOrientationCrimped = ViewBindings.findChildViewById(rootView, id);
      if (containerOrientationCrimped == null) {
        break missingId;
      }

      id = R.id.container_quantity;
      LinearLayout containerQuantity = ViewBindings.findChildViewById(rootView, id);
      if (containerQuantity == null) {
        break missingId;
      }

      id = R.id.container_select_loin;
      TextInputLayout containerSelectLoin = ViewBindings.findChildViewById(rootView, id);
      if (containerSelectLoin == null) {
        break missingId;
      }

      id = R.id.container_select_paste_color;
      TextInputLayout containerSelectPasteColor = ViewBindings.findChildViewById(rootView, id);
      if (containerSelectPasteColor == null) {
        break missingId;
      }

      id = R.id.container_select_type_paste;
      TextInputLayout containerSelectTypePaste = ViewBindings.findChildViewById(rootView, id);
      if (containerSelectTypePaste == null) {
        break missingId;
      }

      id = R.id.container_select_type_ring;
      TextInputLayout containerSelectTypeRing = ViewBindings.findChildViewById(rootView, id);
      if (containerSelectTypeRing == null) {
        break missingId;
      }

      id = R.id.container_spine;
      LinearLayout containerSpine = ViewBindings.findChildViewById(rootView, id);
      if (containerSpine == null) {
        break missingId;
      }

      id = R.id.container_warning_not_backup_sc;
      LinearLayout containerWarningNotBackupSc = ViewBindings.findChildViewById(rootView, id);
      if (containerWarningNotBackupSc == null) {
        break missingId;
      }

      id = R.id.container_warning_not_backup_scs;
      LinearLayout containerWarningNotBackupScs = ViewBindings.findChildViewById(rootView, id);
      if (containerWarningNotBackupScs == null) {
        break missingId;
      }

      id = R.id.counting_textView;
      MaterialTextView countingTextView = ViewBindings.findChildViewById(rootView, id);
      if (countingTextView == null) {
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

      id = R.id.message_warning;
      MaterialTextView messageWarning = ViewBindings.findChildViewById(rootView, id);
      if (messageWarning == null) {
        break missingId;
      }

      id = R.id.message_warningw;
      MaterialTextView messageWarningw = ViewBindings.findChildViewById(rootView, id);
      if (messageWarningw == null) {
        break missingId;
      }

      id = R.id.nested_engargolado;
      NestedScrollView nestedEngargolado = ViewBindings.findChildViewById(rootView, id);
      if (nestedEngargolado == null) {
        break missingId;
      }

      id = R.id.spinner_loin;
      MaterialAutoCompleteTextView spinnerLoin = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLoin == null) {
        break missingId;
      }

      id = R.id.spinner_orientation_crimped;
      MaterialAutoCompleteTextView spinnerOrientationCrimped = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOrientationCrimped == null) {
        break missingId;
      }

      id = R.id.spinner_paste_color;
      MaterialAutoCompleteTextView spinnerPasteColor = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPasteColor == null) {
        break missingId;
      }

      id = R.id.spinner_type_paste;
      MaterialAutoCompleteTextView spinnerTypePaste = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTypePaste == null) {
        break missingId;
      }

      id = R.id.spinner_type_ring;
      MaterialAutoCompleteTextView spinnerTypeRing = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTypeRing == null) {
        break missingId;
      }

      id = R.id.text_print_space;
      TextInputEditText textPrintSpace = ViewBindings.findChildViewById(rootView, id);
      if (textPrintSpace == null) {
        break missingId;
      }

      id = R.id.textView_countCopies;
      MaterialTextView textViewCountCopies = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountCopies == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what makes the @NonNull
      // annotations on the fields hold.
      return new FragmentAdditionalOfPrintBinding((RelativeLayout) rootView,
          addSpecificationsAdditionals, containerAddSpecifications, containerCrimped,
          containerOrientationCrimped, containerQuantity, containerSelectLoin,
          containerSelectPasteColor, containerSelectTypePaste, containerSelectTypeRing,
          containerSpine, containerWarningNotBackupSc, containerWarningNotBackupScs,
          countingTextView, imageViewMinus, imageViewPlus, messageWarning, messageWarningw,
          nestedEngargolado, spinnerLoin, spinnerOrientationCrimped, spinnerPasteColor,
          spinnerTypePaste, spinnerTypeRing, textPrintSpace, textViewCountCopies);
    }
    // The block label and this local share the name missingId; Java keeps labels and variables
    // apart, so they do not clash. getResourceName returns package:type/entry, e.g.
    // com.lanrelio.officedepot:id/container_spine.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return annotation true on every
    // path that returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
