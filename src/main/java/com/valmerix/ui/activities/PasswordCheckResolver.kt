/*
 * Resolves the password-set check for the edit profile screen. The user goes to the
 * change-password screen when the server reports a password exists and to the set-password screen
 * otherwise.
 */
package com.valmerix.ui.activities

import android.content.Intent
import com.valmerix.activity.ChangePasswordActivity
import com.valmerix.activity.SetPasswordActivity
import com.valmerix.model.PasswordSetResponseModel
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class PasswordCheckResolver(
    private val activity: EditProfileActivityKot,
    tag: String
) : ResponseResolver<PasswordSetResponseModel>(activity, true, true, "User_IsPasswordSet", tag) {

    public override fun success(response: PasswordSetResponseModel?) {
        // A null response or a null flag is treated as no password set.
        if (response?.getPasswordSet() == true) {
            activity.startActivity(Intent(activity, ChangePasswordActivity::class.java))
        } else {
            activity.startActivity(Intent(activity, SetPasswordActivity::class.java))
        }
    }

    /**
     * A failed check opens no screen, so the user stays on the edit profile screen.
     */
    public override fun onError(apiError: APIError) {
        // No-op
    }
}
