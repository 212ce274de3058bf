/*
 * Toggles background music from the start screen through the static BackgroundMusic.isPlaying
 * flag, which the element and quiz toggles share. soundToggle shows the mute drawable while music
 * plays and the audio drawable while it is off.
 */
package app.chemistry.listeners;

import android.view.View;

import com.priririo.chemistry.R;
import com.priririo.chemistry.activity.StartActivity;

import music.BackgroundMusic;

public class StartMusicClickListener implements View.OnClickListener {
    public final StartActivity activity;
    public StartMusicClickListener(StartActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        this.activity.clearIconAnimations();
        this.activity.soundToggle.startAnimation(this.activity.clickAnimation);
        this.activity.playSound("click.mp3");
        // The flag is set before startBackgroundMusic is called, and cleared only after stopSound.
        if (!BackgroundMusic.isPlaying) {
            BackgroundMusic.isPlaying = true;
            this.activity.soundToggle.setBackgroundResource(R.drawable.mute);
            this.activity.startBackgroundMusic();
        } else {
            this.activity.stopSound("backmusic.mp3");
            BackgroundMusic.isPlaying = false;
            this.activity.soundToggle.setBackgroundResource(R.drawable.audio);
        }
    }
}
