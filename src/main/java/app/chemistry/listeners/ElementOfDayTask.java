/*
 * Builds the element-of-the-day notification for a receiver. The background step reads the
 * element.json asset into a string, parses it as a JSON array and stores entry mId - 1 in
 * receiver.data. The post step runs on the UI thread. It turns that entry's name and summary, plus
 * a drawable named "el" followed by mId, into a notification that opens LogoActivity. The two
 * steps share state only through the receiver's jsonFileName and data fields, so data must be set
 * before onPostExecute reads it.
 */
package app.chemistry.listeners;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;

import com.priririo.chemistry.R;
import com.priririo.chemistry.activity.LogoActivity;
import com.priririo.chemistry.activity.MyReceiver;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ElementOfDayTask extends AsyncTask<Void, Integer, Void> {

    public final MyReceiver receiver;

    public ElementOfDayTask(MyReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public Void doInBackground(Void... voids) {
        try {
            // jsonFileName is written on the worker thread just before it is used to open the
            // asset.
            receiver.jsonFileName = "element.json";
            String json;
            try {
                InputStream is = receiver.context.getAssets().open(receiver.jsonFileName);
                // The buffer is sized from available() and filled by one read call. The UTF-8
                // string then covers exactly what that call returned.
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                json = new String(buffer, "UTF-8");
            } catch (IOException ex) {
                ex.printStackTrace();
                json = null;
            }
            // mId is 1-based, so index 1 takes the first array entry. A JSONException
            // leaves receiver.data unchanged.
            receiver.data = (JSONObject) new JSONArray(json).get(receiver.mId - 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onPostExecute(Void result) {
        super.onPostExecute(result);

        Intent intent = new Intent(receiver.context, LogoActivity.class);
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(receiver.context);
        taskStackBuilder.addParentStack(LogoActivity.class);
        taskStackBuilder.addNextIntent(intent);
        // Every run uses request code 0, so the same pending intent is reused and updated each
        // time. The stack built above puts LogoActivity's declared parents beneath it when the
        // notification is tapped.
        PendingIntent pendingIntent = taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Notification.Builder builder = new Notification.Builder(receiver.context);
        // The channel has to be set before the notification is built
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId("123");
        }
        Notification notification;
        // Looks up a drawable by name, for example el8 when mId is 8. getIdentifier returns 0 when
        // no drawable has that name.
        int imageResourceId = receiver.context.getResources().getIdentifier("el" + receiver.mId, "drawable", receiver.context.getPackageName());
        try {
            // Only the name and summary keys are read. If either is missing, get throws
            // JSONException and the catch sets notification to null.
            String text = receiver.data.get("name").toString() + "\n" + receiver.data.get("summary").toString();
            notification = builder.setContentTitle("Element of the Day")
                    .setSmallIcon(R.drawable.notimg)
                    .setLargeIcon(BitmapFactory.decodeResource(receiver.context.getResources(), imageResourceId))
                    .setContentText(text)
                    .setTicker("Element of the Day")
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .build();
        } catch (JSONException e) {
            e.printStackTrace();
            notification = null;
        }
        NotificationManager notificationManager = (NotificationManager) receiver.context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android O and later the channel "123" must exist before notify. Creating it again
            // on later runs keeps the existing channel.
            NotificationChannel channel = new NotificationChannel("123", "Element of the Day", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        // The notification id is always 0, so each new element of the day replaces the previous
        // one rather than stacking.
        notificationManager.notify(0, notification);
    }
}
