/*
 * Gives typed access to four views of the activity_my_orders layout, whose root is a
 * RelativeLayout: a MaterialButton, a FrameLayout, a LinearLayout and a Toolbar. Both inflate
 * methods funnel into bind. bind searches for each id in order and throws on the first one that is
 * missing. The private constructor is only called once all four are found, so each final field is
 * set exactly once, to a non-null view.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanrelio.officedepot.R;

public final class ActivityMyOrdersBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton btnLogin;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final LinearLayout noHaveSession;

    @NonNull
    public final Toolbar toolbar;

    private ActivityMyOrdersBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialButton btnLogin, @NonNull FrameLayout frameContainer,
            @NonNull LinearLayout noHaveSession, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.frameContainer = frameContainer;
        this.noHaveSession = noHaveSession;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root's layout_ attributes are not resolved against a
        // container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the RelativeLayout root instead of
        // the parent, matching the cast in bind.
        View root = inflater.inflate(R.layout.activity_my_orders, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyOrdersBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btnLogin;
            // The lookup searches beneath rootView only; a view under this id that is not a
            // MaterialButton fails the implicit cast with ClassCastException.
            MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.frameContainer;
            FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }

            id = R.id.noHaveSession;
            LinearLayout noHaveSession = ViewBindings.findChildViewById(rootView, id);
            if (noHaveSession == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed, and the root must be a RelativeLayout
            // for the cast to hold.
            return new ActivityMyOrdersBinding((RelativeLayout) rootView, btnLogin, frameContainer,
                    noHaveSession, toolbar);
        }
        // Example: if btnLogin is found but frameContainer is not, id holds R.id.frameContainer,
        // and getResourceName yields a name of the form "<package>:id/frameContainer" for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
