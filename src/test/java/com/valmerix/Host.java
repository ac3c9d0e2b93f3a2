package com.valmerix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.AssetManager;
import android.content.res.XmlResourceParser;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.work.impl.WorkManagerImpl;

import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;
import com.valmerix.stub.StubServer;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

/**
 * The host set-up every run of the app shares, as a test rule: the server stand-in on loopback as
 * the app's server setting, and an active Wi-Fi network with internet for the shadowed
 * ConnectivityManager (Robolectric registers none, so the app would think itself offline), the
 * permissions a device grants at install, media the app's sounds can play, and the app's process
 * named as on a device.
 */
public class Host extends ExternalResource {
    public StubServer server;

    @Override
    protected void before() throws Throwable {
        server = new StubServer(null).start(0);
        System.setProperty(RestClient.BASE_URL_PROPERTY, server.baseUrl());
        activeNetwork(RuntimeEnvironment.getApplication());
        installTimePermissions(RuntimeEnvironment.getApplication());
        // Robolectric knows no media, so MediaPlayer.create would answer null; a device plays the app's sounds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        defaultProcess(RuntimeEnvironment.getApplication());
        ownWorkManager(RuntimeEnvironment.getApplication());
    }

    @Override
    protected void after() {
        // What the screens left under way runs before Robolectric drops the main looper's queue: Compose's dispatcher
        // (one a JVM) would otherwise wait for ever on a dropped message, and no later test's screen would recompose.
        shadowOf(Looper.getMainLooper()).idle();
        System.clearProperty(RestClient.BASE_URL_PROPERTY);
        server.stop();
        try {
            forgetUrlStreamHandlerFactory();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Gives the shadowed ConnectivityManager an active, validated Wi-Fi network with internet. */
    public static void activeNetwork(Context context) {
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /**
     * Grants the permissions the manifest asks for that a device grants at install: those the
     * framework's manifest defines as normal (INTERNET among them). Robolectric grants none.
     */
    public static void installTimePermissions(Context context) throws Exception {
        String android = "http://schemas.android.com/apk/res/android";
        Set<String> normal = new HashSet<>();
        XmlResourceParser framework = AssetManager.getSystem().openXmlResourceParser("AndroidManifest.xml");
        for (int e = framework.next(); e != XmlPullParser.END_DOCUMENT; e = framework.next()) {
            if (e == XmlPullParser.START_TAG && framework.getName().equals("permission") && (framework.getAttributeIntValue(android,
                    "protectionLevel", 0) & PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_NORMAL) {
                normal.add(framework.getAttributeValue(android, "name"));
            }
        }
        for (String asked : context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions) {
            if (normal.contains(asked)) shadowOf((Application) context.getApplicationContext()).grantPermissions(asked);
        }
    }

    /**
     * Names the app's process as a device does for a manifest that names none: the package's own.
     * Robolectric leaves it empty, and WorkManager then takes the process for a secondary one and
     * runs no work.
     */
    public static void defaultProcess(Context context) {
        context.getApplicationInfo().processName = context.getPackageName();
    }

    /**
     * Gives this run's application a WorkManager of its own, made by the app's start-up initializer
     * as each process has: WorkManager is one per JVM, so it would otherwise keep the first test's
     * application and run its work there.
     */
    public static void ownWorkManager(Context context) throws ReflectiveOperationException {
        if (WorkManagerImpl.isInitialized() && WorkManagerImpl.getInstance().getApplicationContext() == context) return;
        for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
            Field instance = WorkManagerImpl.class.getDeclaredField(name);
            instance.setAccessible(true);
            instance.set(null, null);
        }
        new WorkManagerInitializer().create(context);
    }

    /** URL.setURLStreamHandlerFactory takes one factory a JVM; each test's application sets its own. */
    public static void forgetUrlStreamHandlerFactory() throws ReflectiveOperationException {
        Field factory = URL.class.getDeclaredField("factory");
        factory.setAccessible(true);
        factory.set(null, null);
        Field handlers = URL.class.getDeclaredField("handlers");
        handlers.setAccessible(true);
        ((Map<?, ?>) handlers.get(null)).clear();
    }

    /**
     * Runs the main looper until the condition holds or about ten seconds of its clock pass, letting the
     * server stand-in answer on its own threads in between; on a loaded machine it then waits up to thirty
     * seconds in all for those threads, running only what is due. Returns whether the condition held.
     */
    public static boolean idleUntil(BooleanSupplier condition) {
        long end = System.nanoTime() + 30_000_000_000L;
        for (int i = 0; i < 200 || System.nanoTime() < end; i++) {
            if (i < 200) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            else shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** Signs a seeded user (NAME@example.com, password NAME123) in on the stand-in and stores the profile, as sign-in does. */
    public static UserProfile signIn(String name) {
        HashMap<String, String> login = new HashMap<>();
        login.put("userName", name + "@example.com");
        login.put("Password", name + "123");
        UserProfile user = RestClient.getApiService().signIn(login).blockingFirst();
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUserData(user);
        return user;
    }

    /**
     * Taps the view as a user can: it must be shown, enabled, have a size, lie in the window once its scrolling parents
     * have been scrolled to it, show something (a text or compound image, an image) and lie under no dialog, sheet or
     * popup, or the test fails.
     */
    public static void tap(View view) {
        reachable(() -> view, true);
        view.performClick();
    }

    /** The text the view shows, read as a user reads it: by the rules of a tap, but for being enabled. */
    public static String read(TextView view) {
        reachable(() -> view, false);
        return view.getText().toString();
    }

    /** Swipes from the screen's left edge across it, as a user opens a side drawer. */
    public static void swipeFromLeftEdge(View screen) {
        long down = SystemClock.uptimeMillis();
        float y = screen.getHeight() / 2f;
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, y, 0));
        for (int x = 10; x <= screen.getWidth() * 3 / 4; x += 10) {
            screen.dispatchTouchEvent(MotionEvent.obtain(down, down + x, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down + screen.getWidth(), MotionEvent.ACTION_UP, screen.getWidth() * 3 / 4f, y, 0));
    }

    /** Swipes a pager or a sideways list from its right side to its left, as a user turns to the next page. */
    public static void swipeLeft(View pager) {
        long down = SystemClock.uptimeMillis();
        float y = pager.getHeight() / 2f;
        int from = pager.getWidth() * 7 / 8;
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int x = from - 20, t = 10; x >= pager.getWidth() / 8; x -= 20, t += 10) {
            pager.dispatchTouchEvent(MotionEvent.obtain(down, down + t, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // Held still before the finger lifts, so that the page follows the finger and is not flung further.
        long end = down + pager.getWidth() / 2 + 200;
        pager.dispatchTouchEvent(MotionEvent.obtain(down, end - 10, MotionEvent.ACTION_MOVE, pager.getWidth() / 8f, y, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(down, end, MotionEvent.ACTION_UP, pager.getWidth() / 8f, y, 0));
    }

    /** Taps the list's row at the position, which must be shown, enabled and have a size, as a user taps it. */
    public static void tapItem(AdapterView<?> list, int position) {
        reachable(() -> list.getChildAt(position - list.getFirstVisiblePosition()), true);
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, list.getItemIdAtPosition(position));
    }

    /**
     * Fails unless the view is shown, enabled (for a tap), has a size, lies in the window once its scrolling parents
     * have been scrolled to it (as a user scrolls), shows something and lies under no other window showing above its
     * own, once what is under way (a drawer sliding open, a dialog's layout) has run, frame by frame.
     */
    private static void reachable(java.util.function.Supplier<View> found, boolean tap) {
        BooleanSupplier canTap = () -> {
            View view = found.get();
            if (view == null) return false;
            frame(view.getRootView());
            if (!view.isShown() || tap && !view.isEnabled() || view.getWidth() <= 0 || view.getHeight() <= 0 || lacks(view) != null || under(view) != null) return false;
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            frame(view.getRootView());
            return view.getGlobalVisibleRect(new Rect());
        };
        if (!canTap.getAsBoolean() && !idleUntil(canTap)) {
            View view = found.get();
            throw new AssertionError("a user cannot " + (tap ? "tap " : "read ") + (view == null ? "a missing view" : view + ": shown " + view.isShown()
                    + (tap ? ", enabled " + view.isEnabled() : "")
                    + ", " + view.getWidth() + "x" + view.getHeight() + ", in the window " + view.getGlobalVisibleRect(new Rect()) + clippedBy(view)
                    + (lacks(view) == null ? "" : ", " + lacks(view)) + (under(view) == null ? "" : ", " + under(view))));
        }
    }

    /** Where a view that shows nowhere in the window is clipped off: the first parent it lies outside, or "". */
    private static String clippedBy(View view) {
        Rect r = new Rect(0, 0, view.getWidth(), view.getHeight());
        for (View v = view; v.getParent() instanceof ViewGroup; v = (View) v.getParent()) {
            ViewGroup parent = (ViewGroup) v.getParent();
            r.offset(v.getLeft() - parent.getScrollX() + Math.round(v.getTranslationX()), v.getTop() - parent.getScrollY() + Math.round(v.getTranslationY()));
            if (!Rect.intersects(r, new Rect(0, 0, parent.getWidth(), parent.getHeight()))) {
                return " (at " + r.toShortString() + " in " + parent + ", which is " + parent.getWidth() + "x" + parent.getHeight() + ")";
            }
        }
        return "";
    }

    /**
     * What a text or image control lacks that a user would see on it, or null: a radio button's circle labels nothing,
     * and a group shows something only where a view shown in it does.
     */
    private static String lacks(View view) {
        if (view instanceof ImageView && ((ImageView) view).getDrawable() == null) return "no image";
        if (view instanceof ViewGroup && !(view instanceof RootForTest) && !showsSomething(view)) return "nothing in it shows a text or an image";
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            boolean image = view instanceof CompoundButton && !(view instanceof RadioButton) && ((CompoundButton) view).getButtonDrawable() != null;
            for (Drawable d : text.getCompoundDrawablesRelative()) image |= d != null;
            for (Drawable d : text.getCompoundDrawables()) image |= d != null;
            if (text.getText().length() == 0 && (text.getHint() == null || text.getHint().length() == 0) && !image) return "no text";
        }
        return null;
    }

    /** Whether the view is shown with a size and shows a text or an image, itself or in a view shown in it (Compose content counts). */
    private static boolean showsSomething(View view) {
        if (!view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0) return false;
        if (view instanceof TextView || view instanceof ImageView || view instanceof RootForTest) return lacks(view) == null;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) if (showsSomething(((ViewGroup) view).getChildAt(i))) return true;
        return false;
    }

    /**
     * The window showing above the view's own that is not an activity's (a dialog, a sheet, a popup), as "under ...", or
     * null: one lies above the windows added before it and above its own activity's window.
     */
    private static String under(View view) {
        List<View> roots = WindowManagerGlobal.getInstance().getWindowViews();
        WindowManager.LayoutParams own = (WindowManager.LayoutParams) view.getRootView().getLayoutParams();
        for (int i = 0; i < roots.size(); i++) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) roots.get(i).getLayoutParams();
            if (roots.get(i) != view.getRootView() && roots.get(i).isShown() && params.type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION
                    && (i > roots.indexOf(view.getRootView()) || own.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION && own.token == params.token)) {
                return "under " + roots.get(i);
            }
        }
        return null;
    }

    /**
     * What a device's frame does besides painting, which Robolectric leaves out: each view computes its scroll (a
     * drawer's slide advances only then) and Compose lays out what changed.
     */
    private static void frame(View view) {
        view.computeScroll();
        if (view instanceof RootForTest) ((RootForTest) view).measureAndLayoutForTest();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) frame(((ViewGroup) view).getChildAt(i));
    }

    /**
     * Taps the Compose element showing the text (the nearest clickable around it) below the view; returns whether one
     * was found. A user reaches only an element that is placed and has a size: one below the fold of a scrolling
     * list (below the fold, or above it where the screen opened scrolled down) is scrolled to first, as a user scrolls.
     * One marked disabled, or under a dialog, sheet or popup, fails the test.
     */
    public static boolean clickText(View view, String text) {
        SemanticsNode found = reach(view, text, true);
        if (found == null) return false;
        if (!placed(found) && !idleUntil(() -> {
            frame(view.getRootView());
            return placed(found);
        })) throw new AssertionError("a user cannot tap \"" + text + "\": " + found.getBoundsInWindow());
        String refused = found.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()) ? "disabled" : under((View) found.getRoot());
        if (refused != null) throw new AssertionError("a user cannot tap \"" + text + "\": " + refused);
        ((kotlin.jvm.functions.Function0<?>) found.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        return true;
    }

    /**
     * Whether a user reads the text in the Compose content below the view: an element showing it is placed in the
     * window, once a list is scrolled to it as for a tap, under no dialog, sheet or popup.
     */
    public static boolean read(View view, String text) {
        SemanticsNode found = reach(view, text, false);
        return found != null && placed(found) && under((View) found.getRoot()) == null;
    }

    /** The element showing the text below the view (for a tap, the clickable around it), its list scrolled to it; or null. */
    private static SemanticsNode reach(View view, String text, boolean tap) {
        frame(view.getRootView());
        SemanticsNode target = clickableWith(view, text, tap);
        for (int scrolls = 0, way = 1; target != null && !placed(target) && scrolls < 60; scrolls++) {
            SemanticsNode list = target.getParent();
            while (list != null && !list.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())) list = list.getParent();
            if (list == null) break;
            // At the end of the list, one above the fold (a screen that opens scrolled down) is scrolled back to.
            androidx.compose.ui.semantics.ScrollAxisRange range = list.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getVerticalScrollAxisRange(), () -> null);
            if (range != null && range.getValue().invoke() >= range.getMaxValue().invoke()) way = -1;
            ((kotlin.jvm.functions.Function2<Float, Float, ?>) list.getConfig().get(SemanticsActions.INSTANCE.getScrollBy()).getAction())
                    .invoke(0f, way * list.getBoundsInRoot().getHeight() / 2);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            frame(view.getRootView());
            target = clickableWith(view, text, tap);
        }
        return target;
    }

    /** Placed, with a size, and at least in part inside the part of its root that shows in the window. */
    private static boolean placed(SemanticsNode node) {
        androidx.compose.ui.geometry.Rect bounds = node.getBoundsInWindow();
        Rect shown = new Rect();
        return node.getLayoutInfo().isPlaced() && bounds.getWidth() > 0 && bounds.getHeight() > 0
                && ((View) node.getRoot()).getGlobalVisibleRect(shown) && shown.intersects((int) bounds.getLeft(), (int) bounds.getTop(),
                (int) Math.ceil(bounds.getRight()), (int) Math.ceil(bounds.getBottom()));
    }

    /** The clickable Compose element around the text below the view (not for a tap: the one showing it), a placed one first; or null. */
    private static SemanticsNode clickableWith(View view, String text, boolean tap) {
        SemanticsNode found = null;
        if (view instanceof RootForTest && view.isShown()) found = clickableWith(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text, tap, null);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount() && (found == null || !placed(found)); i++) {
            SemanticsNode inChild = clickableWith(((ViewGroup) view).getChildAt(i), text, tap);
            if (found == null || inChild != null && placed(inChild)) found = inChild == null ? found : inChild;
        }
        return found;
    }

    private static SemanticsNode clickableWith(SemanticsNode node, String text, boolean tap, SemanticsNode clickable) {
        if (!tap || node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) clickable = node;
        Object shown = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        SemanticsNode found = null;
        if (shown instanceof List && clickable != null) {
            for (Object t : (List<?>) shown) if (t.toString().equals(text)) found = clickable;
        }
        for (SemanticsNode child : node.getChildren()) {
            if (found != null && placed(found)) break;
            SemanticsNode inChild = clickableWith(child, text, tap, clickable);
            if (inChild != null && (found == null || placed(inChild))) found = inChild;
        }
        return found;
    }
}
