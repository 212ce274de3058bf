/*
 * Toggles background music from the quiz screen through the static BackgroundMusic.isPlaying flag,
 * which the element and start screen toggles share. soundIv shows the mute drawable while music
 * plays and the audio drawable while it is off.
 */
package app.chemistry.listeners;

import android.view.View;

import com.priririo.chemistry.R;
import com.priririo.chemistry.activity.QuizActivity;

import music.BackgroundMusic;

public class QuizMusicClickListener implements View.OnClickListener {
    public final QuizActivity activity;
    public QuizMusicClickListener(QuizActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        activity.clearBottomAnimations();
        activity.soundIv.startAnimation(activity.scaleAnimation);
        activity.playSound("click.mp3");
        // The flag is set before startBackgroundMusic is called, and cleared only after stopSound.
        if (!BackgroundMusic.isPlaying) {
            BackgroundMusic.isPlaying = true;
            activity.soundIv.setBackgroundResource(R.drawable.mute);
            activity.startBackgroundMusic();
        } else {

            activity.stopSound("backmusic.mp3");
            BackgroundMusic.isPlaying = false;
            activity.soundIv.setBackgroundResource(R.drawable.audio);
        }
    }
}
