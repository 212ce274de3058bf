/*
 * Moves to the next quiz question when Next is tapped, but only once activity.answered is true.
 * The four option layouts and the question text then play exit animations, and nextQuestion runs
 * later on activity.handler. Without an answer, a short toast asks for one and nothing advances.
 */
package app.chemistry.listeners;

import android.view.View;
import android.widget.Toast;

import com.priririo.chemistry.activity.QuizActivity;

public class QuizNextClickListener implements View.OnClickListener {
    public final QuizActivity activity;
    public QuizNextClickListener(QuizActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        activity.clearBottomAnimations();
        activity.nextBtn.startAnimation(activity.scaleAnimation);
        activity.playSound("click.mp3");
        if (activity.answered) {
            // Layouts 1 and 3 use zoomAnim1 while 2 and 4 use rotateAnim, so the effect alternates
            // down the list.
            activity.optionLayout1.startAnimation(activity.zoomAnim1);
            activity.optionLayout2.startAnimation(activity.rotateAnim);
            activity.optionLayout3.startAnimation(activity.zoomAnim1);
            activity.optionLayout4.startAnimation(activity.rotateAnim);
            activity.txtQuestion.startAnimation(activity.rotateAnim1);
            // Show the next question once the exit animations have played. Next is off until then,
            // so a second tap can't queue another advance.
            v.setEnabled(false);
            // The 1100 ms delay counts from this tap. The runnable captures v, so the same button
            // is turned back on before the question changes.
            activity.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    v.setEnabled(true);
                    activity.nextQuestion();
                }
            }, 1100);
        } else {
            Toast.makeText(activity, "Please Click on the Answer ", Toast.LENGTH_SHORT).show();
        }
    }
}
