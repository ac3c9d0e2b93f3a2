/*
 * Looks up the device's advertising ID, stores it under AndroidAdvertiserId and passes it to the
 * activity's updateAdvertiserId3.
 */
package com.valmerix.home

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GenerateAdvertisingId(private val activity: HomeActivity) {

    suspend operator fun invoke() {
        var adInfo: AdvertisingIdClient.Info? = null
        try {
            // This lookup runs on the caller's dispatcher. Each of the three caught failures logs
            // the same event name and leaves adInfo null, so nothing is stored.
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(activity.hostActivity!!)
        } catch (e: GooglePlayServicesNotAvailableException) {
            android.support.v4.media.session.h.k(activity, "advertising_io_exce", null)
        } catch (e: IOException) {
            android.support.v4.media.session.h.k(activity, "advertising_io_exce", null)
        } catch (e: GooglePlayServicesRepairableException) {
            android.support.v4.media.session.h.k(activity, "advertising_io_exce", null)
        }
        // If the info or its id is null, both the save and the update are skipped.
        adInfo?.id?.let { adId ->
            withContext(Dispatchers.IO) {
                activity.getHomeViewModel().defaultPreferences!!.edit().putString("AndroidAdvertiserId", adId).apply()
                activity.updateAdvertiserId3(adId)
            }
        }
    }
}
