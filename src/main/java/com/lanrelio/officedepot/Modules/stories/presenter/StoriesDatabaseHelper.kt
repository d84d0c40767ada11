/*
 * Records which story groups and single stories the user has viewed, as one JSON map of group id
 * to GroupData kept in private SharedPreferences. Each public call reads the whole map and changes
 * it in memory. The write calls then serialize the whole map back. syncStoryGroups prunes and
 * seeds entries from the remote list, markStoryAsSeen sets flags, and the two query methods read
 * them, giving false for ids that are not stored.
 */
package com.lanrelio.officedepot.Modules.stories.presenter

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object StoriesDatabaseHelper {
    private const val PREF_NAME = "story_preferences"
    private const val KEY_GROUPS = "groups_data"

    /**
     * Per-story seen flag, kept in GroupData.stories under the story id.
     */
    private data class StoryData(
        var storySeen: Boolean = false
    )

    private data class GroupData(
        var groupSeen: Boolean = false,
        var stories: MutableMap<String, StoryData> = mutableMapOf()
    )

    private fun getPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    private fun getGroupsData(context: Context): MutableMap<String, GroupData> {
        // When nothing is stored yet, the default empty JSON object parses to an empty map, and
        // the Elvis branch covers a null result from Gson.
        val json = getPreferences(context).getString(KEY_GROUPS, "{}")
        // The TypeToken keeps the generic map type at runtime, so Gson builds GroupData values
        // rather than untyped maps.
        val type = object : TypeToken<MutableMap<String, GroupData>>() {}.type
        return Gson().fromJson(json, type) ?: mutableMapOf()
    }

    private fun saveGroupsData(context: Context, groupsData: Map<String, GroupData>) {
        // apply writes to disk in the background, but it updates the in-memory preferences at
        // once, so the next getGroupsData sees the change.
        getPreferences(context).edit()
            .putString(KEY_GROUPS, Gson().toJson(groupsData))
            .apply()
    }

    fun markStoryAsSeen(context: Context, groupId: String, storyId: String) {
        val groupsData = getGroupsData(context)
        // A group or story not seeded by syncStoryGroups is created here on demand.
        val groupData = groupsData.getOrPut(groupId) { GroupData() }

        // Marca o story como visto
        val storyData = groupData.stories.getOrPut(storyId) { StoryData() }
        storyData.storySeen = true
        groupData.stories[storyId] = storyData

        // Atualiza status do grupo se todos os stories foram vistos
        val allStoriesSeen = groupData.stories.values.all { it.storySeen }
        // Example: a group synced with stories a and b. Marking a leaves b false, so groupSeen
        // stays false, and marking b then sets it true. Nothing in this object sets groupSeen back
        // to false.
        if (allStoriesSeen) {
            groupData.groupSeen = true
        }

        groupsData[groupId] = groupData
        saveGroupsData(context, groupsData)
    }

    fun isStorySeen(context: Context, groupId: String, storyId: String): Boolean {
        val groupsData = getGroupsData(context)
        // An unknown group or story id reads as not seen.
        return groupsData[groupId]?.stories?.get(storyId)?.storySeen ?: false
    }

    fun isGroupSeen(context: Context, groupId: String): Boolean {
        val groupsData = getGroupsData(context)
        return groupsData[groupId]?.groupSeen ?: false
    }

    fun syncStoryGroups(context: Context, firebaseGroups: ArrayList<StoryGroup>) {
        val groupsData = getGroupsData(context)
        // Ids come from the remote list passed in, and they decide which stored groups survive.
        val activeIds = firebaseGroups.map { it.id }

        // Remove grupos que não existem mais no Firebase
        groupsData.keys.removeIf { it !in activeIds }

        // Adiciona novos grupos
        firebaseGroups.forEach { firebaseGroup ->
            if (firebaseGroup.id !in groupsData) {
                // Only groups not yet stored are seeded, with every story unseen. Stored groups
                // keep their flags and their story maps.
                groupsData[firebaseGroup.id] = GroupData(
                    stories = firebaseGroup.stories.map { story ->
                        story.id to StoryData(false)
                    }.toMap().toMutableMap()
                )
            }
        }

        saveGroupsData(context, groupsData)
    }
}
