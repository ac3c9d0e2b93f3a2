package com.valmerix.signin_signup.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.valmerix.Host;
import com.valmerix.R;
import com.valmerix.home.HomeActivity;
import com.valmerix.util.UserCacheManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Sign-in as a user goes: from the slides' "Log In", the email form, then home. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobTest {
    @Rule
    public Host host = new Host();

    @Test
    public void emailSignInReachesHome() {
        SliderActivity slider = Robolectric.buildActivity(SliderActivity.class).setup().get();
        slider.findViewById(R.id.tvAlready).performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(slider).getNextStartedActivity()).setup().get();
        ((EditText) login.findViewById(R.id.etEmail)).setText("asha@example.com");
        ((EditText) login.findViewById(R.id.etPassword)).setText("asha123");
        login.findViewById(R.id.btnLogin).performClick();

        Intent[] next = new Intent[1];
        assertTrue(Host.idleUntil(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null));
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        UserCacheManager stored = new UserCacheManager(login);
        assertEquals("1", stored.getUserId());
        assertFalse(stored.getToken().isEmpty());
    }
}
