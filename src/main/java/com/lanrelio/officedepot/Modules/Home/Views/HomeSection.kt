/*
 * Names eight fixed sections, from HOME through NOTIFICATIONS, as a closed set.
 */
package com.lanrelio.officedepot.Modules.Home.Views

enum class HomeSection {
    HOME, SEARCH, SERVI_CENTER, REWARDS, ORDERS, CLUB, MORE, NOTIFICATIONS
}
