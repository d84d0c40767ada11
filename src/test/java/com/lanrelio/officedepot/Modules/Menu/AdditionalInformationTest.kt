/*
 * Robolectric tests of the legal-documents screen. open() starts AdditionalInformationActivity
 * with a document type in the "tipoInfoAdd" extra and gives the download time to finish. Each test
 * then compares the bytes cached as temp.pdf with the file the stub server serves from its stubs
 * directory. An empty type is expected to fall back to the user agreement.
 */
package com.lanrelio.officedepot.Modules.Menu

import android.content.Intent
import com.lanrelio.officedepot.Modules.Home.HomeTestSupport
import com.lanrelio.officedepot.Modules.Home.HomeTestSupport.settle
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Legal documents: Firestore AditionalInformation/{doc}.file_url, downloaded and handed to the PDF view. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AdditionalInformationTest {

    @Before
    fun setUp() = HomeTestSupport.freshStart()

    private fun open(type: String): AdditionalInformationActivity {
        // As BaseFragment.getTermsAndConditions builds it.
        val intent = Intent(HomeTestSupport.context, AdditionalInformationActivity::class.java).putExtra("tipoInfoAdd", type)
        val activity = Robolectric.buildActivity(AdditionalInformationActivity::class.java, intent).setup().get()
        // Real 50 ms sleeps let work on other threads progress between main-looper rounds; ten of
        // them give about half a second.
        repeat(10) { Thread.sleep(50); settle(1) }
        return activity
    }

    /**
     * The stubs root comes from the stubs.dir system property and defaults to a relative "stubs"
     * directory.
     */
    private fun served(name: String) = File(System.getProperty("stubs.dir", "stubs"), "data/documentos/$name").readBytes()

    @Test
    fun privacyNoticeDownloadsItsPdf() {
        val activity = open("privacy")

        assertTrue(HomeTestSupport.texts(activity.window.decorView).contains("Aviso de privacidad"))
        assertArrayEquals(served("NoticePrivacy.pdf"), File(activity.cacheDir, "temp.pdf").readBytes())
    }

    @Test
    fun unknownTypeFallsBackToTheUserAgreement() {
        val activity = open("")

        assertArrayEquals(served("UserAgreement.pdf"), File(activity.cacheDir, "temp.pdf").readBytes())
    }
}
