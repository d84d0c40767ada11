/*
 * Renders one onboarding page, taking its title, description and illustration from the
 * OnBoardingType lists at the page's step index. newInstance stores step and type in both fields
 * and arguments, and onViewCreated re-reads the arguments before initViews and initListeners run.
 * On OfficeDepot's third page, a container with sign-in and guest buttons appears. Sign-in opens
 * LoginActivity. Guest opens Home flagged as a guest, but first goes through a permission dialog
 * when no earlier launcher start is recorded and serviceGranted is not stored; both paths finish
 * the hosting activity.
 */
package com.lanrelio.officedepot.Modules.Onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.AppLaunchChecker

import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Common.View.PermissionDetailsDialog
import com.lanrelio.officedepot.Modules.Account.Views.LoginActivity
import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.databinding.FragmentOnboardingBinding

class OnBoardingFragment: BaseFragment() {

    companion object {

        fun newInstance(step: Int, type: OnBoardingType): OnBoardingFragment {
            return OnBoardingFragment().also {
                val args = Bundle()
                args.putInt("step", step)
                args.putSerializable("type", type)
                it.arguments = args
                // Step and type are kept in the arguments bundle as well as in fields.
                it.currentIndex = step
                it.type = type
            }
        }

    }

    private var _binding: FragmentOnboardingBinding? = null
    var currentIndex = 0
    var type = OnBoardingType.OfficeDepot
    /**
     * Valid only between onCreateView and onDestroyView; outside that window _binding is null and
     * the !! throws.
     */
    private val binding get() = _binding!!
    private var secondLaunch = false


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentOnboardingBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before the listeners are attached, so the guest button already knows whether to
        // take the permission path.
        secondLaunch = AppLaunchChecker.hasStartedFromLauncher(requireContext())
        // When the pager adapter recreates a fragment, it is rebuilt from its arguments without
        // the fields set in newInstance, so the bundle values take precedence here.
        arguments?.let { args ->
            currentIndex = args.getInt("step", currentIndex)
            (args.getSerializable("type") as? OnBoardingType)?.let { type = it }
        }
        initViews()
        initListeners()
    }

    /**
     *
     * A fresh implementation of initializing views for onboarding where only one layout is used
     * you need to set title, description and if you nedeed, main title
     *
     */

    private fun initViews() {
        binding.apply {
            // currentIndex must stay below each list's size; for example, step 3 on OfficeDepot's
            // three-entry lists would throw.
            onboardingTitle.text = getString(type.getTitles()[currentIndex])
            onboardingDescription.text = getString(type.getMessages()[currentIndex])
            onboardingIllustration.setImageResource(type.getIlustrations()[currentIndex])
            // Only page index 2 of OfficeDepot shows the sign-in and guest buttons, matching the
            // activity hiding its footer on that same page.
            stepActionContainer.visibility = if(type == OnBoardingType.OfficeDepot && currentIndex == 2) View.VISIBLE else View.GONE
            onboardingMainTitle.visibility = if (type == OnBoardingType.ServiCentro) View.VISIBLE else View.GONE
        }
    }

    /**
     *
     * Click listeners for starting a session or continuing as guest
     *
     */

    fun initListeners() {
        binding.apply {
            onboardingStartSession.setOnClickListener {
                context?.let {
                    it.startActivity(Intent(it, LoginActivity::class.java))
                    // Finishing the host removes onboarding from the back stack once login opens.
                    activity?.finish()
                }
            }
            onboardingContinueAsGuess.setOnClickListener {
                context?.let {
                    // False means no earlier launcher start is recorded, so the preference check
                    // and possible dialog run; otherwise Home opens at once.
                    if (!secondLaunch){
                      launchPermissionDialog(it)
                    } else homeActivityIntent(it)

                }
            }
        }
    }

    private fun launchPermissionDialog(safeContext: Context) {
        // Uses the activity's own private preferences file; if activity is null, nothing opens at
        // all.
        activity?.getPreferences(Context.MODE_PRIVATE)?.let { mSharedPreferences ->
            if (!mSharedPreferences.getBoolean(
                    "serviceGranted",
                    false
                )){
                    // The dialog is shown only while serviceGranted is false, and Home then opens from
                    // its accept callback; otherwise Home opens directly.
                    val dialog = PermissionDetailsDialog()
                    dialog.setCallback(object :PermissionDetailsDialog.Callback{
                        override fun onAcceptPermissions() {
                            homeActivityIntent(safeContext)
                        }
                    })
                    dialog.show(parentFragmentManager, "PermissionDetailsDialog")

                } else homeActivityIntent(safeContext)

        }

    }

    private fun homeActivityIntent(safeContext: Context) {
        val intent = Intent(safeContext, HomeActivity::class.java).also {
            // The dialog's accept callback and both direct paths all end here, so every guest
            // entry carries IS_GUEST set to true.
            it.putExtra(IS_GUEST, true)
        }
        safeContext.startActivity(intent)
        activity?.finish()
    }

}
