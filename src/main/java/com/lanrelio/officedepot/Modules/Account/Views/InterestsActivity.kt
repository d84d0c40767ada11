/*
 * Collects an occupation and a category selection, enables Next through validateView, and sends
 * both in one updatePreferenceProfile call. The spinner text and the free-text field each feed the
 * shared occupationText holder through their own watchers, and each watcher is also given this
 * activity. On success the user object and session are updated. The screen then either finishes or
 * goes home, depending on the registerActivity extra. Leaving without saving sets
 * ViewsController.isOnBackPressed, which onCreate clears.
 */
package com.lanrelio.officedepot.Modules.Account.Views

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.Helper.Validator
import com.lanrelio.officedepot.Common.Helper.ViewsController
import com.lanrelio.officedepot.Modules.Account.Presenter.InterestAdapter
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.CategoriesListRequest
import com.lanrelio.officedepot.Network.Models.InterestDTO
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityInterestsBinding
import kotlin.jvm.internal.Ref

/**
 * Preference center: the user's occupation ("Otro" opens a free-text field) and up to three
 * favourite categories, sent with AccountManager.updatePreferenceProfile. Skip and back close the
 * screen with ViewsController.isOnBackPressed set; "registerActivity" goes on to home.
 */
class InterestsActivity : BaseActivity() {

    lateinit var binding: ActivityInterestsBinding

    /**
     * When true, validateView requires the free text and initService sends it in place of the
     * spinner text.
     */
    var Other = false
    /**
     * Shared with both occupation watchers. onCreate resets it to EMPTY before they are attached.
     */
    private val occupationText = Ref.ObjectRef<String>()
    private var categories: ArrayList<InterestDTO> = arrayListOf()
    private var redirectFromRegister = false

    override fun getRootLayout(): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate because getRootLayout reads this lateinit.
        binding = ActivityInterestsBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar(EMPTY)
        enableBack()
        // True when the screen was opened from registration. In that case both success and skip
        // open home instead of finishing.
        redirectFromRegister = intent.getBooleanExtra("registerActivity", false)
        // Cleared on open, so it is true only when the user leaves through skip or back.
        ViewsController.isOnBackPressed = false
        occupationText.element = EMPTY
        initOccupation()
        initCategories()
        initListeners()
        validateView()
    }

    private fun initOccupation() {
        with(binding.containerSelectionOccupation) {
            spinnerOccupation.setAdapter(
                ArrayAdapter(this@InterestsActivity, R.layout.spinner_item, resources.getStringArray(R.array.occupation_list))
            )
            userOtherOccupationTil.isEnabled = false
            // Picking an item changes the spinner text, so this watcher runs on every pick.
            spinnerOccupation.addTextChangedListener(OccupationTextWatcher(occupationText, this@InterestsActivity))
            etContainerOtherOccupation.addTextChangedListener(OtherOccupationTextWatcher(occupationText, this@InterestsActivity))
        }
    }

    private fun initCategories() {
        val codes = resources.getStringArray(R.array.categories_code)
        resources.getStringArray(R.array.categories).forEachIndexed { index, name ->
            categories.add(InterestDTO(codes.getOrNull(index), name, false))
        }
        val adapter = InterestAdapter(categories)
        binding.recyclerFavoritesCategories.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerFavoritesCategories.adapter = adapter
        adapter.setOnClickItem {
            // Uses the same cap of three as the profile screen. validateView runs after each
            // change because the selection decides whether Next is enabled.
            if (it.isSelected || categories.count { category -> category.isSelected } < 3) {
                it.isSelected = !it.isSelected
                adapter.notifyDataSetChanged()
                validateView()
            }
        }
    }

    private fun initListeners() {
        binding.interestsNext.setOnClickListener { initService() }
        binding.interestsSkip.setOnClickListener { close() }
    }

    /**
     * Next is enabled once an occupation is chosen (under "Otro", typed with three or more
     * characters) and at least one category is selected.
     */
    fun validateView() {
        val occupation = binding.containerSelectionOccupation.spinnerOccupation.text.toString()
        val other = binding.containerSelectionOccupation.etContainerOtherOccupation.text.toString()
        // Example: with an occupation chosen, Other false and one category selected, Next is
        // enabled. With Other true, two typed characters keep it disabled.
        binding.interestsNext.isEnabled = occupation.isNotEmpty()
                && (!Other || Validator.isMinThree(other))
                && categories.any { it.isSelected }
    }

    private fun initService() {
        val occupation = if (Other) {
            binding.containerSelectionOccupation.etContainerOtherOccupation.text.toString()
        } else {
            binding.containerSelectionOccupation.spinnerOccupation.text.toString()
        }
        // A copy of the selected items, which is serialized into personalizeCategories after
        // success.
        val preferences = CategoriesListRequest(ArrayList(categories.filter { it.isSelected }))
        showLoader()
        AccountManager.updatePreferenceProfile(
            AccountManager.user.email.orEmpty(), AccountManager.user.session?.access_token.orEmpty(),
            occupation, preferences
        ) { _, error ->
            dismissLoader {
                if (error != null) {
                    showError(getString(R.string.label_error_update_profile))
                } else {
                    AccountManager.user.occupation = occupation
                    AccountManager.user.personalizeCategories = Gson().toJson(preferences)
                    // Saved before leaving, so the new preferences last beyond this screen.
                    AccountManager.saveSession(this)
                    setResult(Activity.RESULT_OK)
                    if (redirectFromRegister) openHomewhithMessage() else finish()
                }
            }
        }
    }

    private fun close() {
        // Skipping takes the same route as a successful save from registration, but with the back
        // flag set.
        ViewsController.isOnBackPressed = true
        if (redirectFromRegister) openHomewhithMessage() else finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Set before super, which finishes the activity, so the caller can see it.
        ViewsController.isOnBackPressed = true
        super.onBackPressed()
    }
}
