/*
 * Hosts the school supplies screens in one frame. On creation it hands its fragment manager to the
 * presenter and asks it to open the menu. openFragment swaps later screens into the frame and
 * pushes each one onto the back stack. The back button and the toolbar home button both call
 * backActions, which ignores Glide's and the lifecycle helper fragments. If the menu fragment is
 * on top, the activity closes; otherwise one screen is popped.
 */
package com.lanrelio.officedepot.Modules.ListOfSchool.View

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Modules.ListOfSchool.Presenter.ListOfSchoolSuppliesPresenter
import com.lanrelio.officedepot.R

class ListOfSchoolSuppliesActivity : BaseActivity() {

    lateinit var toolbar: Toolbar
    var presenter = ListOfSchoolSuppliesPresenter(this)

    override fun getRootLayout(): View {
        return findViewById(R.id.main)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_of_school_supplies)
        initToolbar(EMPTY)
        enableBack()
        toolbar = findViewById(R.id.toolbar)
        presenter.fragmentManager = supportFragmentManager
        presenter.openMenuListOfSchool()


    }
    fun openFragment(fragment: Fragment, id: String) {
        // Replaces whatever is in list_school_frame, and the back stack entry lets
        // popBackStackImmediate bring the previous screen back. The id argument is not used.
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.list_school_frame, fragment)
                .addToBackStack(null)
                .commit()
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true for every menu item, so even items other than home count as handled.
        when (item.itemId) {
            android.R.id.home -> backActions()
        }
        return true
    }

    override fun onBackPressed() {
        backActions()
    }
    fun backActions() {
        var listFragment = supportFragmentManager.fragments
        if(supportFragmentManager.fragments.size == 0){
            finish()
        } else {
            var valueFragment  = supportFragmentManager.fragments

            // Drop Glide's and the lifecycle helper fragments so they are not treated as screens
            for(fragment in valueFragment) {
                if(fragment is SupportRequestManagerFragment) {
                    supportFragmentManager.beginTransaction()
                        .remove(fragment)
                        .commit()
                }
                if(fragment.tag == "SupportLifecycleFragmentImpl") {
                    supportFragmentManager.beginTransaction()
                        .remove(fragment)
                        .commit()
                }
            }
            listFragment = valueFragment.filter { it !is SupportRequestManagerFragment && it.tag != "SupportLifecycleFragmentImpl" }
            // Example: with [Glide helper, menu, grade list], the last entry after filtering is
            // the grade list, so one screen is popped. With [Glide helper, menu], the last entry
            // is the menu, so the activity finishes. An empty filtered list also goes to
            // finishFragment.
            if (listFragment.lastOrNull() !is MenuListOfSchoolSuppliesFragment) {
               finishFragment()
            } else if (listFragment.last() is MenuListOfSchoolSuppliesFragment) {
                finish()
            }
        }
    }

    fun finishFragment() {
        if (!supportFragmentManager.fragments.isEmpty()) {
            supportFragmentManager.popBackStackImmediate()
            // Calls onResume on the new top fragment directly; for the menu fragment, this sets
            // the title back to "Listas".
            supportFragmentManager.fragments.lastOrNull()?.onResume()
        }else {
            finish()
        }
    }
}
