/*
 * Hosts one of four profile screens, chosen by matching the TYPE_OF_VIEW extra against localized
 * string resources, so the sender must pass exactly the same resource text. getExtras picks the
 * fragment, sets which toolbar icon (add or edit) is visible and sets the toolbar title. The add
 * and edit icons start other activities through one shared result launcher. When that launcher
 * gets RESULT_OK, it finds the fragment on screen by its tag and refreshes it according to its
 * type. If the extra matches no case, no fragment is opened, and both icon listeners do nothing.
 */
package com.lanrelio.officedepot.Modules.Menu

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Modules.Account.Views.EditProfileActivity
import com.lanrelio.officedepot.Modules.Account.Views.MenuNewAddressActivity
import com.lanrelio.officedepot.Modules.Account.Views.MyInformationFragment
import com.lanrelio.officedepot.Modules.Account.Views.NewBillingActivity
import com.lanrelio.officedepot.Modules.Payment.Views.Billing.BillingDataSelectedFragment
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityAddressAndBillingBinding

class AddressAndBillingActivity : BaseActivity(){

    private lateinit var binding: ActivityAddressAndBillingBinding
    /**
     * Holds the raw extra and is compared again in the click listeners to decide what the add and
     * edit icons launch.
     */
    var typeOfView: String? = null

    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult to run
     * before the activity is started. It is shared by the address, billing and profile-edit
     * launches.
     */
    private val newAddressResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // Every fragment is added under this tag by openFragment, so the lookup returns
            // whichever screen is showing, and the type checks decide how it refreshes.
            val fragment = supportFragmentManager.findFragmentByTag("MyAddressesFragment")
            if (fragment is MyAddressesFragment) {
                fragment.refreshAddresses()
            }else if (fragment is BillingDataSelectedFragment) {
                fragment.refreshBilling()
            }else if (fragment is MyInformationFragment) {
                fragment.fillData()
                // Only the profile-edit return path shows a snackbar; addresses and billing
                // refresh without one.
                showSuccessSnackbar(getString(R.string.label_you_information_has_been_update), true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddressAndBillingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getExtras()
        initListeners()
    }

    private fun initListeners() {
        binding.searchBack.setOnClickListener {
            finish()
        }
        binding.icAdd.setOnClickListener {
            // The add icon is visible only for addresses and bills, and each opens its own
            // creation activity.
            if (typeOfView == getString(R.string.label_tab_name_addresses)){
                val intent = Intent(this, MenuNewAddressActivity::class.java)
                newAddressResultLauncher.launch(intent)
            } else if (typeOfView == getString(R.string.my_bills)){
                val intent = Intent(this, NewBillingActivity::class.java)
                newAddressResultLauncher.launch(intent)
            }
        }
        binding.icEdit.setOnClickListener {
            // The edit icon is visible only for the information view.
            if (typeOfView == getString(R.string.label_my_information)){
                val intent = Intent(this, EditProfileActivity::class.java)
                intent.putExtra(SHOW_EDIT, false)
                newAddressResultLauncher.launch(intent)
            }
        }

    }

    private fun getExtras() {
        typeOfView = intent.getStringExtra(TYPE_OF_VIEW)
        if (typeOfView == getString(R.string.label_tab_name_addresses)){
            binding.icEdit.visibility = View.GONE
            binding.icAdd.visibility = View.VISIBLE
            openFragment(MyAddressesFragment.newInstance(isSelectable = false))
        }else if (typeOfView == getString(R.string.label_my_data_payments)){
            binding.icEdit.visibility = View.GONE
            binding.icAdd.visibility = View.GONE
            // The payments view hides both icons, so it never starts anything through the result
            // launcher.
            openFragment(PaymentCardListFragment.newInstance())
        }else if (typeOfView == getString(R.string.my_bills)){
            binding.icEdit.visibility = View.GONE
            binding.icAdd.visibility = View.VISIBLE
            openFragment(BillingDataSelectedFragment.newInstance(presenter = null))
        }else if (typeOfView == getString(R.string.label_my_information)){
            binding.icEdit.visibility = View.VISIBLE
            binding.icAdd.visibility = View.GONE
            openFragment(MyInformationFragment.newInstance())
        }

        binding.toolbarTitle.setText(typeOfView)
    }

    fun openFragment(fragment: Fragment) {
        try {
            val fragmentManager: FragmentManager = supportFragmentManager

            val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
            // Replacing keeps at most one fragment in the container, and it always uses the tag
            // the result callback looks up. An exception here is only printed, which leaves the
            // container empty.
            fragmentTransaction.replace(R.id.frameProfileContainer, fragment, "MyAddressesFragment")
            fragmentTransaction.commit()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getRootLayout(): View {
        return  binding.root
    }
}
