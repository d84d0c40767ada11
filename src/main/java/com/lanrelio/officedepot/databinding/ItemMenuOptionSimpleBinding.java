/*
 * Binds the simple menu option layout: a RelativeLayout root with one TextView, menuSimpleText.
 * With only one child, bind checks it directly instead of using a labeled block, and throws
 * NullPointerException with the resource name when it is absent.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.R;

public final class ItemMenuOptionSimpleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView menuSimpleText;

    private ItemMenuOptionSimpleBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView menuSimpleText) {
        this.rootView = rootView;
        this.menuSimpleText = menuSimpleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMenuOptionSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMenuOptionSimpleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so the root itself comes back for bind. The optional
        // addView below then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_menu_option_simple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMenuOptionSimpleBinding bind(@NonNull View rootView) {
        TextView menuSimpleText = ViewBindings.findChildViewById(rootView, R.id.menu_simple_text);
        if (menuSimpleText == null) {
            // The resource name is looked up only on this failure path, to build the message.
            String missingId =
                rootView.getResources().getResourceName(R.id.menu_simple_text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast runs after the child check, so a wrong root type surfaces as ClassCastException
        // only when the text view exists.
        return new ItemMenuOptionSimpleBinding((RelativeLayout) rootView, menuSimpleText);
    }
}
