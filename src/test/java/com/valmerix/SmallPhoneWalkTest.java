package com.valmerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.valmerix.home.HomeActivity;
import com.valmerix.signin_signup.ui.LoginActivity;
import com.valmerix.signin_signup.ui.SliderActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app on a phone of 360 by 740 dp, drawn with native graphics, walked by touch from its launcher: the slides, the
 * email sign-in, home's tabs and its drawer. Each tap goes through Host.tap, which fails on a control a user cannot
 * reach; on each screen, every control shown must have a size and lie on the screen or in a part that scrolls to it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SmallPhoneWalkTest {
    @Rule
    public Host host = new Host();

    @Test
    public void fromTheLauncherThroughSignInToHomesTabsAndDrawer() throws Exception {
        HomeActivity.homeDialogType = null;
        SliderActivity slides = Robolectric.buildActivity(SliderActivity.class, StartTest.launch()).setup().get();
        usable(slides.getWindow().getDecorView());
        Host.tap(slides.findViewById(R.id.tvAlready));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(slides).getNextStartedActivity()).setup().get();
        usable(login.getWindow().getDecorView());
        Host.tap(login.findViewById(R.id.etEmail));
        ((EditText) login.findViewById(R.id.etEmail)).setText("asha@example.com");
        Host.tap(login.findViewById(R.id.etPassword));
        ((EditText) login.findViewById(R.id.etPassword)).setText("asha123");
        Host.tap(login.findViewById(R.id.btnLogin));
        Intent[] next = new Intent[1];
        assertTrue(Host.idleUntil(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next[0]).setup().get();
        assertTrue(Host.idleUntil(() -> Host.read(home.binding.homeContent.titleText).equals("Banking")));
        usable(home.getWindow().getDecorView());
        // The drawer's button shows till the Profile tab hides it.
        Host.tap(home.binding.homeContent.headerIcon);
        usable(home.getWindow().getDecorView());
        Host.tap(home.findViewById(R.id.nightModeItem));
        Dialog dark = ShadowDialog.getLatestDialog();
        usable(dark.getWindow().getDecorView());
        assertEquals("Dark mode", Host.read(dark.findViewById(R.id.tvDialogTitle)));
        dark.onBackPressed();
        home.binding.drawerLayout.closeDrawers();
        for (int tab = 1; tab < 4; tab++) {
            Host.tap(((ViewGroup) home.binding.homeContent.tabLayout.getChildAt(0)).getChildAt(tab));
            int shown = tab;
            assertTrue(Host.idleUntil(() -> home.binding.homeContent.viewPager.getCurrentItem() == shown));
            if (tab == 1) {
                // The Store's first visit shows its intro, which its button closes.
                Dialog intro = ShadowDialog.getLatestDialog();
                usable(intro.getWindow().getDecorView());
                Host.tap(intro.findViewById(R.id.tvOkay));
            }
            usable(home.getWindow().getDecorView());
        }
    }

    /**
     * Fails on a control (a view with a click listener) that shows on the screen but has no size, or lies outside a
     * part of the screen that does not scroll to it. Pages a pager keeps beside the shown one are not on the screen.
     */
    private static void usable(View root) {
        StringBuilder faults = new StringBuilder();
        check(root, faults);
        assertEquals("controls a user cannot reach on " + root, "", faults.toString());
    }

    private static void check(View view, StringBuilder faults) {
        if (!view.isShown()) return;
        if (view.hasOnClickListeners()) {
            if (view.getWidth() <= 0 || view.getHeight() <= 0) faults.append(name(view)).append(" is ").append(view.getWidth()).append('x').append(view.getHeight()).append("; ");
            else if (offScreen(view)) faults.append(name(view)).append(" lies off the screen; ");
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            boolean pager = view instanceof ViewPager || view instanceof RecyclerView && view.getParent() instanceof ViewPager2;
            if (pager && child.getLeft() - view.getScrollX() != 0) continue;
            check(child, faults);
        }
    }

    /** Whether the view lies wholly outside a parent that cannot scroll to it. */
    private static boolean offScreen(View view) {
        Rect r = new Rect(0, 0, view.getWidth(), view.getHeight());
        for (View v = view; v.getParent() instanceof ViewGroup; v = (View) v.getParent()) {
            ViewGroup parent = (ViewGroup) v.getParent();
            r.offset(v.getLeft() - parent.getScrollX() + Math.round(v.getTranslationX()), v.getTop() - parent.getScrollY() + Math.round(v.getTranslationY()));
            boolean scrolls = parent instanceof ScrollView || parent instanceof NestedScrollView || parent instanceof HorizontalScrollView
                    || parent instanceof RecyclerView || parent instanceof AbsListView || parent instanceof ViewPager;
            if (scrolls) return false;
            if (!Rect.intersects(r, new Rect(0, 0, parent.getWidth(), parent.getHeight()))) return true;
        }
        return false;
    }

    private static String name(View view) {
        return view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.getClass().getSimpleName();
    }
}
