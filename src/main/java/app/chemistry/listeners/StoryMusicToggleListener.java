/*
 * Toggles background music from the story screen through the static BackgroundMusic.isPlaying
 * flag, which the element pager's toggle also uses, so a change on one screen is seen by the
 * other. Switching on sets the flag and the musicon icon, then calls startBackgroundMusic.
 * Switching off stops backmusic.mp3, clears the flag and shows musicof.
 */
package app.chemistry.listeners;

import android.view.View;

import com.priririo.chemistry.R;
import com.priririo.chemistry.activity.StoryActivity;

import music.BackgroundMusic;

public class StoryMusicToggleListener implements View.OnClickListener {

    public final StoryActivity activity;

    public StoryMusicToggleListener(StoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clearIconAnimations();
        activity.soundIcon.startAnimation(activity.clickAnimation);
        activity.playSound("click.mp3");

        // Toggle background music
        if (!BackgroundMusic.isPlaying) {
            BackgroundMusic.isPlaying = true;
            activity.soundIcon.setBackgroundResource(R.drawable.musicon);
            activity.startBackgroundMusic();
        } else {
            activity.stopSound("backmusic.mp3");
            BackgroundMusic.isPlaying = false;
            activity.soundIcon.setBackgroundResource(R.drawable.musicof);
        }
    }
}
