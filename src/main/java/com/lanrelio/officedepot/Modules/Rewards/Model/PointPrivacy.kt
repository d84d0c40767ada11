package com.lanrelio.officedepot.Modules.Rewards.Model

/**
 * Puntos para la Privacidad
 */
class PointPrivacy(
    var title: String,
    var content: String) {
    /**
     * Every point starts unselected; the constructor does not set selection.
     */
    var isSelected = false
}
