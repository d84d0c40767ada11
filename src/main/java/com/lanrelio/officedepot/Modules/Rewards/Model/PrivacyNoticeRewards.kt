package com.lanrelio.officedepot.Modules.Rewards.Model

/**
 * A new notice has empty content and an empty, mutable points list.
 */
class PrivacyNoticeRewards {

    /** Contenido principal del msj */
    var content: String = ""

    /** Puntos de la privacidad */
    var pointsPrivacy: ArrayList<PointPrivacy> = arrayListOf()
}
