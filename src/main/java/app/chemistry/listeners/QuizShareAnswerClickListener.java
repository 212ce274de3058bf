/*
 * Shares the current quiz question and its correct answer as plain text through an ACTION_SEND
 * chooser. The question comes from quizSet at selectedIndex, and the answer text is chosen by that
 * entry's correctOption letter. A fixed download invitation ends the message. Sharing is offered
 * only after an answer is given; otherwise a toast asks for one.
 */
package app.chemistry.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.priririo.chemistry.activity.QuizActivity;

public class QuizShareAnswerClickListener implements View.OnClickListener {
    public final QuizActivity activity;
    public QuizShareAnswerClickListener(QuizActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        activity.playSound("click.mp3");
        activity.clearBottomAnimations();
        activity.shareBtn.startAnimation(activity.scaleAnimation);
        if (activity.answered) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // Literal backslash-n sequences in the question text become <br> in the shared
            // message. selectedIndex must be a valid position in quizSet.
            String body = "Question:- " + activity.quizSet.get(activity.selectedIndex).question.replace("\\n", "<br>");
            body += "\nAnswer:- ";
            // Example: correctOption "c" appends optionC. Any value other than a, b, c or d,
            // including an upper-case letter, falls back to optionA.
            switch (activity.quizSet.get(activity.selectedIndex).correctOption) {
                case "a": body += activity.quizSet.get(activity.selectedIndex).optionA; break;
                case "b": body += activity.quizSet.get(activity.selectedIndex).optionB; break;
                case "c": body += activity.quizSet.get(activity.selectedIndex).optionC; break;
                case "d": body += activity.quizSet.get(activity.selectedIndex).optionD; break;
                default: body += activity.quizSet.get(activity.selectedIndex).optionA; break;
            }
            body += "\n\n Check your Chemistry Skills Now, Click to Download this app  https://app.example/download";
            intent.putExtra(Intent.EXTRA_TEXT, body);
            // createChooser shows the system share picker each time instead of a remembered
            // default app.
            activity.startActivity(Intent.createChooser(intent, "Share App"));
        } else {
            Toast.makeText(activity, "Please Click on the Answer ", Toast.LENGTH_SHORT).show();
        }
    }
}
