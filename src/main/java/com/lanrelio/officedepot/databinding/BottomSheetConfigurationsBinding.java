/*
 * Binds the bottom_sheet_configurations layout to typed fields for a continue button, a close
 * image, two RecyclerViews and a title. inflate builds the view tree and passes it to bind, which
 * finds the five children under the root and throws on the first that is missing.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

/**
 * The constructor is private; instances come only from bind.
 */
public final class BottomSheetConfigurationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ShapeableImageView close;

  /**
   * Two separate RecyclerViews are bound; the binding only finds them and does not give either one
   * an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerConfigurations;

  @NonNull
  public final RecyclerView recyclerConfigurationsVertical;

  @NonNull
  public final MaterialTextView titleBottomSheetConfig;

  /**
   * The arguments are stored as given; bind calls this only after every lookup returned non-null.
   */
  private BottomSheetConfigurationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull ShapeableImageView close,
      @NonNull RecyclerView recyclerConfigurations,
      @NonNull RecyclerView recyclerConfigurationsVertical,
      @NonNull MaterialTextView titleBottomSheetConfig) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.close = close;
    this.recyclerConfigurations = recyclerConfigurations;
    this.recyclerConfigurationsVertical = recyclerConfigurationsVertical;
    this.titleBottomSheetConfig = titleBottomSheetConfig;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetConfigurationsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetConfigurationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root, and the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_configurations, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetConfigurationsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // A break exits this block to the throw below, with id holding the ID that returned null.
    missingId: {
      id = R.id.btn_continue;
      // The lookup searches below rootView and returns null if the ID is absent; a view of another
      // class throws ClassCastException.
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.close;
      ShapeableImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.recyclerConfigurations;
      RecyclerView recyclerConfigurations = ViewBindings.findChildViewById(rootView, id);
      if (recyclerConfigurations == null) {
        break missingId;
      }

      id = R.id.recyclerConfigurationsVertical;
      // Example: if recyclerConfigurations is found but recyclerConfigurationsVertical is not, the
      // break fires with id equal to R.id.recyclerConfigurationsVertical.
      RecyclerView recyclerConfigurationsVertical = ViewBindings.findChildViewById(rootView, id);
      if (recyclerConfigurationsVertical == null) {
        break missingId;
      }

      id = R.id.title_bottom_sheet_config;
      MaterialTextView titleBottomSheetConfig = ViewBindings.findChildViewById(rootView, id);
      if (titleBottomSheetConfig == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups pass; a root of another class throws
      // ClassCastException here.
      return new BottomSheetConfigurationsBinding((ConstraintLayout) rootView, btnContinue, close,
          recyclerConfigurations, recyclerConfigurationsVertical, titleBottomSheetConfig);
    }
    // getResourceName turns the integer ID into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
