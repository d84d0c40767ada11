/*
 * Loads the signed-in user from AccountManager into the form and keeps the save button in step
 * with the fields. On save it chains three calls: updateProfile, then updatePreferenceProfile,
 * then serviceNewsletter, each started from the callback of the one before. AccountManager.user is
 * changed field by field, and only for the calls that succeeded. A failure of the first call stops
 * the chain, but later failures still let the rest run, and the session is saved before any error
 * appears. The categories list is shared: the grid adapter flips isSelected in place, and
 * initService sends the selected items.
 */
package com.lanrelio.officedepot.Modules.Account.Views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.Helper.DateMaskFull
import com.lanrelio.officedepot.Common.Helper.Validator
import com.lanrelio.officedepot.Common.Helper.ViewsController
import com.lanrelio.officedepot.Modules.Account.Presenter.InterestAdapter
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.CategoriesListRequest
import com.lanrelio.officedepot.Network.Models.InterestDTO
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityEditprofileBinding
import kotlin.jvm.internal.Ref

/**
 * Edits the signed-in user's name, phone, birthday, occupation, favourite categories and
 * newsletter choice. Saving sets ViewsController.isProfileSave and returns RESULT_OK.
 * SHOW_EDIT false (from the "my information" screen, which has its own links) hides the change
 * password and delete account links.
 */
class EditProfileActivity : BaseActivity() {

    lateinit var binding: ActivityEditprofileBinding

    /**
     * Holds the typed occupation for the "other" choice and is handed by reference to
     * EditProfileOccupationTextWatcher. onCreate resets it to EMPTY before that watcher is
     * attached.
     */
    private val otherOccupation = Ref.ObjectRef<String>()
    /**
     * Holds one InterestDTO per entry of R.array.categories, in that order. The adapter edits
     * these same objects, so this list is the selection state.
     */
    private var categories: ArrayList<InterestDTO> = arrayListOf()

