package com.lanrelio.officedepot.Modules.Notifications.View

/**
 * Un dialog fragment personalizado que muestra el contenido de una
 * notificacion push en un cuadro de dialogo que se sobrepone al contenido de la pantalla.
 */
