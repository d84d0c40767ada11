/*
 * Defines the two onboarding variants, each giving three parallel lists of resource IDs for page
 * titles, messages and illustrations, in page order. The adapter counts pages from the titles
 * list, while the fragment indexes all three lists by the same page position. Each constant's
 * three lists must therefore be the same length.
 */
package com.lanrelio.officedepot.Modules.Onboarding

import com.lanrelio.officedepot.R

import java.util.ArrayList

enum class OnBoardingType {

    OfficeDepot {

        // Each call builds a new list; index 0 is the first page shown.
        override fun getMessages(): ArrayList<Int> {
            return arrayListOf(
                R.string.onboarding_step_message_1,
                R.string.onboarding_step_message_3,
                R.string.onboarding_step_message_2
            )
        }

        override fun getTitles(): ArrayList<Int> {
            return arrayListOf(
                R.string.onboarding_step_title_1,
                R.string.onboarding_step_title_3,
                R.string.onboarding_step_title_2
            )
        }

        // The first two OfficeDepot pages reuse the same illustration.
        override fun getIlustrations(): ArrayList<Int> {
            return arrayListOf(
                R.drawable.onboarding_step_one,
                R.drawable.onboarding_step_one,
                R.drawable.ic_office_depot_rewards
            )
        }
    },

    ServiCentro {

        // Five entries, so the activity treats index 4 as ServiCentro's final page.
        override fun getTitles(): ArrayList<Int> {
            return arrayListOf(
                R.string.servicento_step_title_1,
                R.string.servicento_step_title_2,
                R.string.servicento_step_title_3,
                R.string.servicento_step_title_4,
                R.string.servicento_step_title_5
            )
        }

        override fun getMessages(): ArrayList<Int> {
            return arrayListOf(
                R.string.servicento_step_message_1,
                R.string.servicento_step_message_2,
                R.string.servicento_step_message_3,
                R.string.servicento_step_message_4,
                R.string.servicento_step_message_5
            )
        }

        override fun getIlustrations(): ArrayList<Int> {
            return arrayListOf(
                R.drawable.img_03,
                R.drawable.img_04,
                R.drawable.ic_payment_empty,
                R.drawable.img_06,
                R.drawable.img_07
            )
        }

    };

    /**
     * Every constant must override all three methods, and position in each list equals page
     * position in the pager.
     */
    abstract fun getTitles(): ArrayList<Int>
    abstract fun getMessages(): ArrayList<Int>
    abstract fun getIlustrations(): ArrayList<Int>
}
