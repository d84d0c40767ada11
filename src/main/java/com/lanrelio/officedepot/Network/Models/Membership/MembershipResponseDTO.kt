/*
 * Declares an empty class with no properties or members.
 */
package com.lanrelio.officedepot.Network.Models.Membership

class MembershipResponseDTO
