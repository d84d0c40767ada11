/*
 * Binds the item_bank_horizontal layout, rooted at a ConstraintLayout, to final fields for a bank
 * container, a bank icon, a copy-to-clipboard icon and the bank's name. inflate produces the views
 * and delegates to bind. bind finds the children by ID and treats the root itself as the
 * payment-method container. Any absent child makes bind throw with that child's resource name. The
 * instance only stores references, and callers set content and listeners through the fields.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemBankHorizontalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout containerBank;

    @NonNull
    public final ConstraintLayout containerItemPaymentMethod;

    @NonNull
    public final ShapeableImageView iconBank;

    @NonNull
    public final ShapeableImageView iconCopyClipboard;

    @NonNull
    public final MaterialTextView nameBank;

    private ItemBankHorizontalBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout containerBank,
                                      @NonNull ConstraintLayout containerItemPaymentMethod,
                                      @NonNull ShapeableImageView iconBank,
                                      @NonNull ShapeableImageView iconCopyClipboard,
                                      @NonNull MaterialTextView nameBank) {
        this.rootView = rootView;
        this.containerBank = containerBank;
        this.containerItemPaymentMethod = containerItemPaymentMethod;
        this.iconBank = iconBank;
        this.iconCopyClipboard = iconCopyClipboard;
        this.nameBank = nameBank;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBankHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the new view is neither attached nor given container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBankHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent, if any, only shapes the layout params here; it is attached separately
        // afterwards when attachToParent is true.
        View root = inflater.inflate(R.layout.item_bank_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBankHorizontalBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // containerBank is looked up first, so its absence is reported ahead of any missing
            // icon or text.
            id = R.id.containerBank;
            LinearLayout containerBank = ViewBindings.findChildViewById(rootView, id);
            if (containerBank == null) {
                break missingId;
            }

            // The payment-method container is the root itself, not a searched child, so this step
            // cannot fail. containerItemPaymentMethod and getRoot refer to the same object. The
            // cast throws ClassCastException for a non-ConstraintLayout root.
            ConstraintLayout containerItemPaymentMethod = (ConstraintLayout) rootView;

            id = R.id.icon_bank;
            ShapeableImageView iconBank = ViewBindings.findChildViewById(rootView, id);
            if (iconBank == null) {
                break missingId;
            }

            id = R.id.icon_copy_clipboard;
            ShapeableImageView iconCopyClipboard = ViewBindings.findChildViewById(rootView, id);
            if (iconCopyClipboard == null) {
                break missingId;
            }

            id = R.id.name_bank;
            MaterialTextView nameBank = ViewBindings.findChildViewById(rootView, id);
            if (nameBank == null) {
                break missingId;
            }

            return new ItemBankHorizontalBinding((ConstraintLayout) rootView, containerBank,
                    containerItemPaymentMethod, iconBank, iconCopyClipboard, nameBank);
        }
        // If name_bank is the missing view, id holds R.id.name_bank here, and the message ends
        // with id/name_bank.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
