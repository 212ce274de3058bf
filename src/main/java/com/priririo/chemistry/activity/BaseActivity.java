/*
 * Gives each screen a DatabaseHelper made in onCreate, plus sound helpers that read MP3 files from
 * the app's assets. playSound builds a throwaway player for each call. startBackgroundMusic and
 * stopSound share one static looping player across activities, so the music keeps going between
 * screens until stopSound releases it.
 */
package com.priririo.chemistry.activity;

import android.content.res.AssetFileDescriptor;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;

/**
 * Every screen but LogoActivity: sounds from assets, the app-wide background music, the screen
 * size and the database helper.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Static, so there is one music player per process and it outlives each activity. Null means
     * none is prepared.
     */
    private static MediaPlayer backgroundPlayer;
    public DatabaseHelper databaseHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        databaseHelper = new DatabaseHelper(this);
    }

    private MediaPlayer openPlayer(String asset) throws IOException {
        MediaPlayer player = new MediaPlayer();
        AssetFileDescriptor fd = getAssets().openFd(asset);
        player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
        fd.close();
        // prepare is synchronous, so the returned player can start at once.
        player.prepare();
        return player;
    }

    /**
     * A new player per call, released when done. A sound that can't play is skipped.
     */
    public void playSound(String asset) {
        try {
            MediaPlayer player = openPlayer(asset);
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startBackgroundMusic() {
        try {
            // Only the first call, or the first after stopSound, creates the player. Later calls
            // reuse it and only start it when it is not already playing.
            if (backgroundPlayer == null) {
                backgroundPlayer = openPlayer("backmusic.mp3");
                backgroundPlayer.setLooping(true);
            }
            if (!backgroundPlayer.isPlaying()) backgroundPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Whatever asset name is passed, this stops and releases the shared background player. It then
     * sets the field to null so the next startBackgroundMusic builds a fresh one.
     */
    public void stopSound(String asset) {
        if (backgroundPlayer == null) return;
        try {
            backgroundPlayer.stop();
            backgroundPlayer.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        backgroundPlayer = null;
    }

    public Point getScreenSize() {
        Point size = new Point();
        // Fills the point with the default display's width and height in pixels.
        getWindowManager().getDefaultDisplay().getSize(size);
        return size;
    }
}
