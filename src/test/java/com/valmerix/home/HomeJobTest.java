package com.valmerix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.Host;
import com.valmerix.R;
import com.valmerix.StartTest;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.SplashScreenActivity;
import com.valmerix.leaderboardgroupchat.LeaderBoardGroupActivity;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.stub.Stored;
import com.valmerix.ui.activities.EditProfileActivityKot;
import com.valmerix.ui.activities.MyPurchasesActivityK;
import com.valmerix.util.LocaleHelper;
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

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/** Job 3: home's tabs, drawer, joining a class, dark mode and language, as a user signed in as Asha goes through them. */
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
    public void learnStoreAndProfileTabsAndADrawerRow() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View pages = home.binding.homeContent.viewPager;
        TextView title = home.binding.homeContent.titleText;
        assertTrue(Host.idleUntil(() -> hasText(pages, "Quantitative Aptitude for Banking") && hasText(pages, "Join a course")
                && Host.read(title).equals("Banking")));
        // Asha has no plan: the Infinity card's "Apply coupon" opens the plans with the coupon sheet, its title the plans.
        assertTrue(Host.idleUntil(() -> home.findViewById(R.id.llApplyCoupon) != null));
        Host.tap(home.findViewById(R.id.llApplyCoupon));
        Robolectric.buildActivity(PaymentBaseActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        assertTrue(Host.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.etCoupon) != null && ShadowDialog.getLatestDialog().isShowing()));
        // She leaves the sheet with back.
        ShadowDialog.getLatestDialog().onBackPressed();
        Host.tap(home.findViewById(R.id.lldropDownsMainTitle));
        assertEquals(PaymentBaseActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // "Schedule call": the sheet says who answers, and sends the message.
        Host.tap(home.findViewById(R.id.cvScheduleCall));
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals("Our team will reach out to you soon.", Host.read(call.findViewById(R.id.tvOurTeam)));
        ((EditText) call.findViewById(R.id.etUserInput)).setText("Which plan has the Banking mocks?");
        Host.tap(call.findViewById(R.id.btnApply));
        assertTrue(Host.idleUntil(() -> Stored.records(host.server, "log").stream().anyMatch(l -> l.get("endpoint").getAsString().equals("sendFeedback")
                && l.getAsJsonObject("fields").get("message").getAsString().equals("Which plan has the Banking mocks?")) && !call.isShowing()));

        tab(home, 1);
        // Its first visit shows the Store's intro, which its labelled button closes.
        Dialog intro = ShadowDialog.getLatestDialog();
        assertEquals("Welcome to ValmeRix Store!", Host.read(intro.findViewById(R.id.tvDialogTitle)));
        assertEquals("Okay, got it", Host.read(intro.findViewById(R.id.tvOkay)));
        Host.tap(intro.findViewById(R.id.tvOkay));
        assertFalse(intro.isShowing());
        assertEquals("ValmeRix Store", Host.read(title));
        // Rows have their height: a bundle bought together in the store, then the profile's Analysis page.
        assertTrue(Host.idleUntil(() -> shown(pages, "Government Exams Pass") != null && ((View) shown(pages, "Government Exams Pass").getParent()).getHeight() > 0));
        // Online, neither the loaded Store nor the learn tab offers a downloads block.
        assertFalse(hasText(pages, "View downloads"));
        tab(home, 2);
        assertTrue(Host.idleUntil(() -> shown(pages, "Asha, there's not enough activity to show analysis") != null));
        View analysis = shown(pages, "Asha, there's not enough activity to show analysis");
        while (!(analysis instanceof ViewPager)) analysis = (View) analysis.getParent();
        assertTrue(analysis.getHeight() > 0);
        // The page scrolls, and its rows below the screen have their height.
        NestedScrollView page = home.findViewById(R.id.mScroll);
        assertTrue(page.canScrollVertically(1) && page.findViewById(R.id.rvMyExam).getHeight() > 0);

        // The profile tab hid the drawer's button: a swipe from the edge opens the drawer.
        Host.swipeFromLeftEdge(home.getWindow().getDecorView());
        assertTrue(home.binding.drawerLayout.isDrawerVisible(GravityCompat.START));
        Host.tap(home.findViewById(R.id.myPurchasesItem));
        assertEquals(MyPurchasesActivityK.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // "Apply Invite Coupon": its dialog is labelled, takes a code, and shows what the server says of it.
        Host.tap(home.findViewById(R.id.applyCouponItem));
        Dialog coupon = ShadowDialog.getLatestDialog();
        assertEquals("Apply invite coupon", Host.read(coupon.findViewById(R.id.tvDialogTitle)));
        Host.tap(coupon.findViewById(R.id.etApplyInviteCode));
        ((EditText) coupon.findViewById(R.id.etApplyInviteCode)).setText("WELCOME10");
        Host.tap(coupon.findViewById(R.id.tvSubmit));
        assertTrue(Host.idleUntil(() -> ShadowDialog.getLatestDialog() != coupon && ShadowDialog.getLatestDialog().isShowing()));
        assertEquals("10% off any plan", Host.read(ShadowDialog.getLatestDialog().findViewById(android.R.id.message)));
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
        assertTrue(Host.read(offer.findViewById(R.id.tvSubText)).contains("Banking Batch A"));
        assertEquals(3, home.binding.homeContent.viewPager.getCurrentItem());

        Host.tap(offer.findViewById(R.id.tvAccept));
        assertTrue(Host.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvGotoGroup) != null));
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvGotoGroup));
        Intent group = shadowOf(home).getNextStartedActivity();
        assertEquals(LeaderBoardGroupActivity.class.getName(), group.getComponent().getClassName());
        assertEquals("Banking Batch A", group.getStringExtra("ClassGroupName"));

        // Home's Discuss tab lists the class among the user's study groups.
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tab(again, 3);
        assertTrue(Host.idleUntil(() -> shown(again.findViewById(R.id.llGroups), "Banking Batch A Group") != null));
        // The groups row offers a new group: the sheet is labelled, and Create makes it.
        Host.tap(again.findViewById(R.id.llCreateGroup));
        Dialog create = ShadowDialog.getLatestDialog();
        assertEquals("Create new group", Host.read(create.findViewById(R.id.tvCreateGroup)));
        assertEquals("Enter class name", ((EditText) create.findViewById(R.id.etClassGroupName)).getHint().toString());
        ((EditText) create.findViewById(R.id.etClassGroupName)).setText("Quant Study Room");
        assertEquals("Create", Host.read(create.findViewById(R.id.tvCreate)));
        Host.tap(create.findViewById(R.id.tvCreate));
        assertTrue(Host.idleUntil(() -> Stored.records(host.server, "classes").stream().anyMatch(c -> c.get("name").getAsString().equals("Quant Study Room"))));
    }

    /** The start finds a newer release; "Update" on home's update sheet opens the store address the server gives. */
    @Test
    public void updateOpensTheServersStoreAddress() {
        Application app = RuntimeEnvironment.getApplication();
        Stored.released(host.server, 518);
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        assertTrue(Host.idleUntil(() -> {
            StartTest.showDrawables(splash.get().getWindow().getDecorView());
            return PreferenceManager.getDefaultSharedPreferences(app).getBoolean("update_found", false);
        }));
        // The device has a browser.
        ComponentName browser = new ComponentName("com.android.browser", "com.android.browser.BrowserActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Dialog update = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.tvUpdate) != null).findFirst().get();
        Host.tap(update.findViewById(R.id.tvUpdate));
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.valmerix", store.getDataString());
    }

    @Test
    public void darkModeFromTheDrawerAndLanguageFromTheProfile() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        forgetEarlierTestsActivities(home);
        Host.tap(home.binding.homeContent.headerIcon);
        Host.tap(home.findViewById(R.id.nightModeItem));
        assertEquals("Dark mode", Host.read(ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogTitle)));
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.rbYes));
        assertTrue(Host.idleUntil(() -> home.isDestroyed() && hasText(controller.get().binding.homeContent.viewPager, "Hi Asha!")));
        HomeActivity dark = controller.get();
        assertEquals(Configuration.UI_MODE_NIGHT_YES, dark.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);

        Host.tap(dark.binding.homeContent.headerIcon);
        Host.tap(dark.binding.emoneyAd.profileLayout);
        EditProfileActivityKot profile = Robolectric.buildActivity(EditProfileActivityKot.class, shadowOf(dark).getNextStartedActivity()).setup().get();
        Host.tap(profile.findViewById(R.id.tvViewMore));
        Host.tap(profile.findViewById(R.id.tvLanguage));
        Dialog sheet = ShadowDialog.getLatestDialog();
        Host.tap(sheet.findViewById(R.id.rbHindi));
        Host.tap(sheet.findViewById(R.id.tvApplyLanguage));
        assertEquals(SplashScreenActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        assertEquals("hi", LocaleHelper.getLanguage(profile));
        assertEquals("hi", Robolectric.buildActivity(HomeActivity.class).setup().get().getResources().getConfiguration().getLocales().get(0).getLanguage());
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /** Opened from an invite link, home keeps the tab Asha then picks when a rotation recreates it, and offers the class once. */
    @Test
    public void rotationAfterAnInviteKeepsThePickedTabAndDoesNotOfferTheClassAgain() {
        Application app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(host.server.baseUrl() + "join/join-601")).setClass(app, SplashScreenActivity.class);
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class, link).setup();
        Intent[] invite = new Intent[1];
        assertTrue(Host.idleUntil(() -> {
            StartTest.showDrawables(splash.get().getWindow().getDecorView());
            for (Intent i = shadowOf(splash.get()).getNextStartedActivity(); i != null; i = shadowOf(splash.get()).getNextStartedActivity()) {
                if (i.hasExtra("inviteToken")) invite[0] = i;
            }
            return invite[0] != null;
        }));
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, invite[0]).setup();
        assertTrue(Host.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvDecline) != null));
        Dialog offer = ShadowDialog.getLatestDialog();
        Host.tap(offer.findViewById(R.id.tvDecline));
        assertFalse(offer.isShowing());
        tab(controller.get(), 0);

        controller.recreate();
        assertFalse(Host.idleUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.tvDecline) != null)));
        assertEquals(0, controller.get().binding.homeContent.viewPager.getCurrentItem());
    }

    /**
     * A night mode change recreates every activity AppCompat still counts as alive; those of the
     * earlier tests in this sandbox were never destroyed and belong to a reset environment.
     */
    private static void forgetEarlierTestsActivities(HomeActivity home) {
        try {
            Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
            delegates.setAccessible(true);
            ((Collection<?>) delegates.get(null)).removeIf(ref -> ((WeakReference<?>) ref).get() != home.getDelegate());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void tab(HomeActivity home, int position) {
        Host.tap(((ViewGroup) home.binding.homeContent.tabLayout.getChildAt(0)).getChildAt(position));
        Host.idleUntil(() -> home.binding.homeContent.viewPager.getCurrentItem() == position);
    }

    private static boolean hasText(View view, String text) {
        return shown(view, text) != null;
    }

    private static View shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
