/*
 * Binds the documentation menu item: a RelativeLayout root holding a MaterialCardView, a title
 * TextView and a ShapeableImageView. Callers either inflate the layout or bind an existing view.
 * bind checks the three ids in a fixed order and throws naming the first missing one; otherwise it
 * returns an instance that exposes the views as final fields.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lanrelio.officedepot.R;

public final class ItemMenuDocumentationBinding implements ViewBinding {
    /**
     * Returned by getRoot. It comes from casting bind's argument, so the root must be a
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialCardView cardviewDocumentation;

    @NonNull
    public final TextView documentationTitle;

    @NonNull
    public final ShapeableImageView imageDocumentation;

    private ItemMenuDocumentationBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialCardView cardviewDocumentation, @NonNull TextView documentationTitle,
            @NonNull ShapeableImageView imageDocumentation) {
        this.rootView = rootView;
        this.cardviewDocumentation = cardviewDocumentation;
        this.documentationTitle = documentationTitle;
        this.imageDocumentation = imageDocumentation;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMenuDocumentationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root's layout_ attributes are not resolved
        // against any container and the caller must attach the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMenuDocumentationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always false here so that inflate returns the layout root itself rather than the parent,
        // which is what bind needs.
        View root = inflater.inflate(R.layout.item_menu_documentation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMenuDocumentationBinding bind(@NonNull View rootView) {
        // The first missing child breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.cardview_documentation;
            // If the card view is missing, the other two lookups never run and only
            // cardview_documentation is named in the error.
            MaterialCardView cardviewDocumentation = ViewBindings.findChildViewById(rootView, id);
            if (cardviewDocumentation == null) {
                break missingId;
            }
            id = R.id.documentation_title;
            TextView documentationTitle = ViewBindings.findChildViewById(rootView, id);
            if (documentationTitle == null) {
                break missingId;
            }
            id = R.id.image_documentation;
            ShapeableImageView imageDocumentation = ViewBindings.findChildViewById(rootView, id);
            if (imageDocumentation == null) {
                break missingId;
            }
            // Reached only when all three lookups returned non-null, so every field of the new
            // instance is set.
            return new ItemMenuDocumentationBinding((RelativeLayout) rootView,
                    cardviewDocumentation, documentationTitle, imageDocumentation);
        }
        // Converts the int id from the failed lookup into its resource name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
