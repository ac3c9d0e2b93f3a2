package com.valmerix.fragment

import com.google.gson.reflect.TypeToken
import com.valmerix.util.OfflineNotification

/** Gson type of the cached offline notifications list ("offline_data"). */
class OfflineNotificationLinkedHashSet : TypeToken<ArrayList<OfflineNotification>>()
