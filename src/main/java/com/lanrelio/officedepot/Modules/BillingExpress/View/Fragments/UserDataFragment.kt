/*
 * Lets the user edit their name, middle name, last name and email, all kept in the shared
 * BillingManager.modelViewUserData object. When the view is created, getData fills the fields from
 * that object and chooses a button from the activity's isFromResume flag. Both buttons first copy
 * the fields back with saveData. Then one returns through the activity's backActions and the other
 * asks the presenter to open the confirm screen. The presenter must be set through newInstance
 * before the view is created, and its view must be a BillingExpressActivity.
 */
package com.lanrelio.officedepot.Modules.BillingExpress.View.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Modules.BillingExpress.Presenter.BillingExpressPresenter
import com.lanrelio.officedepot.Modules.BillingExpress.View.BillingExpressActivity
import com.lanrelio.officedepot.Network.BillingManager
import com.lanrelio.officedepot.Network.Models.ModelViewUserData
import com.lanrelio.officedepot.databinding.FragmentUserDataBinding

class UserDataFragment: BaseFragment() {

    private var _binding: FragmentUserDataBinding? = null
    /**
     * Throws if used before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    var presenter: BillingExpressPresenter? = null
    /**
     * Read once when the fragment is built, so edits go into whatever object BillingManager held
     * at that moment.
     */
    val user: ModelViewUserData = BillingManager.modelViewUserData

    companion object {
        /**
         * The presenter is set on the instance and not placed in the Bundle, so the arguments stay
         * empty.
         */
        fun newInstance(presenter: BillingExpressPresenter) = UserDataFragment().apply {
            arguments = Bundle()
            this.presenter = presenter
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserDataBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getData()
        onClickLister()
    }

    private fun onClickLister() {
        binding.saveChanges.setOnClickListener{
            saveData()
            (presenter?.view as BillingExpressActivity).backActions()
        }

        binding.next.setOnClickListener {
            saveData()
            presenter?.openConfirmData()
        }
    }

    private fun saveData() {
        user.name = binding.name.editText?.text.toString()
        user.middleName = binding.middleName.editText?.text.toString()
        user.lastName = binding.lastName.editText?.text.toString()
        user.email = binding.email.editText?.text.toString()
    }

    private fun getData() {
        // Needs a non-null presenter whose view is a BillingExpressActivity; otherwise the cast
        // throws.
        val isFromSettings: Boolean = (presenter?.view as BillingExpressActivity).isFromResume
        presenter?.setTitle("Mis datos")
        (presenter?.view as BillingExpressActivity).binding.next.visibility = View.GONE
        // Exactly one button shows: isFromSettings true shows saveChanges and hides next, while
        // false does the reverse.
        binding.saveChanges.visibility = if (isFromSettings) View.VISIBLE else View.GONE
        binding.next.visibility = if (!isFromSettings) View.VISIBLE else View.GONE

        // Null fields fall back to the EMPTY constant so no field is left unset.
        binding.name.editText?.setText(user.name ?: EMPTY)
        binding.middleName.editText?.setText(user.middleName ?: EMPTY)
        binding.lastName.editText?.setText(user.lastName ?: EMPTY)
        binding.email.editText?.setText(user.email ?: EMPTY)
    }

}
