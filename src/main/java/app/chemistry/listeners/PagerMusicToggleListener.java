/*
 * Toggles background music from the element pager using the static BackgroundMusic.isPlaying flag,
 * which the story screen's toggle also uses. Turning music on sets the flag and the on icon, then
 * calls startBackgroundMusic. Turning it off stops backmusic.mp3, clears the flag and shows the
 * off icon.
 */
package app.chemistry.listeners;

import android.view.View;

import com.priririo.chemistry.R;
import com.priririo.chemistry.activity.PagerActivity;

import music.BackgroundMusic;

public class PagerMusicToggleListener implements View.OnClickListener {

    public final PagerActivity activity;

    public PagerMusicToggleListener(PagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clearAnimations();
        activity.soundButton.startAnimation(activity.clickAnimation);
        activity.playSound("click.mp3");
        if (!BackgroundMusic.isPlaying) {
            BackgroundMusic.isPlaying = true;
            activity.soundButton.setBackgroundResource(R.drawable.musicon);
            activity.startBackgroundMusic();
        } else {
            activity.stopSound("backmusic.mp3");
            BackgroundMusic.isPlaying = false;
            activity.soundButton.setBackgroundResource(R.drawable.musicof);
        }
    }
}
