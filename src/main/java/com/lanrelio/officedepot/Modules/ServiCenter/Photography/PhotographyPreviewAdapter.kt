/*
 * Shows a list of Photograph objects as grid cells. Each cell loads the photo's file path into an
 * image with Glide and shows its copy count followed by " u.". The caller registers two callbacks
 * through the setters. Taps on the delete icon go to the delete callback. Taps on the copies
 * field, its end icon or its text view all go to the copies callback. The adapter keeps the list
 * it was given and reads it at bind and click time, so changes the caller makes to that same list
 * appear after a notify call.
 */
package com.lanrelio.officedepot.Modules.ServiCenter.Photography

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.lanrelio.officedepot.Models.Photograph
import com.lanrelio.officedepot.Network.Services.GGConstants
import com.lanrelio.officedepot.R

class PhotographyPreviewAdapter (
    private var photos: ArrayList<Photograph>,
    val context: Context
): RecyclerView.Adapter<PhotographyPreviewAdapter.PhotographyPreviewHolder>() {
    /**
     * Stays null until setOnClickDeletePhotoItem is called, and the safe call makes delete taps do
     * nothing until then.
     */
    private var onClickDeletePhoto: ((Photograph, Int) -> Unit)? = null
    private var onClickCopiesPhoto: ((Photograph, Int) -> Unit)? = null

    fun setOnClickDeletePhotoItem(onClickItem: (Photograph, Int) -> Unit) {
        this.onClickDeletePhoto = onClickItem
    }

    fun setOnClickCopiesPhotoItem(onClickItem: (Photograph, Int) -> Unit) {
        this.onClickCopiesPhoto = onClickItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotographyPreviewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_photography_preview, parent, false)
        return PhotographyPreviewHolder(view)
    }

    override fun getItemCount(): Int = photos.size

    /**
     * Listeners are set again on every bind and replace those left by the holder's earlier item.
     * Each one captures this bind's position and passes both the item at that index and the index
     * itself.
     */
    override fun onBindViewHolder(holder: PhotographyPreviewHolder, position: Int) {
        holder.bind(photos[position], context)
        holder.deletePhotography.setOnClickListener {
            onClickDeletePhoto?.invoke(photos[position], position)
        }
        holder.containerCopiesPhotos.setOnClickListener {
            onClickCopiesPhoto?.invoke(photos[position], position)
        }
        // The end icon has its own listener, separate from the layout's click listener, so it is
        // wired separately to reach the same callback.
        holder.containerCopiesPhotos.setEndIconOnClickListener {
            onClickCopiesPhoto?.invoke(photos[position], position)
        }
        holder.textViewCopiesPhotos.setOnClickListener {
            onClickCopiesPhoto?.invoke(photos[position], position)
        }
    }

    class PhotographyPreviewHolder(view: View): RecyclerView.ViewHolder(view), GGConstants {
        private val imagePhotography: ShapeableImageView = view.findViewById(R.id.imagePreview)
        val deletePhotography: ShapeableImageView = view.findViewById(R.id.delete_photography)
        val containerCopiesPhotos: TextInputLayout = view.findViewById(R.id.container_copies_photos)
        val textViewCopiesPhotos: MaterialAutoCompleteTextView = view.findViewById(R.id.textView_copies_photos)

        /**
         * For a photo with copies 3, the text field reads "3 u.".
         */
        fun bind(data: Photograph, context: Context) {
            Glide.with(context)
                .load(data.file.path)
                .into(imagePhotography)
            textViewCopiesPhotos.setText("${data.copies} u.")
        }
    }
}
