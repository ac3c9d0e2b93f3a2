package com.valmerix.activity;

/**
 * Changes the account's password; the current one must be given.
 */
public class ChangePasswordActivity extends SetPasswordActivity {

    @Override
    boolean asksOldPassword() {
        return true;
    }
}
