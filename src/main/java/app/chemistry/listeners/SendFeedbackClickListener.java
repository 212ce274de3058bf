/*
 * Sends feedback by email from the StartActivity form. It checks that the subject, read from
 * nameField, and the comment, read from emailField, are both filled in. It then opens a chooser
 * with a prefilled plain-text email addressed to the feedback address. The activity finishes once
 * the chooser starts.
 */
package app.chemistry.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.priririo.chemistry.activity.StartActivity;

public class SendFeedbackClickListener implements View.OnClickListener {

    private final StartActivity activity;

    public SendFeedbackClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.playSound("click.mp3");
        activity.cancelButton.startAnimation(activity.clickAnimation);

        String message = activity.emailField.getText().toString();

        // Each empty field gets an inline error and the method returns before any intent is built;
        // the subject is checked first, so with both fields empty only nameField shows an error.
        if (TextUtils.isEmpty(activity.nameField.getText().toString())) {
            activity.nameField.setError("Subject cannot be Empty");
            return;
        }

        if (TextUtils.isEmpty(message)) {
            activity.emailField.setError("Comment cannot be Empty");
            return;
        }

        // The body is the comment, three line breaks, then the app name as a signature line.
        String test = message + "\n\n\n" + "Chemistry Notes";
        String[] TO = {"feedback@mail.example"};

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, activity.nameField.getText().toString());
        emailIntent.putExtra(Intent.EXTRA_TEXT, test);

        try {
            // createChooser lets the user pick any app that handles the send; the activity
            // finishes only when starting the chooser succeeds, so on ActivityNotFoundException
            // the form stays open with its text intact.
            activity.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            activity.finish();
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(activity, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }
}
