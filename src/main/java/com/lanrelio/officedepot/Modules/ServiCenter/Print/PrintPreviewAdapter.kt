/*
 * Feeds a RecyclerView one row per bitmap in the given list, and each row shows the image with its
 * 1-based page number. onCreateViewHolder inflates the item layout. onBindViewHolder takes the
 * bitmap at the row position and passes it, with the position, to the holder's bind.
 */
package com.lanrelio.officedepot.Modules.ServiCenter.Print

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.lanrelio.officedepot.Network.Services.GGConstants
import com.lanrelio.officedepot.R

import java.util.ArrayList

class PrintPreviewAdapter(private var imagesOfPDF: ArrayList<Bitmap>, val context: Context) :
    RecyclerView.Adapter<PrintPreviewAdapter.PrintPreviewHolder>() {

    class PrintPreviewHolder(view: View) : RecyclerView.ViewHolder(view), GGConstants {
        val numberPage = itemView.findViewById(R.id.page_count) as TextView
        val imagePDF = itemView.findViewById(R.id.imagePreview) as ShapeableImageView
        fun bind(data: Bitmap, position: Int){
            // Positions are zero-based, so position 0 shows page 1 and position 4 shows page 5.
            numberPage.text = (position + 1).toString()
            imagePDF.setImageBitmap(data)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrintPreviewHolder {
        return PrintPreviewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_page_pdf_preview, parent, false)
        )
    }

    override fun getItemCount(): Int {
        // The row count follows the list size, so an empty list shows no rows.
        return imagesOfPDF.size
    }

    override fun onBindViewHolder(holder: PrintPreviewHolder, position: Int) {
        val bitmapPosition = imagesOfPDF[position]
        holder.bind(bitmapPosition, position)
    }

}