    override fun getRootLayout(): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate because getRootLayout reads this lateinit.
        binding = ActivityEditprofileBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar(getString(R.string.edit_profile))
        enableBack()
        // Cleared on every open, so only a save made during this visit leaves it true.
        ViewsController.isProfileSave = false
        otherOccupation.element = EMPTY
        // Defaults to true, so a caller that passes nothing gets both links.
        val showEdit = intent.getBooleanExtra(SHOW_EDIT, true)
        binding.linearChangePassword.visibility = if (showEdit) View.VISIBLE else View.GONE
        binding.linearDeleteAccount.visibility = if (showEdit) View.VISIBLE else View.GONE
        fillData()
        initListeners()
        validationNotEmpty()
    }

    private fun fillData() {
        val user = AccountManager.user
        binding.tilname.editText?.setText(user.firstName.orEmpty())
        binding.middleName.editText?.setText(user.middleName.orEmpty())
        binding.lastName.editText?.setText(user.lastName.orEmpty())
        binding.cellPhoneTil.editText?.setText(user.phone.orEmpty())
        binding.userBirthdayTil.editText?.setText(user.birthday.orEmpty())
        // The mask is attached after the stored birthday is set, so the saved value shows as
        // stored and only later typing is masked.
        binding.userBirthdayTil.editText?.addTextChangedListener(DateMaskFull(binding.userBirthdayTil.editText))
        // A null newsletter flag shows the switch off.
        binding.userSwitchNewletter.isChecked = user.newsletter ?: false

        val occupations = resources.getStringArray(R.array.occupation_list)
        binding.spinnerOccupation.setAdapter(ArrayAdapter(this, R.layout.spinner_item, occupations))
        val occupation = user.occupation.orEmpty()
        // Example: a saved occupation that is not among the entries selects the last entry and
        // puts the saved text in the free-text field. An empty occupation leaves the spinner
        // blank.
        if (occupation.isNotEmpty() && !occupations.contains(occupation)) {
            // An occupation outside the list was typed under "Otro".
            binding.spinnerOccupation.setText(occupations.last(), false)
            binding.etOtherOccupation.setText(occupation)
        } else {
            binding.spinnerOccupation.setText(occupation, false)
        }
        // The free-text field can only be edited while the spinner shows the list's last entry.
        binding.userOtherOccupationTil.isEnabled = isOther()

        // A null or empty saved JSON, or one that Gson parses to null, gives no preselected
        // categories.
        val selected = user.personalizeCategories?.takeIf { it.isNotEmpty() }?.let {
            Gson().fromJson(it, CategoriesListRequest::class.java)?.categoriesList
        } ?: arrayListOf()
        val codes = resources.getStringArray(R.array.categories_code)
        resources.getStringArray(R.array.categories).forEachIndexed { index, name ->
            val code = codes.getOrNull(index)
            // A category starts selected when a saved item matches either its code or its display
            // name. codes.getOrNull gives a null code when the codes array is shorter than the
            // names.
            categories.add(InterestDTO(code, name, selected.any { it.categoryId == code || it.category == name }))
        }
        val adapter = InterestAdapter(categories)
        binding.rvCategoriesProfile.layoutManager = GridLayoutManager(this, 3)
        binding.rvCategoriesProfile.adapter = adapter
        adapter.setOnClickItem {
            // Up to three categories, as in the preference center.
            if (it.isSelected || categories.count { category -> category.isSelected } < 3) {
                // Deselecting passes at any count, while selecting needs fewer than three
                // selected. Example: with three selected, a fourth tap does nothing. Saved data
                // with more than three allows only deselecting until the count drops below three.
                it.isSelected = !it.isSelected
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun initListeners() {
        // Rechecked on each pick. Leaving the last entry clears and disables the free text and its
        // error, so a stale occupation is not sent and does not block saving.
        binding.spinnerOccupation.setOnItemClickListener { _, _, _, _ ->
            binding.userOtherOccupationTil.isEnabled = isOther()
            if (!isOther()) {
                binding.etOtherOccupation.setText(EMPTY)
                binding.userOtherOccupationTil.error = null
            }
            validationNotEmpty()
        }
        binding.etOtherOccupation.addTextChangedListener(EditProfileOccupationTextWatcher(otherOccupation, this))
        // Each name, surname and phone edit reruns validation. The birthday and the newsletter
        // switch take no part in it.
        binding.tilname.editText?.doAfterTextChanged { validationNotEmpty() }
        binding.middleName.editText?.doAfterTextChanged { validationNotEmpty() }
        binding.lastName.editText?.doAfterTextChanged { validationNotEmpty() }
        binding.cellPhoneTil.editText?.doAfterTextChanged { validationNotEmpty() }
        binding.linearChangePassword.setOnClickListener {
            startActivity(Intent(this, ChangepassActivity::class.java))
        }
        binding.linearDeleteAccount.setOnClickListener {
            startActivity(Intent(this, DeleteAccountActivity::class.java))
        }
        binding.continueEdit.setOnClickListener { initService() }
    }

    /**
     * Compares against the last entry of occupation_list, which is read from resources again on
     * each call.
     */
    private fun isOther() = binding.spinnerOccupation.text.toString() == resources.getStringArray(R.array.occupation_list).last()

    /**
     * Save is enabled with a name and first surname of three or more characters, a ten-digit
     * phone (or none) and, under "Otro", an occupation of three or more characters.
     */
    fun validationNotEmpty() {
        // The phone error must be set before the enable check below, because that check reads it
        // back. An empty phone passes, and a non-empty one must satisfy
        // Validator.isValidNumberPhone.
        val phone = binding.cellPhoneTil.editText?.text.toString()
        binding.cellPhoneTil.error = if (phone.isEmpty() || Validator.isValidNumberPhone(phone)) null else getString(R.string.error_phone)
        // The second surname (lastName) is not checked, and the free-text occupation is passed
        // untrimmed.
        binding.continueEdit.isEnabled =
            Validator.isMinThree(binding.tilname.editText?.text.toString().trim())
                    && Validator.isMinThree(binding.middleName.editText?.text.toString().trim())
                    && binding.cellPhoneTil.error == null
                    && (!isOther() || Validator.isMinThree(binding.etOtherOccupation.text.toString()))
    }

    private fun initService() {
        // All values are read once here, so edits made while the requests run do not change what
        // is sent.
        val firstName = binding.tilname.editText?.text.toString().trim()
        val middleName = binding.middleName.editText?.text.toString().trim()
        val lastName = binding.lastName.editText?.text.toString().trim()
        val phone = binding.cellPhoneTil.editText?.text.toString()
        val birthday = binding.userBirthdayTil.editText?.text.toString()
        // When the last entry is chosen, the typed text is sent instead of the entry itself.
        val occupation = if (isOther()) binding.etOtherOccupation.text.toString() else binding.spinnerOccupation.text.toString()
        val preferences = CategoriesListRequest(ArrayList(categories.filter { it.isSelected }))
        showLoader()
        AccountManager.updateProfile(firstName, middleName, lastName, birthday, phone) { _, error ->
            if (error != null) {
                dismissLoader { showError(getString(R.string.label_error_update_profile)) }
                return@updateProfile
            }
            // The local copies change only after the server has accepted them.
            AccountManager.user.firstName = firstName
            AccountManager.user.middleName = middleName
            AccountManager.user.lastName = lastName
            AccountManager.user.phone = phone
            AccountManager.user.birthday = birthday
            AccountManager.updatePreferenceProfile(
                AccountManager.user.email.orEmpty(), AccountManager.user.session?.access_token.orEmpty(),
                occupation, preferences
            ) { _, preferenceError ->
                if (preferenceError == null) {
                    AccountManager.user.occupation = occupation
                    AccountManager.user.personalizeCategories = Gson().toJson(preferences)
                }
                // Runs whether or not the preference update failed. The switch state is read at
                // the moment this callback runs.
                AccountManager.serviceNewsletter(binding.userSwitchNewletter.isChecked) { _, newsletterError ->
                    if (newsletterError == null) {
                        AccountManager.user.newsletter = binding.userSwitchNewletter.isChecked
                    }
                    // Saves the session before any outcome is shown, so every part that succeeded
                    // is persisted.
                    AccountManager.saveSession(this)
                    // Any failure keeps the screen open with one generic message, even though the
                    // earlier parts were already stored.
                    if (preferenceError != null || newsletterError != null) {
                        dismissLoader { showError(getString(R.string.label_error_update_profile)) }
                    } else {
                        dismissLoader {
                            // The flag and RESULT_OK are set only when all three calls succeeded.
                            ViewsController.isProfileSave = true
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }
                }
            }
        }
    }
}
