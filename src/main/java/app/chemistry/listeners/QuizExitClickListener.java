/*
 * Handles the quiz exit icon. It stops the bottom bar animations, plays the scale animation on
 * exitIv, then hands leaving to QuizActivity.exitQuiz.
 */
package app.chemistry.listeners;

import android.view.View;

import com.priririo.chemistry.activity.QuizActivity;

public class QuizExitClickListener implements View.OnClickListener {
    public final QuizActivity activity;
    public QuizExitClickListener(QuizActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        activity.clearBottomAnimations();
        activity.exitIv.startAnimation(activity.scaleAnimation);
        activity.exitQuiz();
    }
}
