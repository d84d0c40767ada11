/*
 * Shows one row per FAQ entry. Each row inflates the frequent-questions item layout. On bind, a
 * new BasicQuestionAdapter is built and attached to the row's frequentQuestionsExpand view. It
 * receives the whole list plus that row's question text, a font, a size and a color.
 */
package com.lanrelio.officedepot.Modules.Membership.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Common.Extension.ColorExtension
import com.lanrelio.officedepot.Common.Extension.getColorWrapper
import com.lanrelio.officedepot.Network.Models.FAQ
import com.lanrelio.officedepot.Network.Services.GGConstants
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemMembershipFrecuentQuestionsBinding

import java.util.ArrayList

class QuizAdapter(var frequentQuestionsList: ArrayList<FAQ>,
                   val context: Context):RecyclerView.Adapter<QuizAdapter.FrequentQuestionHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FrequentQuestionHolder {
      // Inflating with attachToRoot false lets RecyclerView add the view itself, while the parent
      // still supplies the layout params.
      return FrequentQuestionHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_membership_frecuent_questions,parent,false))
    }

    override fun getItemCount(): Int {
        // The row count follows the list's current size, so reassigning frequentQuestionsList
        // shows up only after the caller notifies the adapter.
        return frequentQuestionsList.size
    }

    override fun onBindViewHolder(holder: FrequentQuestionHolder, position: Int) {
        holder.bind(frequentQuestionsList[position],context)

       // A fresh adapter is made on every bind, so a recycled holder always gets one for its
       // current position. It is given the full list rather than just this entry, with text size
       // 16f and the brownish grey color resolved through ColorExtension.
       val adapter = BasicQuestionAdapter(context,true,
            frequentQuestionsList,
            R.font.montserrat_medium,
            frequentQuestionsList[position].question,16f,
            ColorExtension().getColorWrapper(context,R.color.brownish_grey))

        holder.binding.frequentQuestionsExpand.setAdapter(adapter)
    }

    class FrequentQuestionHolder(view: View):RecyclerView.ViewHolder(view),GGConstants{

        /**
         * The binding is created once per holder, so later binds reuse the already looked-up
         * views.
         */
        val binding: ItemMembershipFrecuentQuestionsBinding = ItemMembershipFrecuentQuestionsBinding.bind(view)

        fun bind(data:FAQ,context: Context){

        }
    }
}
