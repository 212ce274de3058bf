package app.chemistry.listeners;

import android.view.View;

import com.priririo.chemistry.activity.QuizActivity;

import java.util.Collections;

public class QuizRestartClickListener implements View.OnClickListener {
    public final QuizActivity activity;
    public QuizRestartClickListener(QuizActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        activity.playSound("click.mp3");
        activity.clearImageAnimations();
        activity.retryIv.startAnimation(activity.scaleAnimation);
        // The counters go back to zero and the questions are shuffled before nextQuestion, so
        // the new round starts from the first question of the new order with a clean score.
        activity.selectedIndex = 0;
        activity.questionIndex = 0;
        activity.correctCount = 0;
        activity.wrongCount = 0;
        activity.attemptedCount = 0;
        Collections.shuffle(activity.quizSet);
        activity.nextQuestion();
        activity.resultDialog.dismiss();
    }
}
