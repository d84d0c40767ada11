/*
 * Home item of type STORIES that carries story groups, a HomeFragment and a refreshHome callback
 * supplied by whoever builds the item.
 */
package com.lanrelio.officedepot.Modules.Home.Presenter

import com.lanrelio.officedepot.Modules.Home.Views.HomeFragment
import com.lanrelio.officedepot.Modules.stories.presenter.StoryGroup

import java.util.ArrayList

class HomeStories(
    val stories: ArrayList<StoryGroup>,
    val homeFragment: HomeFragment,
    val refreshHome: () -> Unit
) : HomeItemModel(HomeViewType.STORIES)
