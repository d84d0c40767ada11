/*
 * Tests stories loaded from Firestore's "historias" into StoriesManager.storyGroupList: their
 * order, that repeated fetches don't duplicate groups, and the StoriesDetailsActivity viewer
 * opened for a group id. The viewer marks stories seen in StoriesDatabaseHelper as it advances,
 * and a group becomes seen after all its stories are. setUp fetches once before every test, so the
 * viewer tests rely on that list.
 */
package com.lanrelio.officedepot.Modules.stories

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.media3.ui.PlayerView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.lanrelio.officedepot.Modules.Home.HomeTestSupport
import com.lanrelio.officedepot.Modules.Home.HomeTestSupport.settle
import com.lanrelio.officedepot.Modules.stories.presenter.StoriesDatabaseHelper
import com.lanrelio.officedepot.Modules.stories.view.StoriesDetailsActivity
import com.lanrelio.officedepot.Network.StoriesManager
import com.lanrelio.officedepot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Stories: the "Historias" section's groups and items from Firestore, the viewer, the seen state. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StoriesTest {

    @Before
    fun setUp() {
        HomeTestSupport.freshStart()
        // The fetch settles before each test, so storyGroupList is filled when tests read it.
        StoriesManager.fetchStories(HomeTestSupport.context, "historias")
        settle(2)
    }

    @Test
    fun groupsAndItemsComeInTheirOrder() {
        // Both groups and the stories inside a group keep the order in which they are loaded.
        assertEquals(listOf("grupo-novedades", "grupo-regreso", "grupo-tecnologia", "grupo-oficina"), StoriesManager.storyGroupList.map { it.id })
        assertEquals(listOf("historia-1", "historia-2"), StoriesManager.storyGroupList[0].stories.map { it.id })
    }

    @Test
    fun aSecondFetchBeforeTheFirstEndsKeepsEachGroupOnce() {
        // The two calls run with no settle between them, so the second starts before the first
        // finishes. The list still holds each group once, in the same order.
        StoriesManager.fetchStories(HomeTestSupport.context, "historias")
        StoriesManager.fetchStories(HomeTestSupport.context, "historias")
        settle(2)

        assertEquals(listOf("grupo-novedades", "grupo-regreso", "grupo-tecnologia", "grupo-oficina"), StoriesManager.storyGroupList.map { it.id })
        assertEquals(listOf("historia-1", "historia-2"), StoriesManager.storyGroupList[0].stories.map { it.id })
    }

    @Test
    fun viewerShowsTheTappedGroupAndKeepsWhatWasSeen() {
        val viewer = openViewer()

        val texts = HomeTestSupport.texts(viewer.window.decorView)
        assertTrue(texts.toString(), texts.any { it.startsWith("Novedades") })
        // Opening the viewer marks the first story seen right away, but not the second.
        assertTrue(StoriesDatabaseHelper.isStorySeen(viewer, "grupo-novedades", "historia-1"))
        assertFalse(StoriesDatabaseHelper.isStorySeen(viewer, "grupo-novedades", "historia-2"))

        // settle(24) gives the first story's timer time to run out and move to historia-2. That
        // marks historia-2 seen, and with both of its stories seen, the whole group too.
        settle(24)

        assertTrue(StoriesDatabaseHelper.isStorySeen(viewer, "grupo-novedades", "historia-2"))
        assertTrue(StoriesDatabaseHelper.isGroupSeen(viewer, "grupo-novedades"))
    }

    @Test
    fun anImageStoryGetsNoVideoPlayer() {
        val viewer = openViewer()
        // Going forward and back returns to the first story.
        viewer.findViewById<View>(R.id.btnNext).performClick()
        settle(2)
        viewer.findViewById<View>(R.id.btnPrevious).performClick()
        settle(2)

        // Walks the view tree recursively and collects every PlayerView.
        fun players(view: View): List<PlayerView> = listOfNotNull(view as? PlayerView) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { players(group.getChildAt(it)) } } ?: emptyList())
        val shown = players(viewer.window.decorView)
        assertTrue(shown.isNotEmpty())
        // A PlayerView is in the tree, but none has a player attached while the image story shows.
        shown.forEach { assertNull(it.player) }
    }

    @Test
    fun viewerKeepsPlayingWhenTheScreenIsRecreated() {
        val intent = Intent(HomeTestSupport.context, StoriesDetailsActivity::class.java)
            .putExtra("StoryGroupId", "grupo-novedades")
        // The controller is kept so the same screen can be recreated below.
        val controller = Robolectric.buildActivity(StoriesDetailsActivity::class.java, intent).setup()
        settle(2)

        controller.recreate()
        settle(2)

        val viewer = controller.get()
        val texts = HomeTestSupport.texts(viewer.window.decorView)
        assertTrue(texts.toString(), texts.any { it.startsWith("Novedades") })

        // The wait lets the timer run after the recreate.
        settle(8)

        // The story on screen plays: its bar is partly filled by the running timer.
        fun bars(view: View): List<LinearProgressIndicator> = listOfNotNull(view as? LinearProgressIndicator) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { bars(group.getChildAt(it)) } } ?: emptyList())
        // Only visible bars are checked. A value from 1 to 99 means the timer started and has not
        // finished; 0 or 100 fails.
        val progress = bars(viewer.window.decorView).filter { it.isShown }.map { it.progress }
        assertTrue(progress.toString(), progress.any { it in 1..99 })
    }

    private fun openViewer(): StoriesDetailsActivity {
        val intent = Intent(HomeTestSupport.context, StoriesDetailsActivity::class.java)
            .putExtra("StoryGroupId", "grupo-novedades")
        val viewer = Robolectric.buildActivity(StoriesDetailsActivity::class.java, intent).setup().get()
        settle(2)
        return viewer
    }
}
