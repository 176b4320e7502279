/*
 * Handles incoming Firebase data messages. Each message sends a local NOTIFICATION_BADGE
 * broadcast, sets the static count to 1 and marks the stored login flag true through
 * SessionManager. When the payload has both an "m" and an "s" value, it also posts a notification
 * that opens NewsActivity. The notification uses the channel id "default", which is created on
 * Android O and later, and a pseudo-random id so that notifications stay separate.
 */
package com.fentevo.snowboxx2018;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.support.v4.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.fentevo.snowboxx2018.activity.NewsActivity;

import java.util.Random;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    private static final String KEY_M = "m";
    private static final String KEY_S = "s";
    private static final String NOTIFICATION_CHANNEL_ID = "aero_channel";
    Context context;
    MyApplication myApplication=new MyApplication();
    String IS_APPROVED="false";
    String IS_BLOACKED="false";
    String NAME = "";
    String chatID="";
    public static int count=0;
    Intent intent=null;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // A LocalBroadcastManager broadcast stays inside this app; receivers registered for
        // NOTIFICATION_BADGE get it before any notification is built.
        Intent in=new Intent("NOTIFICATION_BADGE");
        LocalBroadcastManager.getInstance(this).sendBroadcast(in);
        count=1;

        SessionManager sessionManager = new SessionManager(MyApplication.getmInstance());

            sessionManager.createLoginSession();

        String title=remoteMessage.getData().get(KEY_M);
        String body=remoteMessage.getData().get(KEY_S);
        // This must be set before sendNotification runs, because its builder takes this field as
        // its Context.
        context=getApplicationContext();
        // A message that lacks either key posts no notification, but the broadcast and session
        // update above have already happened.
        if (title != null && body != null) {
            sendNotification(title, body);
        }
    }

    private void sendNotification(String title, String body) {
        Intent intent = new Intent(this, NewsActivity.class);
        // Adding NewsActivity's parent stack means that Back from the opened screen goes to its
        // declared parent activity.
        TaskStackBuilder stackBuilder=TaskStackBuilder.create(this);
        stackBuilder.addParentStack(NewsActivity.class);
        stackBuilder.addNextIntent(intent);
        NotificationManager notificationManager =
                (NotificationManager) this.getSystemService(Context.
                        NOTIFICATION_SERVICE);
        // From Android O a notification is shown only on an existing channel, and its id must
        // match the "default" passed to the builder below.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("default",
                    "Default",
                    NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent, with its extras updated each time.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0,
                        PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "default")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(body)
                .setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentIntent(pendingIntent);
        notificationManager.notify("myapp", generateMessageId(), mBuilder.build());
    }


    public static int generateMessageId() {
        Random random = new Random();
        // nextInt returns 0 to 999999998, so id lies between 1099999999 and 2099999997: always ten
        // digits and within int range. A draw of 0 gives 1099999999.
        int id = 100000000 + random.nextInt(999999999) + 999999999;
        // Keeping the first nine of the ten digits divides by ten, so 1099999999 becomes
        // 109999999, and results range from 109999999 to 209999999.
        String idString = String.valueOf(Math.abs(id)).substring(0,9);
        return Integer.parseInt(idString);
    }

}
