package com.priririo.chemistry;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** What the tests share: AsyncTasks run on the calling thread, then the main looper runs what they posted. */
final class TestSupport {
    private TestSupport() {}

    static void syncTasks() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    static void idle() {
        ShadowLooper.idleMainLooper();
    }
}
