/*
 * Gives a list of MembershipProductsDTOItem its own type, adding nothing to ArrayList.
 */
package com.lanrelio.officedepot.Network.Models.Membership

class MembershipProductsDTO : ArrayList<MembershipProductsDTOItem>()
