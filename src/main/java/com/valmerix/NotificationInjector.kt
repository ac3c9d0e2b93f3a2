/*
 * Supplies the notification pieces a NotificationService needs through two memoized providers,
 * both backed by one ProviderFactory class and selected by a numeric id. Id 0 builds the ongoing
 * notification builder and pulls the pending intent from id 1, so each is created once per
 * injector and reused. injectService hands that one builder instance to every service it injects.
 */
package com.valmerix

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import androidx.appcompat.widget.j
import androidx.core.app.NotificationCompat
import com.valmerix.home.HomeActivity
import com.valmerix.service.NotificationService
import dagger.internal.DoubleCheck
import javax.inject.Provider

class NotificationInjector(component: AppComponent, val module: j) :
    ServiceHiltBase() {
    val pendingIntentProvider: Provider<PendingIntent> = DoubleCheck.provider(
        ProviderFactory<PendingIntent>(component, this, 1)
    )
    val notificationBuilderProvider: Provider<NotificationCompat.Builder> = DoubleCheck.provider(
        ProviderFactory<NotificationCompat.Builder>(component, this, 0)
    )

    override fun injectService(service: NotificationService) {
        service.notificationBuilder = notificationBuilderProvider.get()
    }

    /**
     * The id picks what get() returns, and the result is cast to T unchecked, so the id and T must
     * match; any other id throws AssertionError.
     */
    class ProviderFactory<T>(
        val component: AppComponent,
        val owner: NotificationInjector,
        val providerId: Int
    ) :
        Provider<T> {

        override fun get(): T {
            when (providerId) {
                0 -> {
                    // A null value here fails with NullPointerException instead of returning null.
                    val context: Context = component.store.a_4 as Context?
                        ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                    val pendingIntent = owner.pendingIntentProvider.get()
                    // The notification posts on channel timer_not_channel, stays ongoing without
                    // auto-cancel, and starts its text at 00:00:00.
                    val builder = NotificationCompat.Builder(context, "timer_not_channel")
                    builder.setAutoCancel(false)
                    builder.setOngoing(true)
                    builder.setColorized(true)
                    builder.setColor(context.getColor(R.color.blue_lght_shade))
                    builder.setSmallIcon(R.drawable.ic_valmerix_notification)
                    builder.setContentTitle(context.getString(R.string.app_name))
                    builder.setContentText("00:00:00")
                    builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
                    builder.setSubText("Limited Offer")
                    builder.setLargeIcon(
                        BitmapFactory.decodeResource(context.resources, R.drawable.notification_large_new)
                    )
                    builder.setContentIntent(pendingIntent)
                    return builder as T
                }

                1 -> {
                    val context: Context = component.store.a_4 as Context?
                        ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                    val intent = Intent(context, HomeActivity::class.java).apply {
                        action = "ACTION_SHOW_TRACKING_FRAGMENT"
                    }
                    // Uses request code 0 with FLAG_IMMUTABLE, since Android 12 and later require
                    // an explicit mutability flag; a tap starts HomeActivity with the action set
                    // above.
                    val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
                        ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                    return pendingIntent as T
                }

                else -> throw AssertionError(providerId)
            }
        }
    }
}
