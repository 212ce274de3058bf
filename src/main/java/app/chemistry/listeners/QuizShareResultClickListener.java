package app.chemistry.listeners;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.priririo.chemistry.activity.QuizActivity;

/**
 * Shares the quiz result as an image plus a summary text. statsView is drawn into a bitmap of its
 * current size. The bitmap is saved to the device image store to get a content Uri, and both are
 * sent through an ACTION_SEND chooser. Any exception along the way shows a message instead of
 * sharing.
 */
public class QuizShareResultClickListener implements View.OnClickListener {
    public final QuizActivity activity;
    public QuizShareResultClickListener(QuizActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        activity.clearImageAnimations();
        activity.shareIv.startAnimation(activity.scaleAnimation);
        activity.playSound("click.mp3");
        try {
            ContentResolver cr = activity.getContentResolver();
            View view = activity.statsView;
            // Render the result layout into a bitmap and share it as an image
            Bitmap rv = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(rv);
            view.draw(c);
            // insertImage returns null when saving fails, and Uri.parse of null throws, which is
            // handled by the same catch.
            Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(cr, rv, "Result", null));
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            // Example: with 20 questions, 15 attempted, 12 correct and 3 wrong, the text reads
            // "Out of 20 Questions you have attempted 15 questions from which you have given 12
            // correct answers and 3 wrong answers".
            String shareBody = "Out of " + activity.quizSet.size() + " Questions you have attempted " + activity.attemptedCount + " questions from which you have given " + activity.correctCount + " correct answers and " + activity.wrongCount + " wrong answers \n\nCheck your Chemistry Skills Now, Click to Download this app  https://app.example/download";
            intent.putExtra(Intent.EXTRA_TEXT, shareBody);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            activity.startActivity(Intent.createChooser(intent, "Share via"));
        } catch (Exception e) {
            activity.showMessage("Sharing is not allowed on your App version!!!", false);
        }
    }
}
