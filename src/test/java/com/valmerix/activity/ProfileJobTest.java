package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valmerix.Host;
import com.valmerix.R;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;

/** Job 8: Ravi opens Meera's profile from the answer he upvoted and follows her. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {
    @Rule
    public Host host = new Host();

    @Test
    public void followFromAnotherUsersProfile() throws Exception {
        HashMap<String, String> login = new HashMap<>();
        login.put("userName", "ravi@example.com");
        login.put("Password", "ravi123");
        UserCacheManager cache = new UserCacheManager(RuntimeEnvironment.getApplication());
        cache.saveUserData(RestClient.getApiService().signIn(login).blockingFirst());

        // My activity lists the answer Ravi upvoted; its author's name links to her profile.
        MyActivity mine = Robolectric.buildActivity(MyActivity.class).setup().get();
        assertTrue(Host.idleUntil(() -> find(mine.getWindow().getDecorView(), R.id.tvAnswerUserName, "Meera Iyer") != null));
        find(mine.getWindow().getDecorView(), R.id.tvAnswerUserName, "Meera Iyer").performClick();
        Intent link = shadowOf(mine).getNextStartedActivity();
        assertEquals(NewProfileActivity.class.getName(), link.getComponent().getClassName());

        NewProfileActivity profile = Robolectric.buildActivity(NewProfileActivity.class, link).setup().get();
        assertTrue(Host.idleUntil(() -> profile.binding.tvUserName.getText().toString().equals("Meera Iyer")
                && profile.binding.tvCoursesCount.getText().toString().equals("3")));
        assertEquals("1", profile.binding.tvFollowersCount.getText().toString());
        assertEquals("Follow", profile.binding.tvFollow.getText().toString());

        profile.binding.tvFollow.performClick();
        assertTrue(Host.idleUntil(() -> profile.binding.tvFollow.getText().toString().equals("Following")));
        HashMap<String, String> followers = new HashMap<>();
        followers.put("token", cache.getToken());
        followers.put("userId", "3");
        followers.put("type", "1");
        ArrayList<UserProfile> hers = RestClient.getApiService().getFollowList(followers).execute().body();
        assertTrue(hers.stream().anyMatch(u -> u.getUserId() == 2));
    }

    private static View find(View view, int id, String text) {
        if (view.getId() == id && view.isShown() && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
