/*
 * Toggles background music from the element screen through the static BackgroundMusic.isPlaying
 * flag. The quiz and start screen toggles read and write the same flag. The soundLogo icon shows
 * the mute drawable while music plays and the audio drawable while it is off.
 */
package app.chemistry.listeners;

import android.view.View;

import com.priririo.chemistry.R;
import com.priririo.chemistry.activity.ElementActivity;

import music.BackgroundMusic;

public class ElementMusicClickListener implements View.OnClickListener {
    public final ElementActivity activity;
    public ElementMusicClickListener(ElementActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        activity.clearAnimations();
        activity.soundLogo.startAnimation(activity.clickAnimation);
        activity.playSound("click.mp3");
        // The click sound plays first, whatever the state. The flag is set to true before
        // startBackgroundMusic is called, and set to false only after stopSound.
        if (!BackgroundMusic.isPlaying) {
            BackgroundMusic.isPlaying = true;
            activity.soundLogo.setBackgroundResource(R.drawable.mute);
            activity.startBackgroundMusic();
        } else {

            activity.stopSound("backmusic.mp3");
            BackgroundMusic.isPlaying = false;
            activity.soundLogo.setBackgroundResource(R.drawable.audio);
        }
    }
}
