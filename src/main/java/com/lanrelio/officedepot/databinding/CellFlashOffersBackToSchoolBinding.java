/*
 * Holds an inflated cell_flash_offers_back_to_school tree together with fourteen of its child
 * views: one LinearLayout, one RecyclerView and twelve MaterialTextViews. inflate creates the view
 * tree and hands it to bind, and bind can also wrap a tree that already exists. bind looks up all
 * fourteen ids in a fixed order and throws on the first that is absent, so an instance never holds
 * a null field. The class only finds the views; it sets no text, adapter or listener on any of
 * them.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

/**
 * A view binding class for layout file R.layout.cell_flash_offers_back_to_school.
 */
public final class CellFlashOffersBackToSchoolBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the incoming view to ConstraintLayout,
   * so the layout must have one at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lnFlashTimer;

  @NonNull
  public final MaterialTextView materialTextView16;

  @NonNull
  public final MaterialTextView materialTextView17;

  /**
   * The only RecyclerView here; this class sets no adapter or layout manager on it, so it shows no
   * items until a caller supplies them.
   */
  @NonNull
  public final RecyclerView rvProductList;

  /**
   * These text views keep whatever text the layout defines until a caller sets new text; nothing
   * in this class writes to them.
   */
  @NonNull
  public final MaterialTextView tvDays;

  @NonNull
  public final MaterialTextView tvDotsHours;

  @NonNull
  public final MaterialTextView tvDotsMinutes;

  @NonNull
  public final MaterialTextView tvHours;

  @NonNull
  public final MaterialTextView tvMinutes;

  @NonNull
  public final MaterialTextView tvSeconds;

  @NonNull
  public final MaterialTextView tvTimeDays;

  @NonNull
  public final MaterialTextView tvTimeHours;

  @NonNull
  public final MaterialTextView tvTimeMinutes;

  @NonNull
  public final MaterialTextView tvTimeSeconds;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views that passed
   * its null checks.
   */
  private CellFlashOffersBackToSchoolBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lnFlashTimer, @NonNull MaterialTextView materialTextView16,
      @NonNull MaterialTextView materialTextView17, @NonNull RecyclerView rvProductList,
      @NonNull MaterialTextView tvDays, @NonNull MaterialTextView tvDotsHours,
      @NonNull MaterialTextView tvDotsMinutes, @NonNull MaterialTextView tvHours,
      @NonNull MaterialTextView tvMinutes, @NonNull MaterialTextView tvSeconds,
      @NonNull MaterialTextView tvTimeDays, @NonNull MaterialTextView tvTimeHours,
      @NonNull MaterialTextView tvTimeMinutes, @NonNull MaterialTextView tvTimeSeconds) {
    this.rootView = rootView;
    this.lnFlashTimer = lnFlashTimer;
    this.materialTextView16 = materialTextView16;
    this.materialTextView17 = materialTextView17;
    this.rvProductList = rvProductList;
    this.tvDays = tvDays;
    this.tvDotsHours = tvDotsHours;
    this.tvDotsMinutes = tvDotsMinutes;
    this.tvHours = tvHours;
    this.tvMinutes = tvMinutes;
    this.tvSeconds = tvSeconds;
    this.tvTimeDays = tvTimeDays;
    this.tvTimeHours = tvTimeHours;
    this.tvTimeMinutes = tvTimeMinutes;
    this.tvTimeSeconds = tvTimeSeconds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the new view is returned detached, for the caller to
   * place.
   */
  @NonNull
  public static CellFlashOffersBackToSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFlashOffersBackToSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only lends layout params; attaching happens
    // afterward through addView. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.cell_flash_offers_back_to_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFlashOffersBackToSchoolBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break out of the labeled block it still holds the id that
    // came back null.
    int id;
    missingId: {
      // Checks run in this order and stop at the first gap; e.g. if tvHours is missing, the first
      // seven lookups succeed, id is left at R.id.tvHours, and any later missing view goes
      // unreported until this one exists.
      id = R.id.lnFlashTimer;
      LinearLayout lnFlashTimer = ViewBindings.findChildViewById(rootView, id);
      if (lnFlashTimer == null) {
        break missingId;
      }

      id = R.id.materialTextView16;
      MaterialTextView materialTextView16 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView16 == null) {
        break missingId;
      }

      id = R.id.materialTextView17;
      MaterialTextView materialTextView17 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView17 == null) {
        break missingId;
      }

      id = R.id.rvProductList;
      // findChildViewById is generic, so its result is cast to RecyclerView at this assignment; a
      // view of another type under this id throws ClassCastException instead of taking the null
      // branch.
      RecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.tvDays;
      MaterialTextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvDotsHours;
      MaterialTextView tvDotsHours = ViewBindings.findChildViewById(rootView, id);
      if (tvDotsHours == null) {
        break missingId;
      }

      id = R.id.tvDotsMinutes;
      MaterialTextView tvDotsMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvDotsMinutes == null) {
        break missingId;
      }

      id = R.id.tvHours;
      MaterialTextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tvMinutes;
      MaterialTextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tvSeconds;
      MaterialTextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.tvTimeDays;
      MaterialTextView tvTimeDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDays == null) {
        break missingId;
      }

      id = R.id.tvTimeHours;
      MaterialTextView tvTimeHours = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHours == null) {
        break missingId;
      }

      id = R.id.tvTimeMinutes;
      MaterialTextView tvTimeMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMinutes == null) {
        break missingId;
      }

      id = R.id.tvTimeSeconds;
      MaterialTextView tvTimeSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSeconds == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new CellFlashOffersBackToSchoolBinding((ConstraintLayout) rootView, lnFlashTimer,
          materialTextView16, materialTextView17, rvProductList, tvDays, tvDotsHours, tvDotsMinutes,
          tvHours, tvMinutes, tvSeconds, tvTimeDays, tvTimeHours, tvTimeMinutes, tvTimeSeconds);
    }
    // Converts the numeric id held in id into its resource name, so the exception message shows
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
