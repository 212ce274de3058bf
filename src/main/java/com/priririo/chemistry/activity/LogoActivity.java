/*
 * Runs the splash screen and schedules a daily reminder. It first derives an element number from
 * ElementIndexPicker, folds it into the range 1 to 118 and starts ElementLoadTask with this
 * activity. Next it fills a progress bar that a background LogoProgressRunnable advances, and it
 * creates the "notifyme" notification channel on Android O and later. Finally it registers a
 * repeating RTC_WAKEUP alarm that broadcasts to MyReceiver.
 */
package com.priririo.chemistry.activity;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.priririo.chemistry.R;

import java.util.Calendar;
import java.util.Date;

import app.chemistry.listeners.ElementLoadTask;
import app.chemistry.listeners.LogoProgressRunnable;

import chrono.field.ElementIndexPicker;

import startup.StartupLogger;

import org.json.JSONObject;

public class LogoActivity extends AppCompatActivity {
    public Handler mHandler = new Handler();
    public String jsonFileName;
    public JSONObject jsonData;
    /**
     * Read by ElementLoadTask after onCreate sets it. Values of 118 or less pass unchanged, 0
     * included.
     */
    public int elementId = 5;
    public boolean elementLoaded = false;
    public int progressStep = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logo);

        // Any exception from the picker or from starting the task is silently dropped, and in that
        // case no loading task runs.
        try {
            ElementIndexPicker elementIndexPicker = new ElementIndexPicker();
            elementId = elementIndexPicker.source.current().get(elementIndexPicker.field);
            // wrap into the range of the 118 known elements
            if (elementId > 118) {
                // For example, 130 becomes 12, and 236 and 354 become 118.
                elementId = (elementId - 1) % 118 + 1;
            }

            (new ElementLoadTask(LogoActivity.this)).execute();

        } catch( Exception e) {
        }

        TextView tvVersion = findViewById(R.id.version);
        tvVersion.setText("V 1.6");
        new StartupLogger(LogoActivity.this, true);
        Drawable customDrawable = getResources().getDrawable(R.drawable.smooth_bar);
        ProgressBar progressBarcustom = findViewById(R.id.progressBar);
        progressBarcustom.setProgress(0);
        progressBarcustom.setSecondaryProgress(100);
        progressBarcustom.setMax(100);
        progressBarcustom.setProgressDrawable(customDrawable);
        // The bar starts empty with the secondary track full. From here on, the runnable on its
        // own thread owns the progress updates.
        new Thread(new LogoProgressRunnable(LogoActivity.this, progressBarcustom)).start();
        // Notification channels exist only from API 26, so older devices skip creating one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Reminder channel";
            String description = "notify";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel("notifyme", name, importance);
            mChannel.setDescription(description);
            NotificationManager mNotificationManager =
                    getSystemService(NotificationManager.class);
            mNotificationManager.createNotificationChannel(mChannel);
        }


        // The alarm aims for 07:00 today in local time, or tomorrow once that time has passed, and
        // then repeats daily.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 7);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);

        // For example, at 09:30 the target of 07:00 today is already past, so 24 hours are added
        // and the alarm aims for 07:00 tomorrow.
        if (cal.getTime().compareTo(new Date()) < 0) cal.add(Calendar.HOUR_OF_DAY, 24);

        Intent intentAlarm = new Intent(getApplicationContext(), MyReceiver.class);

        // The request code is 0 and the intent is the same on every launch. The same PendingIntent
        // is therefore produced each time, and setRepeating replaces the earlier alarm rather than
        // adding a second one. The immutability flag must be given explicitly on API 31 and later.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, intentAlarm, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            // The interval is one day. From API 19, repeating alarms are inexact.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
        }

    }
}
