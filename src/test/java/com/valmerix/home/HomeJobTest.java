package com.valmerix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.valmerix.Host;
import com.valmerix.R;
import com.valmerix.StartTest;
import com.valmerix.activity.SplashScreenActivity;
import com.valmerix.leaderboardgroupchat.LeaderBoardGroupActivity;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.ui.activities.MyPurchasesActivityK;
import com.valmerix.util.UserCacheManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Job 3: home's tabs, drawer and joining a class, as a user signed in as Asha goes through them. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {
    @Rule
    public Host host = new Host();

    @Before
    public void signIn() {
        HashMap<String, String> login = new HashMap<>();
        login.put("userName", "asha@example.com");
        login.put("Password", "asha123");
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUserData(RestClient.getApiService().signIn(login).blockingFirst());
    }

    @Test
    public void learnTabThenStoreTabAndADrawerRow() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View learn = home.binding.homeContent.viewPager;
        assertTrue(Host.idleUntil(() -> hasText(learn, "Quantitative Aptitude for Banking") && hasText(learn, "Join a course")));

        ((ViewGroup) home.binding.homeContent.tabLayout.getChildAt(0)).getChildAt(1).performClick();
        Host.idleUntil(() -> home.binding.homeContent.viewPager.getCurrentItem() == 1);
        assertEquals("ValmeRix Store", home.binding.homeContent.titleText.getText().toString());

        home.binding.homeContent.headerIcon.performClick();
        Host.idleUntil(() -> home.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        home.findViewById(R.id.myPurchasesItem).performClick();
        assertEquals(MyPurchasesActivityK.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void inviteLinkJoinsTheClassAndOpensItsGroup() {
        Application app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(host.server.baseUrl() + "join/join-601")).setClass(app, SplashScreenActivity.class);
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class, link).setup();
        List<Intent> started = new ArrayList<>();
        assertTrue(Host.idleUntil(() -> {
            StartTest.showDrawables(splash.get().getWindow().getDecorView());
            for (Intent i = shadowOf(splash.get()).getNextStartedActivity(); i != null; i = shadowOf(splash.get()).getNextStartedActivity()) {
                started.add(i);
            }
            return started.stream().anyMatch(i -> "join-601".equals(i.getStringExtra("inviteToken")));
        }));
        Intent invite = started.stream().filter(i -> i.hasExtra("inviteToken")).findFirst().get();

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, invite).setup().get();
        assertTrue(Host.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvAccept) != null));
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) offer.findViewById(R.id.tvSubText)).getText().toString().contains("Banking Batch A"));
        assertEquals(3, home.binding.homeContent.viewPager.getCurrentItem());

        offer.findViewById(R.id.tvAccept).performClick();
        assertTrue(Host.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvGotoGroup) != null));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvGotoGroup).performClick();
        Intent group = shadowOf(home).getNextStartedActivity();
        assertEquals(LeaderBoardGroupActivity.class.getName(), group.getComponent().getClassName());
        assertEquals("Banking Batch A", group.getStringExtra("ClassGroupName"));
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
