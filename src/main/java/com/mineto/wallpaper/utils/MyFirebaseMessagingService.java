/*
 * Turns each incoming Firebase Cloud Messaging message into a local notification. The title and
 * body come from the notification part or, when that part is absent, from the data map. An
 * optional "picture" data value is passed to SplashActivity as an extra and, when non-empty,
 * downloaded as a URL and shown as a big picture. The channel is created on every message before
 * posting, and every notification is posted under id 0, so each one replaces the last while the
 * counter keeps growing.
 */
package com.mineto.wallpaper.utils;

import app.analytics.Analytics;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.mineto.wallpaper.R;
import com.mineto.wallpaper.SplashActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Incremented before each build and passed to setNumber, so the first message shows 1 and the
     * third shows 3. It lives in this service object and starts at 0 in a new instance.
     */
    public int notificationCounter = 0;


    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {


        // Data-only messages have no notification part; they carry their title and body as data.
        final RemoteMessage.Notification notification = remoteMessage.getNotification();
        // Either value is null when its source lacks the entry, and the builder then receives that
        // null.
        String title = notification != null ? notification.getTitle() : remoteMessage.getData().get("title");
        String text = notification != null ? notification.getBody() : remoteMessage.getData().get("body");


        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        PendingIntent pendingIntent = null;
        NotificationCompat.Builder notificationBuilder = null;

        // Extract data using ArrayMap
        Map<String, String> data = remoteMessage.getData();
        // Null when the message has no picture entry; the null is still put into the bundle.
        String picture = data.get("picture");  // Retrieving the "picture" value using map.get()

        // Create a bundle and put the values
        Bundle bundle = new Bundle();
        bundle.putString("picture", picture);

        // Intent to open the SplashActivity
        Intent intent = new Intent(this, SplashActivity.class);
        // The pending intent below uses request code 0 and FLAG_UPDATE_CURRENT, so an existing
        // matching pending intent gets this message's extras.
        intent.putExtras(bundle);  // Attach the bundle to the intent

        // Setup PendingIntent for notification
        pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // The channel id read here is the same one used to create the channel further down, which
        // happens before notify.
        notificationBuilder = new NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setSound(sound)
                .setContentIntent(pendingIntent)
                .setContentInfo("Hello")
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher))
                .setColor(getColor(R.color.darker_orange))
                .setLights(Color.RED, 1000, 300)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setNumber(++notificationCounter)
                .setSmallIcon(R.drawable.logo_splash_screen);

        // Only IOException is caught, and MalformedURLException is one. A bad URL or a failed read
        // is logged, and the notification is then posted without a picture.
        try {
            String picture1 = data.get("picture");
            if (picture1 != null && !"".equals(picture1)) {
                URL url = new URL(picture1);
                Bitmap bigPicture;
                // try-with-resources closes the stream even when decoding throws. decodeStream
                // returns null for bytes it cannot decode, and that null is what bigPicture
                // receives.
                try (InputStream stream = url.openConnection().getInputStream()) {
                    bigPicture = BitmapFactory.decodeStream(stream);
                }
                notificationBuilder.setStyle(
                        new NotificationCompat.BigPictureStyle()
                                .bigPicture(bigPicture)/*Notification with Image*/
                                .setSummaryText(text));
            }
        } catch (IOException e) {
            Analytics.logException(e);
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Creating a channel whose id already exists does not fail, so doing this on each message
        // is allowed.
        NotificationChannel channel = new NotificationChannel(getString(R.string.default_notification_channel_id),
                "FCM", NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription("Firebase Cloud Messaging");
        channel.setShowBadge(true);
        channel.canShowBadge();
        channel.enableLights(true);
        channel.setLightColor(Color.RED);
        channel.enableVibration(true);
        channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});
        notificationManager.createNotificationChannel(channel);

        // The fixed id 0 makes each message replace the notification shown before it rather than
        // add a new one.
        notificationManager.notify(0, notificationBuilder.build());
    }

}
