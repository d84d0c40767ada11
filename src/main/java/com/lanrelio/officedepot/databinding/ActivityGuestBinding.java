/*
 * Gives typed access to the views of R.layout.activity_guest, whose root is a RelativeLayout.
 * Inflate builds the layout and hands its root to bind. Bind finds thirteen required children by
 * id in a fixed order and only then calls the private constructor, so a returned instance has
 * every field set. If any child is missing, bind stops at the first one and throws an exception
 * that names it.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.lanrelio.officedepot.R;

public final class ActivityGuestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnGuessCont;

  @NonNull
  public final MaterialButton btnGuessContiune;

  @NonNull
  public final Chip chipComputo;

  @NonNull
  public final Chip chipElectronica;

  @NonNull
  public final Chip chipEscolaresArteDis;

  /**
   * The group and each chip are looked up separately beneath the root, so each chip field is found
   * directly and does not depend on this group's contents.
   */
  @NonNull
  public final ChipGroup chipGroupGustos;

  @NonNull
  public final Chip chipImpresion;

  @NonNull
  public final Chip chipLibrosViajes;

  @NonNull
  public final Chip chipMueblesDecoracion;

  @NonNull
  public final Chip chipOficinas;

  @NonNull
  public final Chip chipPapeleria;

  @NonNull
  public final ShapeableImageView home2;

  @NonNull
  public final ShapeableImageView logoOfficeTow;

  /**
   * Private, so bind is the only source of instances. It assigns each reference as given, with no
   * checks of its own.
   */
  private ActivityGuestBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnGuessCont, @NonNull MaterialButton btnGuessContiune,
      @NonNull Chip chipComputo, @NonNull Chip chipElectronica,
      @NonNull Chip chipEscolaresArteDis, @NonNull ChipGroup chipGroupGustos,
      @NonNull Chip chipImpresion, @NonNull Chip chipLibrosViajes,
      @NonNull Chip chipMueblesDecoracion, @NonNull Chip chipOficinas,
      @NonNull Chip chipPapeleria, @NonNull ShapeableImageView home2,
      @NonNull ShapeableImageView logoOfficeTow) {
    this.rootView = rootView;
    this.btnGuessCont = btnGuessCont;
    this.btnGuessContiune = btnGuessContiune;
    this.chipComputo = chipComputo;
    this.chipElectronica = chipElectronica;
    this.chipEscolaresArteDis = chipEscolaresArteDis;
    this.chipGroupGustos = chipGroupGustos;
    this.chipImpresion = chipImpresion;
    this.chipLibrosViajes = chipLibrosViajes;
    this.chipMueblesDecoracion = chipMueblesDecoracion;
    this.chipOficinas = chipOficinas;
    this.chipPapeleria = chipPapeleria;
    this.home2 = home2;
    this.logoOfficeTow = logoOfficeTow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view given to bind, narrowed to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the result is the layout root even when attaching.
    // Parent is passed so the root's layout params suit it.
    View root = inflater.inflate(R.layout.activity_guest, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuestBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Setting id before each search means a break reports the view that failed. For example, if
      // only chipGroupGustos were missing, the steps for both buttons and the first three chips
      // would succeed, and the break would leave id equal to R.id.chipGroupGustos.
      id = R.id.btnGuessCont;
      MaterialButton btnGuessCont = ViewBindings.findChildViewById(rootView, id);
      if (btnGuessCont == null) {
        break missingId;
      }

      id = R.id.btnGuessContiune;
      MaterialButton btnGuessContiune = ViewBindings.findChildViewById(rootView, id);
      if (btnGuessContiune == null) {
        break missingId;
      }

      id = R.id.chipComputo;
      Chip chipComputo = ViewBindings.findChildViewById(rootView, id);
      if (chipComputo == null) {
        break missingId;
      }

      id = R.id.chipElectronica;
      Chip chipElectronica = ViewBindings.findChildViewById(rootView, id);
      if (chipElectronica == null) {
        break missingId;
      }

      id = R.id.chipEscolaresArteDis;
      Chip chipEscolaresArteDis = ViewBindings.findChildViewById(rootView, id);
      if (chipEscolaresArteDis == null) {
        break missingId;
      }

      id = R.id.chipGroupGustos;
      // The result is assigned directly to ChipGroup, so a view of another class under this id
      // throws ClassCastException here instead of breaking out.
      ChipGroup chipGroupGustos = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupGustos == null) {
        break missingId;
      }

      id = R.id.chipImpresion;
      Chip chipImpresion = ViewBindings.findChildViewById(rootView, id);
      if (chipImpresion == null) {
        break missingId;
      }

      id = R.id.chipLibrosViajes;
      Chip chipLibrosViajes = ViewBindings.findChildViewById(rootView, id);
      if (chipLibrosViajes == null) {
        break missingId;
      }

      id = R.id.chipMueblesDecoracion;
      Chip chipMueblesDecoracion = ViewBindings.findChildViewById(rootView, id);
      if (chipMueblesDecoracion == null) {
        break missingId;
      }

      id = R.id.chipOficinas;
      Chip chipOficinas = ViewBindings.findChildViewById(rootView, id);
      if (chipOficinas == null) {
        break missingId;
      }

      id = R.id.chipPapeleria;
      Chip chipPapeleria = ViewBindings.findChildViewById(rootView, id);
      if (chipPapeleria == null) {
        break missingId;
      }

      id = R.id.home2;
      ShapeableImageView home2 = ViewBindings.findChildViewById(rootView, id);
      if (home2 == null) {
        break missingId;
      }

      id = R.id.logoOfficeTow;
      ShapeableImageView logoOfficeTow = ViewBindings.findChildViewById(rootView, id);
      if (logoOfficeTow == null) {
        break missingId;
      }

      // This line is reached only after all thirteen lookups return non-null views. The cast of
      // rootView fails with ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityGuestBinding((RelativeLayout) rootView, btnGuessCont, btnGuessContiune,
          chipComputo, chipElectronica, chipEscolaresArteDis, chipGroupGustos, chipImpresion,
          chipLibrosViajes, chipMueblesDecoracion, chipOficinas, chipPapeleria, home2, logoOfficeTow);
    }
    // Converts the failing id to its package:type/entry resource name, so the message names the
    // missing view. Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
