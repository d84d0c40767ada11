/*
 * Shows each story group as a RecyclerView item: its image via Glide, its name, and a grey or red
 * ring depending on whether the group is marked seen. Taps are passed to the supplied callback.
 * Each holder keeps its binding and context and is fully reset in initFrom on every bind, so
 * recycled views show no leftover state.
 */
package com.lanrelio.officedepot.Modules.stories.presenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemStoryGroupHomeBinding

class StoryGroupAdapter(
    private val storyGroupList: ArrayList<StoryGroup>,
    private val onStoryGroupClick: (StoryGroup) -> Unit
) : RecyclerView.Adapter<StoryGroupAdapter.StoryGroupViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryGroupViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Passing false lets RecyclerView attach the view itself while the parent's layout params
        // still apply.
        val view = inflater.inflate(R.layout.item_story_group_home, parent, false)

        return StoryGroupViewHolder(view)
    }

    override fun onBindViewHolder(holder: StoryGroupViewHolder, position: Int) {
        val storyGroup = storyGroupList[position]

        holder.initFrom(storyGroup)

        // The listener is replaced on every bind, so a recycled view reports only its newest
        // position.
        holder.itemView.setOnClickListener {
            onStoryGroupClick(storyGroupList[position])
        }
    }

    override fun getItemCount() = storyGroupList.size

    inner class StoryGroupViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * Bound once per holder and reused for every later bind.
         */
        private val binding = ItemStoryGroupHomeBinding.bind(itemView)
        private val mContext = binding.root.context

        fun initFrom(storyGroup: StoryGroup) {
            // Grey ring for groups already seen, red for unseen ones
            if (StoriesDatabaseHelper.isGroupSeen(mContext, storyGroup.id)) {
                binding.containerStoryGroupImage.setBackgroundResource(R.drawable.ic_story_background_grey)
            } else {
                binding.containerStoryGroupImage.setBackgroundResource(R.drawable.ic_story_background_red)
            }

            storyGroup.url.let {
                // If the load fails, the preview thumbnail is shown instead.
                Glide.with(mContext)
                    .load(it)
                    .error(R.drawable.ic_story_thumbnail_preview)
                    .into(binding.ivStoryGroupImage)
            }

            binding.tvStoryGroupName.text = storyGroup.groupName
        }
    }
}
