package app.chemistry.listeners;

import android.view.View;

import com.priririo.chemistry.activity.QuizActivity;

import java.util.Collections;

public class QuizRestartClickListener implements View.OnClickListener {
    public final QuizActivity activity;
    public QuizRestartClickListener(QuizActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        activity.sound("click.mp3");
        activity.clearImageAnimations();
        activity.replayImage.startAnimation(activity.scaleAnimation);
        // All four counters go back to zero before nextQuestion, so the new round starts from
        // index 0 with a clean score.
        activity.currentIndex = 0;
        activity.correctCount = 0;
        activity.wrongCount = 0;
        activity.attemptedCount = 0;
        activity.nextQuestion();
        activity.resultDialog.dismiss();
        Collections.shuffle(activity.questions);
    }
}
