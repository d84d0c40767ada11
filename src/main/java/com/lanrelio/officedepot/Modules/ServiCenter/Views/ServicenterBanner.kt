package com.lanrelio.officedepot.Modules.ServiCenter.Views

/**
 * One banner of the ServiCenter screen, known by its number.
 */
class ServicenterBanner(val type: Int)
