/*
 * Lists three membership states under lowercase Spanish constant names: expired, cancelled,
 * active.
 */
package com.lanrelio.officedepot.Network.Models.Membership

enum class StatusMemberShip {
    expirada,
    cancelada,
    activa
}
