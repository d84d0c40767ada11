/*
 * Gives typed access to twelve views of the bottom_sheet_where_pay_deposit_transfer layout under a
 * ConstraintLayout root: five LinearLayouts named as bank entries, two container LinearLayouts, a
 * plain View, a button and three text views. inflate turns the layout into a view tree and passes
 * its root to bind. bind finds each child by id in a fixed order and only then calls the private
 * constructor, so a returned binding has every field non-null. If any view is absent, bind stops
 * at it and throws with that view's resource name.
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
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class BottomSheetWherePayDepositTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are camel-cased from ids that differ in case, e.g. R.id.bank_banorte becomes
   * bankBanorte and R.id.bank_BBVA becomes bankBBVA, so search the layout by the id spelled in
   * bind, not by the field name.
   */
  @NonNull
  public final LinearLayout bankBBVA;

  @NonNull
  public final LinearLayout bankBanorte;

  @NonNull
  public final LinearLayout bankCiti;

  @NonNull
  public final LinearLayout bankHSBC;

  @NonNull
  public final LinearLayout bankSantander;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final LinearLayout containerBanksOne;

  @NonNull
  public final LinearLayout containerBanksTwo;

  /**
   * Typed as plain View, so the lookup accepts whatever view class the layout declares under
   * R.id.line.
   */
  @NonNull
  public final View line;

  @NonNull
  public final MaterialTextView messageSelectedBank;

  @NonNull
  public final MaterialTextView tvSubTitle;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Only bind calls this, after all twelve lookups succeeded. The argument order must match the
   * call in bind: seven parameters are LinearLayouts and three are MaterialTextViews, so a swap
   * would still compile.
   */
  private BottomSheetWherePayDepositTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bankBBVA, @NonNull LinearLayout bankBanorte,
      @NonNull LinearLayout bankCiti, @NonNull LinearLayout bankHSBC,
      @NonNull LinearLayout bankSantander, @NonNull MaterialButton buttonContinue,
      @NonNull LinearLayout containerBanksOne, @NonNull LinearLayout containerBanksTwo,
      @NonNull View line, @NonNull MaterialTextView messageSelectedBank,
      @NonNull MaterialTextView tvSubTitle, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.bankBBVA = bankBBVA;
    this.bankBanorte = bankBanorte;
    this.bankCiti = bankCiti;
    this.bankHSBC = bankHSBC;
    this.bankSantander = bankSantander;
    this.buttonContinue = buttonContinue;
    this.containerBanksOne = containerBanksOne;
    this.containerBanksTwo = containerBanksTwo;
    this.line = line;
    this.messageSelectedBank = messageSelectedBank;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWherePayDepositTransferBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWherePayDepositTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the new root rather than parent.
    // The parent, when given, only supplies layout params, and the explicit addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.bottom_sheet_where_pay_deposit_transfer, parent, false);
    // With attachToParent true, the caller must pass a non-null parent or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWherePayDepositTransferBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw with id left at the view that failed. Lookups stop at
    // the first gap, so if bank_citi and line were both missing, only bank_citi would be reported.
    missingId: {
      id = R.id.bank_BBVA;
      LinearLayout bankBBVA = ViewBindings.findChildViewById(rootView, id);
      if (bankBBVA == null) {
        break missingId;
      }

      id = R.id.bank_banorte;
      LinearLayout bankBanorte = ViewBindings.findChildViewById(rootView, id);
      if (bankBanorte == null) {
        break missingId;
      }

      id = R.id.bank_citi;
      LinearLayout bankCiti = ViewBindings.findChildViewById(rootView, id);
      if (bankCiti == null) {
        break missingId;
      }

      id = R.id.bank_HSBC;
      LinearLayout bankHSBC = ViewBindings.findChildViewById(rootView, id);
      if (bankHSBC == null) {
        break missingId;
      }

      id = R.id.bank_santander;
      LinearLayout bankSantander = ViewBindings.findChildViewById(rootView, id);
      if (bankSantander == null) {
        break missingId;
      }

      id = R.id.button_continue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.container_banks_one;
      LinearLayout containerBanksOne = ViewBindings.findChildViewById(rootView, id);
      if (containerBanksOne == null) {
        break missingId;
      }

      id = R.id.container_banks_two;
      LinearLayout containerBanksTwo = ViewBindings.findChildViewById(rootView, id);
      if (containerBanksTwo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.message_selected_bank;
      MaterialTextView messageSelectedBank = ViewBindings.findChildViewById(rootView, id);
      if (messageSelectedBank == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      MaterialTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; another type throws ClassCastException
      // here.
      return new BottomSheetWherePayDepositTransferBinding((ConstraintLayout) rootView, bankBBVA,
          bankBanorte, bankCiti, bankHSBC, bankSantander, buttonContinue, containerBanksOne,
          containerBanksTwo, line, messageSelectedBank, tvSubTitle, tvTitle);
    }
    // Reports the missing view by resource name, e.g. "com.lanrelio.officedepot:id/bank_citi",
    // rather than by raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException keeps the @NonNull return promise instead of handing back a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
