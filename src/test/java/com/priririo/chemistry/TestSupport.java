package com.priririo.chemistry;

import android.media.MediaPlayer;
import com.priririo.chemistry.activity.BaseActivity;
import java.lang.reflect.Field;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** What the tests share: the host's media, AsyncTasks on the calling thread, then the main looper runs what they posted. */
final class TestSupport {
    private TestSupport() {}

    /** Each test: tasks run in line, every asset plays, and no background player is left from another test. */
    static void host() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        sounds();
        try {
            player().set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The host's media: any source the app opens prepares and plays for a second. */
    static void sounds() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    static Field player() throws ReflectiveOperationException {
        Field f = BaseActivity.class.getDeclaredField("backgroundPlayer");
        f.setAccessible(true);
        return f;
    }

    static MediaPlayer backgroundPlayer() throws ReflectiveOperationException {
        return (MediaPlayer) player().get(null);
    }

    static void idle() {
        ShadowLooper.idleMainLooper();
    }
}
