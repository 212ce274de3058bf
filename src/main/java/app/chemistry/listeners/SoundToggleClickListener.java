/*
 * Toggles background music from the PdfActivity sound button, using the static
 * BackgroundMusic.isPlaying flag as the on/off state. Each click animates the button and plays the
 * click sound. It then either sets the flag, switches the icon and starts the music, or stops
 * backmusic.mp3, clears the flag and switches the icon back.
 */
package app.chemistry.listeners;

import android.view.View;

import com.priririo.chemistry.R;
import com.priririo.chemistry.activity.PdfActivity;

import music.BackgroundMusic;

public class SoundToggleClickListener implements android.view.View.OnClickListener {
    private final PdfActivity activity;

    public SoundToggleClickListener(PdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Clears both button animations so that only the sound button animates.
        activity.backButton.clearAnimation();
        activity.soundButton.clearAnimation();
        activity.soundButton.startAnimation(activity.buttonAnimation);
        activity.playSound("click.mp3");

        if (!BackgroundMusic.isPlaying) {
            BackgroundMusic.isPlaying = true;
            // While music plays the button shows the play icon, and once it is stopped it shows
            // the pause icon.
            activity.soundButton.setBackgroundResource(R.drawable.ic_baseline_play_arrow_24);
            activity.startBackgroundMusic();
        } else {
            activity.stopSound("backmusic.mp3");
            BackgroundMusic.isPlaying = false;
            activity.soundButton.setBackgroundResource(R.drawable.ic_baseline_pause_24);
        }
    }
}
