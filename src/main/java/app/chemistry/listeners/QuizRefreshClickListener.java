package app.chemistry.listeners;

import android.view.View;

import com.priririo.chemistry.activity.QuizActivity;

/**
 * The quiz screen's home image animates, then hands over to exitQuiz without a click sound.
 */
public class QuizRefreshClickListener implements View.OnClickListener {
    public final QuizActivity activity;
    public QuizRefreshClickListener(QuizActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        activity.clearBottomAnimations();
        activity.refreshIv.startAnimation(activity.scaleAnimation);
        activity.exitQuiz();
    }
}
