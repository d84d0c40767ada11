/*
 * Binds the user-data menu item, whose RelativeLayout root holds a profile icon, a title, content
 * text, an edit label and a profile LinearLayout. inflate builds the tree, and bind resolves the
 * five children by id, throwing with the name of the first absent id. The resulting instance only
 * exposes those views as final fields.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemMenuDataUserBinding implements ViewBinding {
    /**
     * Set only by bind's cast, so the layout root must be a RelativeLayout or bind throws
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialTextView contentProfile;

    @NonNull
    public final LinearLayout layoutProfile;

    @NonNull
    public final ShapeableImageView menuIconProfile;

    @NonNull
    public final MaterialTextView menuProfileEdit;

    @NonNull
    public final MaterialTextView menuProfileTitle;

    private ItemMenuDataUserBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialTextView contentProfile, @NonNull LinearLayout layoutProfile,
            @NonNull ShapeableImageView menuIconProfile, @NonNull MaterialTextView menuProfileEdit,
            @NonNull MaterialTextView menuProfileTitle) {
        this.rootView = rootView;
        this.contentProfile = contentProfile;
        this.layoutProfile = layoutProfile;
        this.menuIconProfile = menuIconProfile;
        this.menuProfileEdit = menuProfileEdit;
        this.menuProfileTitle = menuProfileTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMenuDataUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent is never passed to the inflater, which always gets false, so the parent only
     * supplies layout params. The optional addView happens afterwards and needs a non-null parent
     * when attachToParent is true.
     */
    @NonNull
    public static ItemMenuDataUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_menu_data_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also be called directly on a view inflated elsewhere, as long as its root is a
     * RelativeLayout and it contains all five ids.
     */
    @NonNull
    public static ItemMenuDataUserBinding bind(@NonNull View rootView) {
        // The first missing child breaks out with its id for the error below.
        int id;
        missingId: {
            // Lookups use the snake_case XML ids while the fields use camelCase. When
            // content_profile is absent, the message ends in "id/content_profile", which matches
            // the XML and not the field name.
            id = R.id.content_profile;
            MaterialTextView contentProfile = ViewBindings.findChildViewById(rootView, id);
            if (contentProfile == null) {
                break missingId;
            }
            id = R.id.layout_profile;
            LinearLayout layoutProfile = ViewBindings.findChildViewById(rootView, id);
            if (layoutProfile == null) {
                break missingId;
            }
            id = R.id.menu_icon_profile;
            ShapeableImageView menuIconProfile = ViewBindings.findChildViewById(rootView, id);
            if (menuIconProfile == null) {
                break missingId;
            }
            id = R.id.menu_profile_edit;
            MaterialTextView menuProfileEdit = ViewBindings.findChildViewById(rootView, id);
            if (menuProfileEdit == null) {
                break missingId;
            }
            id = R.id.menu_profile_title;
            MaterialTextView menuProfileTitle = ViewBindings.findChildViewById(rootView, id);
            if (menuProfileTitle == null) {
                break missingId;
            }
            // The cast runs only after every lookup has succeeded, so a missing child is reported
            // before a wrong root type is.
            return new ItemMenuDataUserBinding((RelativeLayout) rootView, contentProfile,
                    layoutProfile, menuIconProfile, menuProfileEdit, menuProfileTitle);
        }
        // Reached only through a break, so id holds the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
