/*
 * Binds the fragment_photography_config layout, a ConstraintLayout root with six required views: a
 * text view, two TextInputLayout containers, a warning container and two
 * MaterialAutoCompleteTextView fields. inflate passes the inflated root to bind, which resolves
 * each view by its snake_case resource id in order. bind throws naming the first view that is
 * absent, and only when all are found does the private constructor store them in final fields.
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

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class FragmentPhotographyConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView addMorePhotos;

  /**
   * Field names are camelCase forms of snake_case ids, here container_select_paper_size, so
   * searching layouts or R.id needs the snake_case spelling.
   */
  @NonNull
  public final TextInputLayout containerSelectPaperSize;

  @NonNull
  public final TextInputLayout containerSelectPaperType;

  /**
   * This field uses the same R.id.container_warning_size_photos as
   * FragmentPhotographyPreviewBinding. Resource ids are shared per name across the app, so each
   * binding finds the view with that id in its own layout.
   */
  @NonNull
  public final LinearLayout containerWarningSizePhotos;

  /**
   * A MaterialAutoCompleteTextView is an EditText subclass, not a Spinner. Choices go in through
   * setAdapter, and the chosen value is read from getText or an item click listener, since there
   * is no getSelectedItem.
   */
  @NonNull
  public final MaterialAutoCompleteTextView spinnerSizePrint;

  @NonNull
  public final MaterialAutoCompleteTextView spinnerTypePaperPrint;

  private FragmentPhotographyConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView addMorePhotos,
      @NonNull TextInputLayout containerSelectPaperSize,
      @NonNull TextInputLayout containerSelectPaperType,
      @NonNull LinearLayout containerWarningSizePhotos,
      @NonNull MaterialAutoCompleteTextView spinnerSizePrint,
      @NonNull MaterialAutoCompleteTextView spinnerTypePaperPrint) {
    this.rootView = rootView;
    this.addMorePhotos = addMorePhotos;
    this.containerSelectPaperSize = containerSelectPaperSize;
    this.containerSelectPaperType = containerSelectPaperType;
    this.containerWarningSizePhotos = containerWarningSizePhotos;
    this.spinnerSizePrint = spinnerSizePrint;
    this.spinnerTypePaperPrint = spinnerTypePaperPrint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotographyConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotographyConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_photography_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotographyConfigBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    // Example: if add_more_photos and container_select_paper_size are found but
    // container_select_paper_type is not, id holds R.id.container_select_paper_type. The remaining
    // three lookups are then skipped.
    missingId: {
      id = R.id.add_more_photos;
      MaterialTextView addMorePhotos = ViewBindings.findChildViewById(rootView, id);
      if (addMorePhotos == null) {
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

      id = R.id.container_warning_size_photos;
      LinearLayout containerWarningSizePhotos = ViewBindings.findChildViewById(rootView, id);
      if (containerWarningSizePhotos == null) {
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

      // The cast to ConstraintLayout happens only after all six views are found, so a wrong root
      // type fails here and not during the lookups.
      return new FragmentPhotographyConfigBinding((ConstraintLayout) rootView, addMorePhotos,
          containerSelectPaperSize, containerSelectPaperType, containerWarningSizePhotos,
          spinnerSizePrint, spinnerTypePaperPrint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
