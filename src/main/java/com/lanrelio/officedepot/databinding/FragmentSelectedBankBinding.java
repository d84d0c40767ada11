/*
 * Binds the bank-selection layout: a RelativeLayout root with a button, two MaterialTextViews and
 * a RecyclerView. inflate builds the tree from R.layout.fragment_selected_bank, adds it to a
 * parent if asked, and hands it to bind. bind resolves the four children in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. Fields are set once in the
 * private constructor and never reassigned.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class FragmentSelectedBankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final MaterialTextView instructionSelectedBank;

  @NonNull
  public final RecyclerView recyclerViewBanks;

  @NonNull
  public final MaterialTextView subtitle;

  private FragmentSelectedBankBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonContinue,
      @NonNull MaterialTextView instructionSelectedBank,
      @NonNull RecyclerView recyclerViewBanks, @NonNull MaterialTextView subtitle) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.instructionSelectedBank = instructionSelectedBank;
    this.recyclerViewBanks = recyclerViewBanks;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectedBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectedBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root itself, not the parent. bind
    // must receive that root for its lookups and the RelativeLayout cast to work.
    View root = inflater.inflate(R.layout.fragment_selected_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectedBankBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as buttonContinue, instruction_selected_bank, recyclerView_banks, subtitle. The
    // first null breaks out with id still set to that lookup, so later ids are never checked.
    missingId: {
      id = R.id.buttonContinue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.instruction_selected_bank;
      MaterialTextView instructionSelectedBank = ViewBindings.findChildViewById(rootView, id);
      if (instructionSelectedBank == null) {
        break missingId;
      }

      id = R.id.recyclerView_banks;
      RecyclerView recyclerViewBanks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBanks == null) {
        break missingId;
      }

      id = R.id.subtitle;
      MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The cast assumes the root of fragment_selected_bank is a RelativeLayout; any other root
      // type throws ClassCastException here.
      return new FragmentSelectedBankBinding((RelativeLayout) rootView, buttonContinue,
          instructionSelectedBank, recyclerViewBanks, subtitle);
    }
    // getResourceName turns the int id into its package:id/name form, so the exception names the
    // missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
