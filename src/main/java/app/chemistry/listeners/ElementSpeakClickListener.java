/*
 * Reads the element summary aloud after click feedback, which plays on imgPrevious. The current
 * text of tvSummary goes to speakerSound with QUEUE_FLUSH, which drops any speech still queued, so
 * a second tap restarts the reading.
 */
package app.chemistry.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;

import com.priririo.chemistry.activity.ElementActivity;

public class ElementSpeakClickListener implements View.OnClickListener {
    public final ElementActivity activity;
    public ElementSpeakClickListener(ElementActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        activity.clearAnimations();
        activity.imgPrevious.startAnimation(activity.clickAnimation);
        activity.playSound("click.mp3");
        activity.speakerSound.speak(activity.tvSummary.getText().toString(), TextToSpeech.QUEUE_FLUSH, null, null);
    }
}
