/*
 * Binds the activity_detail_point layout, a RelativeLayout root holding a title text, a toolbar
 * and a WebView, and exposes them as non-null fields. inflate builds the tree and hands it to
 * bind, which looks up the three views by id and returns an instance only when all are found.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ActivityDetailPointBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialTextView titlePoint;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final WebView webViewDetailPoint;

    private ActivityDetailPointBinding(@NonNull RelativeLayout rootView, @NonNull MaterialTextView titlePoint,
            @NonNull Toolbar toolbar, @NonNull WebView webViewDetailPoint) {
        this.rootView = rootView;
        this.titlePoint = titlePoint;
        this.toolbar = toolbar;
        this.webViewDetailPoint = webViewDetailPoint;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDetailPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDetailPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is applied by hand below, so the inflater always returns this layout's
        // root, not the parent.
        View view = inflater.inflate(R.layout.activity_detail_point, parent, false);
        // If the flag is true and parent is null, this line fails with a NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityDetailPointBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the exception below, naming its id.
        int id;
        // The lookups run in the order titlePoint, toolbar, webViewDetailPoint. The first absent
        // view ends the search and is the only one reported.
        missingId: {
            id = R.id.titlePoint;
            MaterialTextView titlePoint = ViewBindings.findChildViewById(rootView, id);
            if (titlePoint == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.webViewDetailPoint;
            WebView webViewDetailPoint = ViewBindings.findChildViewById(rootView, id);
            if (webViewDetailPoint == null) {
                break missingId;
            }

            // The cast fails with a ClassCastException if the layout's root is not a
            // RelativeLayout.
            return new ActivityDetailPointBinding((RelativeLayout) rootView, titlePoint, toolbar, webViewDetailPoint);
        }
        // The failing id is turned back into its package-qualified resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
