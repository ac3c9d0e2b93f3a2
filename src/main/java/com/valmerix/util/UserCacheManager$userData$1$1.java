package com.valmerix.util;

import com.google.gson.reflect.TypeToken;
import com.valmerix.datamodels.UserProfile;

/** The type the cached user is read back as. */
public class UserCacheManager$userData$1$1 extends TypeToken<UserProfile> {
}
