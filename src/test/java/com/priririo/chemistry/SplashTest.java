/*
 * Robolectric tests cover the splash screen, which picks an element of the day from the
 * element.json asset and hands it to the home screen. They also check the daily 07:00 alarm and
 * notification channel it sets up, and the MyReceiver notification that alarm leads to. The day is
 * pinned through Joda's fixed clock, and tearDown returns that clock to system time so later tests
 * are unaffected.
 */
package com.priririo.chemistry;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import com.priririo.chemistry.activity.LogoActivity;
import com.priririo.chemistry.activity.MyReceiver;
import com.priririo.chemistry.activity.StartActivity;
import java.util.Calendar;
import java.util.TimeZone;
import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager nm = app.getSystemService(NotificationManager.class);

    @Before public void setUp() { TestSupport.host(); }

    @After public void tearDown() { DateTimeUtils.setCurrentMillisSystem(); }

    /**
     * Fixes Joda's clock at noon on day d of a fixed year, so the day-of-year equals d.
     */
    private static void day(int d) {
        DateTimeUtils.setCurrentMillisFixed(new DateTime(2023, 1, 1, 12, 0).plusDays(d - 1).getMillis());
    }

    private static LogoActivity splash(int d) {
        day(d);
        return Robolectric.buildActivity(LogoActivity.class).setup().get();
    }

    /**
     * The splash hands off after a real delay, so this sleeps 20 ms and idles up to 500 times,
     * about 10 s, before demanding that it has finished.
     */
    private static Intent next(LogoActivity a) throws InterruptedException {
        for (int i = 0; i < 500 && !a.isFinishing(); i++) { Thread.sleep(20); TestSupport.idle(); }
        assertTrue(a.isFinishing());
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Asset entries are ordered by element number, so element n is at index n - 1.
     */
    private String summary(int n) throws Exception {
        return new JSONArray(new String(app.getAssets().open("element.json").readAllBytes(), "UTF-8"))
                .getJSONObject(n - 1).getString("summary");
    }

    /**
     * The manifest flag chooses between a real broadcast, which checks the receiver's
     * registration, and a direct onReceive call. Either way, notification id 0 is read.
     */
    private Notification receive(int d, boolean manifest) {
        day(d);
        Intent i = new Intent(app, MyReceiver.class);
        if (manifest) app.sendBroadcast(i); else new MyReceiver().onReceive(app, i);
        TestSupport.idle();
        return shadowOf(nm).getNotification(0);
    }

    // The splash opens home with day 32's element; channel and daily 07:00 alarm to MyReceiver exist.
    @Test public void splashOpensHomeWithElementOfTheDay() throws Exception {
        // Day 32 gives element 32, Germanium, with its summary from the asset.
        Intent i = next(splash(32));
        assertEquals(StartActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(32, i.getIntExtra("Id", 0));
        assertEquals("Germanium", i.getStringExtra("element"));
        assertEquals(summary(32), i.getStringExtra("summary"));
        assertNotNull(nm.getNotificationChannel("notifyme"));
        ScheduledAlarm al = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, al.interval);
        assertEquals(AlarmManager.RTC_WAKEUP, al.type);
        assertEquals(MyReceiver.class.getName(), shadowOf(al.operation).getSavedIntent().getComponent().getClassName());
        // The trigger time is read in the default zone, where it must be 07:00.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(al.triggerAtTime);
        assertEquals(7, c.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, c.get(Calendar.MINUTE));
    }

    // Rule: launched after 07:00 (noon in the zone set here), the first alarm is tomorrow's 07:00, not one already past.
    @Test public void launchAfterSevenAlarmsTomorrow() {
        TimeZone zone = TimeZone.getDefault();
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // The default zone is offset so that local time is noon right now. For example, UTC hour 3
        // gives GMT+9. Today's 07:00 is then past, and the zone is restored in finally because it
        // is JVM-wide.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", 12 - utcHour)));
        try {
            long now = Calendar.getInstance().getTimeInMillis();
            Robolectric.buildActivity(LogoActivity.class).setup();
            long at = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm().triggerAtTime;
            // The real clock is used here, so the trigger must fall after now and within one day.
            assertTrue(at > now && at < now + AlarmManager.INTERVAL_DAY);
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    // The alarm's broadcast posts "Element of the Day" with name and summary; tapping it opens the splash.
    @Test public void receiverPostsElementOfTheDay() throws Exception {
        Notification n = receive(32, true);
        assertEquals("Element of the Day", shadowOf(n).getContentTitle().toString());
        assertEquals("Germanium\n" + summary(32), shadowOf(n).getContentText().toString());
        assertNotNull(nm.getNotificationChannel(n.getChannelId()));
        assertEquals(LogoActivity.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    // Rule: days 118, 236 and 354 all give element 118, on the splash and in the notification.
    @Test public void dayOfYearWrapsTo118() throws Exception {
        // 236 and 354 are 2 and 3 times 118, and each must still give element 118, the last one,
        // as 118 itself does.
        LogoActivity[] s = {splash(118), splash(236), splash(354)};
        for (LogoActivity a : s) {
            Intent i = next(a);
            assertEquals(118, i.getIntExtra("Id", 0));
            assertEquals("Oganesson", i.getStringExtra("element"));
        }
        for (int d : new int[] {118, 236, 354}) {
            // The direct onReceive path must pick the same element as the splash.
            assertTrue(shadowOf(receive(d, false)).getContentText().toString().startsWith("Oganesson\n"));
        }
    }
}
