/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification. The title and
 * body come from the message's notification payload. The "type" and "id" entries of its data
 * payload become extras on an intent that opens LoginActivity. That intent is wrapped in a
 * PendingIntent through a TaskStackBuilder and set as the notification's tap action. A fixed
 * notification id means each new message replaces the one already shown rather than stacking
 * beside it.
 */
package me.obrizo.services;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import me.obrizo.R;
import me.obrizo.activities.LoginActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "FCM Service";
    private Context ctx;

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // The context is looked up again for every message and kept in the field, which only this
        // method reads.
        ctx = getApplicationContext();
        // Notification
        Map<String, String> data = message.getData();
        // getNotification() is null for data-only messages; those show with no title or text.
        String title = message.getNotification() != null ? message.getNotification().getTitle() : null;
        String body = message.getNotification() != null ? message.getNotification().getBody() : null;
        String type = data.get("type");
        String id = data.get("id");
        Resources res = ctx.getResources();
        Bitmap bm = BitmapFactory.decodeResource(res, R.drawable.logo);
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(getApplicationContext())
                        .setColor(res.getColor(R.color.colorPrimaryDark))
                        .setSmallIcon(R.mipmap.msl_launcher)
                        .setLargeIcon(bm)
                        .setContentTitle(title)
                        .setContentText(body);
        Intent resInt = new Intent(ctx, LoginActivity.class);
        if (type != null) {
            resInt.putExtra("type", type);
            if (id != null) {
                // An id is forwarded only when a type is also present; an id without a type is
                // dropped. Integer.parseInt throws NumberFormatException for a non-numeric id such
                // as "abc", and then no notification is posted.
                resInt.putExtra("id", Integer.parseInt(id));
            }
        }
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(ctx);
        stackBuilder.addNextIntent(resInt);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every message and
        // overwrites its extras, so the intent always carries the newest message's type and id.
        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(
                        0,
                        PendingIntent.FLAG_UPDATE_CURRENT
                );
        mBuilder.setContentIntent(resultPendingIntent);
        NotificationManager mNotifyMgr = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // With a constant id of 1, each notify call replaces the previous notification.
        int mNotificationId = 1;
        mNotifyMgr.notify(mNotificationId, mBuilder.build());
    }
}
