/*
 * Handles the quiz home icon. After the click sound, clearing the image animations and the scale
 * animation on homeIv, it finishes QuizActivity with no transition override.
 */
package app.chemistry.listeners;

import android.view.View;

import com.priririo.chemistry.activity.QuizActivity;

public class QuizFinishClickListener implements View.OnClickListener {
    public final QuizActivity activity;
    public QuizFinishClickListener(QuizActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        activity.playSound("click.mp3");
        activity.clearImageAnimations();
        activity.homeIv.startAnimation(activity.scaleAnimation);
        activity.finish();
    }
}
