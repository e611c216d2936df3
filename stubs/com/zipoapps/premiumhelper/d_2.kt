// Stand-in for the premium SDK's purchase check: nothing is bought here, so it answers false
// unless a test sets purchased itself.
package com.zipoapps.premiumhelper

object d_2 {
    @JvmField
    var purchased = false

    /** True when the user has a purchase. */
    @JvmStatic
    fun b(): Boolean = purchased
}
