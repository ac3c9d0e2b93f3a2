package com.valmerix.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valmerix.datamodels.UserProfile;

import java.util.Collection;
import java.util.Map;

/**
 * The signed-in user's profile, kept as JSON in the user data preferences under
 * "prefs_user_data" (the same store other screens read directly). Every profile getter answers
 * the stored profile, null when nobody is signed in; the token, id, name and flags are read from
 * it.
 */
public class UserCacheManager {
    public static final String PREFS_NAME = "com.valmerix.ukpscuser_data";
    public static final String KEY_USER_DATA = "prefs_user_data";

    private static final Gson GSON = new Gson();

    private final Context context;
    public SharedPreferences preferences;
    private UserProfile profile;

    public UserCacheManager(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        refresh();
    }

    public Context getContext() {
        return context;
    }

    /** Reads the stored profile again. */
    public void refresh() {
        String json = preferences.getString(KEY_USER_DATA, null);
        UserProfile stored = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                stored = GSON.fromJson(json, UserProfile.class);
            } catch (RuntimeException e) {
                stored = null;
            }
        }
        profile = stored;
    }

    public void reload() {
        refresh();
    }

    // ---- storing ----

    /** Stores the profile; null removes it. */
    public void saveUserData(UserProfile userProfile) {
        profile = userProfile;
        if (userProfile == null) {
            preferences.edit().remove(KEY_USER_DATA).apply();
        } else {
            preferences.edit().putString(KEY_USER_DATA, GSON.toJson(userProfile)).apply();
        }
    }

    public void saveUser(UserProfile userProfile) {
        saveUserData(userProfile);
    }

    public void saveUserProfile(UserProfile userProfile) {
        saveUserData(userProfile);
    }

    public void saveProfile(UserProfile userProfile) {
        saveUserData(userProfile);
    }

    public void saveUserInfo(UserProfile userProfile) {
        saveUserData(userProfile);
    }

    public void setPackageInfo(UserProfile userProfile) {
        saveUserData(userProfile);
    }

    public void i(UserProfile userProfile) {
        saveUserData(userProfile);
    }

    /** Forgets the stored profile. */
    public void clear() {
        saveUserData((UserProfile) null);
    }

    public void clearUser() {
        clear();
    }

    public void clearUserData() {
        clear();
    }

    public void clearUserProfile() {
        clear();
    }

    // ---- the profile ----

    /** The stored profile as it is now, read again so that a save by another instance shows. */
    public UserProfile getUserData() {
        refresh();
        return profile;
    }

    public UserProfile getUserProfile() {
        return profile;
    }

    public UserProfile userProfile() {
        return profile;
    }

    public UserProfile getUser() {
        return profile;
    }

    public UserProfile getProfile() {
        return profile;
    }

    public UserProfile getCurrentUser() {
        return profile;
    }

    public UserProfile currentUser() {
        return profile;
    }

    public UserProfile getUserDetails() {
        return profile;
    }

    public UserProfile getUserInfo() {
        return profile;
    }

    public UserProfile getLoginDataNew() {
        return profile;
    }

    public UserProfile getSessionData() {
        return profile;
    }

    public UserProfile getSubscription() {
        return profile;
    }

    public UserProfile getPlanModel() {
        return profile;
    }

    // ---- values read from the profile ----

    /** The session token, "" when nobody is signed in. */
    public String getToken() {
        String token = profile == null ? null : text(profile.getToken());
        return token == null ? "" : token;
    }

    public String token() {
        return getToken();
    }

    public String getUserToken() {
        return getToken();
    }

    public String getAuthToken() {
        return getToken();
    }

    public String authToken() {
        return getToken();
    }

    public String getOAuthToken() {
        return getToken();
    }

    public String getUserId() {
        return profile == null ? null : text(profile.getUserId());
    }

    /** The full name, or "" when there is none. */
    public String getUserName() {
        if (profile == null) {
            return "";
        }
        String name = text(profile.getFullName());
        if (TextUtils.isEmpty(name)) {
            name = text(profile.getName());
        }
        return name == null ? "" : name;
    }

    public String getName() {
        return getUserName();
    }

    public String getFullName() {
        return getUserName();
    }

    public String getUserEmail() {
        return profile == null ? null : text(profile.getEmail());
    }

    // ---- flags ----

    /** Signed in: a stored profile that carries a token. */
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getToken());
    }

    public boolean isSessionValid() {
        return isLoggedIn();
    }

    public boolean isGuest() {
        return !isLoggedIn();
    }

    public boolean isSubscribed() {
        return profile != null && flag(profile.isSubscribed());
    }

    public boolean hasSubscription() {
        return isSubscribed();
    }

    public boolean hasActiveSubscription() {
        return isSubscribed();
    }

    public boolean isPaidUser() {
        return profile != null && (flag(profile.isPaidUser()) || flag(profile.isSubscribed()));
    }

    public boolean isInfinityUser() {
        return profile != null && flag(profile.isInfinityUser());
    }

    /** Paid and Infinity users have no free-view limits. */
    public boolean hasUnlimitedAccess() {
        return isPaidUser() || isInfinityUser();
    }

    /** Paid users are shown the popular tests; the others the free ones. */
    public boolean isPopular() {
        return isPaidUser();
    }

    public boolean hasPurchasedCourses() {
        if (profile == null) {
            return false;
        }
        Collection<?> courses = profile.getPurchasedCourses();
        return courses != null && !courses.isEmpty();
    }

    /**
     * True while a signed-in user has no exam date stored ("EXAMDATE" in the default
     * preferences), so the home screen still asks for it.
     */
    public boolean hasExamTarget() {
        return isLoggedIn() && TextUtils.isEmpty(
                PreferenceManager.getDefaultSharedPreferences(context).getString("EXAMDATE", ""));
    }

    private static String text(Object value) {
        return value == null ? null : String.valueOf(value);
    }

    private static boolean flag(Object value) {
        return Boolean.TRUE.equals(value);
    }

    /**
     * Stores the user record of the learn tab's user call: its fields are merged into the stored
     * profile, which keeps the ones the record lacks (the id, the token).
     */
    public void saveUserData(com.valmerix.datamodels.UserData userData) {
        if (userData == null) {
            saveUserData((UserProfile) null);
            return;
        }
        JsonObject merged = profile == null ? new JsonObject() : GSON.toJsonTree(profile).getAsJsonObject();
        for (Map.Entry<String, JsonElement> field : GSON.toJsonTree(userData).getAsJsonObject().entrySet()) {
            merged.add(field.getKey(), field.getValue());
        }
        saveUserData(GSON.fromJson(merged, UserProfile.class));
    }

    /** The stored profile as the sign-in response record (the OTP screen keeps it in that shape). */
    public com.valmerix.datamodels.UserData getUserRecord() {
        return profile == null ? null : GSON.fromJson(GSON.toJson(profile), com.valmerix.datamodels.UserData.class);
    }
}
