package com.valmerix.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.LifecycleService;
import androidx.lifecycle.MutableLiveData;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

/**
 * Keeps a limited offer's countdown in an ongoing notification (id 1). Started with the seconds
 * left in "timeLeft"; timeLeft counts down every second, NotificationTimeObserver writes it into
 * the notification, and the service stops when it reaches zero.
 */
public class NotificationService extends LifecycleService {
    /** Seconds left of the offer being counted down. */
    public static final MutableLiveData<Long> timeLeft = new MutableLiveData<>();

    /** The notification's builder, injected through ServiceEntryPoint. */
    public NotificationCompat.Builder notificationBuilder;
    public boolean isStopped;
    private CountDownTimer timer;

    public NotificationCompat.Builder getNotificationBuilder() {
        return notificationBuilder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((ServiceEntryPoint) new ServiceComponentManager(this).generatedComponent()).injectService(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        long seconds = intent != null ? intent.getLongExtra("timeLeft", 0L) : 0L;
        if (seconds <= 0) {
            stopSelf();
            return START_NOT_STICKY;
        }
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel("timer_not_channel") == null) {
            manager.createNotificationChannel(new NotificationChannel("timer_not_channel", "Offers", NotificationManager.IMPORTANCE_LOW));
        }
        isStopped = false;
        startForeground(1, notificationBuilder.build());
        timeLeft.observe(this, new NotificationTimeObserver(this, manager));
        if (timer != null) timer.cancel();
        timer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeLeft.setValue(millisUntilFinished / 1000L);
            }

            @Override
            public void onFinish() {
                timeLeft.setValue(0L);
                stopSelf();
            }
        }.start();
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        isStopped = true;
        if (timer != null) timer.cancel();
        stopForeground(true);
        super.onDestroy();
    }
}
