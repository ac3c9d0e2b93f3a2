package com.valmerix.util;

import com.google.gson.reflect.TypeToken;
import com.valmerix.datamodels.UserProfile;

/**
 * The type of a stored user profile, for Gson.
 */
public class UserProfileTypeToken extends TypeToken<UserProfile> {
}
