package com.valmerix

import androidx.compose.runtime.Composer
import com.payu.custombrowser.util.d

/**
 * Recomposes the login screen with the caller's change flags.
 */
class LoginContentLambda(val login: Logincl, val changedFlags: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 is always set on the caller's flags before d.l transforms them; the result is
        // passed straight to LoginScreen.
        val flags = d.l(changedFlags or 1)
        Logincl.LoginScreen(login, composer, flags)
    }
}
