/*
 * Inflates the login layout's binding under AppTheme and checks that the resource ids, the
 * resource apk and the checked-in binding classes agree.
 */
package com.lanrelio.officedepot

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.lanrelio.officedepot.databinding.ActivityLoginBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** aapt's R and resource apk, the checked-in binding classes and the app theme meet under Robolectric. */
@RunWith(RobolectricTestRunner::class)
class BuildPipelineTest {
    @Test
    fun bindingFindsItsViewsUnderTheAppTheme() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding = ActivityLoginBinding.inflate(LayoutInflater.from(context))
        // assertSame, not assertEquals: the binding's field must be the very view instance that
        // the id lookup finds in the inflated tree.
        assertSame(binding.startSessionMb, binding.root.findViewById(R.id.start_session_mb))
        assertSame(binding.emailTil, binding.root.findViewById(R.id.email_til))
        // The manifest label, read through the package manager, must resolve to the app_name
        // string.
        assertEquals(context.getString(R.string.app_name), RuntimeEnvironment.getApplication().applicationInfo.loadLabel(context.packageManager))
    }
}
