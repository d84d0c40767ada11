/*
 * Shows the signed-in user's profile from AccountManager.user and swaps each empty field for its
 * placeholder row. Stored interest categories are parsed from JSON into a three-column grid. The
 * change-password and delete-account screens open only while AccountManager reports a session, and
 * a successful password change shows a snackbar. The view binding is valid only between
 * onCreateView and onDestroyView.
 */
package com.lanrelio.officedepot.Modules.Account.Views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Modules.Account.Presenter.InterestAdapter
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.CategoriesListRequest
import com.lanrelio.officedepot.Network.Models.InterestDTO
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.FragmentMyInformationBinding

class MyInformationFragment : BaseFragment() {
    /**
     * Set in onCreateView and nulled in onDestroyView, so it is non-null only while the fragment
     * has a view.
     */
    private var _binding: FragmentMyInformationBinding? = null
    /**
     * The !! throws NullPointerException if a method touches the binding before onCreateView or
     * after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in onViewCreated, which runs before the fragment reaches STARTED, as
     * registerForActivityResult requires. Launching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var changePasswordLauncher: ActivityResultLauncher<Intent>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentMyInformationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fillData()
        initListeners()

        // Only RESULT_OK triggers the snackbar. A cancelled or other result returns silently.
        changePasswordLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                showSuccessSnackbar(getString(R.string.label_password_change), true)
            }
        }
    }

    fun fillData() {
        // Copies the user's fields straight into the text views, so null values reach them as they
        // are.
        binding.mtvFullName.text = AccountManager.user.fullName
        binding.mtvEmail.text = AccountManager.user.email
        binding.mtvPhone.text = AccountManager.user.phone
        binding.mtvDateBirth.text = AccountManager.user.birthday
        binding.mtvOccupation.text = AccountManager.user.occupation
        validateChips()
    }

    private fun initListeners() {
        binding.changePassword.setOnClickListener {

            openChangePassword()

        }
        binding.lnDeleteAccount.setOnClickListener {

            openDeleteAccount()
        }
    }

    private fun openChangePassword() {
        // Without a session the click does nothing.
        if (AccountManager.haveSession()) {
            changePasswordLauncher.launch(Intent(context, ChangepassActivity::class.java))
        }
    }

    private fun openDeleteAccount() {
        if (AccountManager.haveSession()) {
            startActivity(Intent(context, DeleteAccountActivity::class.java))
        }
    }


    private fun validateChips() {
        // Example: phone "555" hides the lnPhone placeholder, while null or "" shows it. mtvPhone
        // is left visible in both cases.
        if (AccountManager.user.phone?.length != null && AccountManager.user.phone?.length!! > 0) {
            binding.lnPhone.visibility = View.GONE
        } else {
            binding.lnPhone.visibility = View.VISIBLE
        }
        if (AccountManager.user.birthday?.length != null && AccountManager.user.birthday?.length!! > 0) {
            binding.lnDateBirth.visibility = View.GONE
            binding.mtvDateBirth.visibility = View.VISIBLE
        } else {
            binding.lnDateBirth.visibility = View.VISIBLE
            binding.mtvDateBirth.visibility = View.GONE
        }
        if (AccountManager.user.occupation?.length != null && AccountManager.user.occupation?.length!! > 0) {
            binding.lnOccupation.visibility = View.GONE
            binding.mtvOccupation.visibility = View.VISIBLE
        } else {
            binding.lnOccupation.visibility = View.VISIBLE
            binding.mtvOccupation.visibility = View.GONE
        }
        // Non-empty stored categories show the grid and build it, otherwise only the placeholder
        // row is shown.
        if (AccountManager.user.personalizeCategories?.length != null && AccountManager.user.personalizeCategories?.length!! > 0) {
            binding.lnCategories.visibility = View.GONE
            binding.rvSelectCategories.visibility = View.VISIBLE
            setupPreferences()
        } else {
            binding.lnCategories.visibility = View.VISIBLE
            binding.rvSelectCategories.visibility = View.GONE
        }
    }

    private fun setupPreferences() {
        // Repeats the caller's check, so calling it when no categories are stored leaves the grid
        // untouched.
        if (AccountManager.user.personalizeCategories?.length != null
            && AccountManager.user.personalizeCategories?.length!! > 0
        ) {
            // Gson throws JsonSyntaxException here if the stored string is not valid JSON.
            val categories = Gson().fromJson(
                AccountManager.user.personalizeCategories,
                CategoriesListRequest::class.java
            )
            val listTmp = ArrayList<InterestDTO>()
            // Flags every parsed InterestDTO as selected before it reaches the adapter.
            categories.categoriesList?.forEach {
                it.isSelected = true
            }
            // A JSON object without categoriesList falls back to the empty listTmp, so the adapter
            // always gets a non-null list.
            val interestAdapter = InterestAdapter(
                categories.categoriesList
                    ?: listTmp, isBackgroundChange = true
            )
            // Three items per row. For example, seven categories fill rows of 3, 3 and 1.
            binding.rvSelectCategories.layoutManager = GridLayoutManager(context, 3)
            binding.rvSelectCategories.adapter = interestAdapter
            binding.rvSelectCategories.isNestedScrollingEnabled = false
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference, because the fragment can outlive its view, for example on the
        // back stack.
        _binding = null
    }

    companion object {
        /**
         * Lets Java callers write MyInformationFragment.newInstance() without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance() =
            MyInformationFragment()
    }
}
