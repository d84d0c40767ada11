/*
 * Loads story groups from a Firestore collection, keeps the active ones within their date window,
 * then loads each kept group's items and syncs the finished list to local storage. The shared
 * storyGroupList is cleared at the start of each fetch and filled asynchronously, so readers can
 * see it empty or partly filled. fetchGeneration lets callbacks from a superseded fetch return
 * early, so an older response never writes into the list.
 */
package com.lanrelio.officedepot.Network

import android.content.Context
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.lanrelio.officedepot.Common.Helper.Validator
import com.lanrelio.officedepot.Modules.stories.presenter.StoriesDatabaseHelper
import com.lanrelio.officedepot.Modules.stories.presenter.StoryGroup
import com.lanrelio.officedepot.Modules.stories.presenter.StoryItem
import java.util.Date

object StoriesManager {
    var storyGroupList: ArrayList<StoryGroup> = arrayListOf()
        private set

    /**
     * Incremented on every fetch, and each callback compares it with the value it captured to tell
     * whether a newer fetch has started.
     */
    private var fetchGeneration = 0

    fun fetchStories(mContext: Context, collectionName: String) {

        val today = Date()
        val db = FirebaseFirestore.getInstance()
        val generation = ++fetchGeneration

        // The clear happens right away, so the list stays empty until the group query succeeds.
        storyGroupList.clear()

        db.collection(collectionName)
            .orderBy("index", Query.Direction.ASCENDING)
            .get()
            .addOnSuccessListener { result ->
                if (generation != fetchGeneration) return@addOnSuccessListener
                for (document in result.documents) {
                    val storyGroup = StoryGroup.fromSnapshot(document)
                    if (storyGroup.status) {
                        // Keep active groups that have started and have not yet ended
                        val shouldAdd = when {
                            // When startDate is also null it falls back to today, and today <=
                            // today holds, so such a group counts as started.
                            storyGroup.endDate == null -> {
                                (storyGroup.startDate ?: today) <= today
                            }
                            // Only an end date strictly after today passes, so a group whose
                            // endDate equals today is dropped.
                            storyGroup.endDate!! > today -> {
                                (storyGroup.startDate ?: today) <= today
                            }
                            else -> false
                        }
                        if (shouldAdd) storyGroupList.add(storyGroup)
                    }
                }

                // Tasks are added in storyGroupList order, and the index lookup below relies on
                // that order.
                val storyItemTasks = ArrayList<Task<QuerySnapshot>>()

                for (storyGroup in storyGroupList) {
                    val storyGroupRef = db.collection(collectionName).document(storyGroup.id)
                    val storyItemTask = storyGroupRef.collection(Validator.DOCUMENT_STORY_ITEM_PATH)
                        .orderBy("creation.date", Query.Direction.ASCENDING)
                        .get()
                    storyItemTasks.add(storyItemTask)
                }

                // If any item query fails, the combined task fails and nothing is synced.
                Tasks.whenAllSuccess<QuerySnapshot>(storyItemTasks)
                    .addOnSuccessListener { querySnapshots ->
                        if (generation != fetchGeneration) return@addOnSuccessListener
                        for ((index, snapshot) in querySnapshots.withIndex()) {
                            // whenAllSuccess returns results in task order, so each index matches
                            // its group's list position.
                            val storyGroup = storyGroupList[index]
                            snapshot.documents.forEach { document ->
                                val storyItem = StoryItem.fromSnapshot(document)
                                storyGroup.stories.add(storyItem)
                            }
                        }

                        // Runs only after every kept group has received its items.
                        StoriesDatabaseHelper.syncStoryGroups(mContext, storyGroupList)
                    }
                    .addOnFailureListener { exception ->
                        Log.e("Firestore", "Cannot obtain stories: ", exception)
                    }
            }
            .addOnFailureListener { exception ->
                Log.e("Firestore", "Cannot obtain groups: ", exception)
            }
    }

}
