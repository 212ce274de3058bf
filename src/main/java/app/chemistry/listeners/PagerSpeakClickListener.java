/*
 * Reads aloud a summary of the element on the current pager page using the activity's
 * TextToSpeech. It fetches the element object at currentPage and works out a neutron count. It
 * then speaks one sentence built from the name, block, symbol, category, number and weight.
 * QUEUE_FLUSH replaces any speech already in progress.
 */
package app.chemistry.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;

import com.priririo.chemistry.activity.PagerActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class PagerSpeakClickListener implements View.OnClickListener {

    public final PagerActivity activity;

    public PagerSpeakClickListener(PagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clearAnimations();
        // Start animation on speaker view
        activity.speakerView.startAnimation(activity.clickAnimation);
        activity.playSound("click.mp3");

        try {
            // Get current element
            JSONObject element = (JSONObject) activity.elementsArray.get(activity.currentPage);
            // Calculate neutrons
            int neutrons;
            try {
                // Neutrons are weight minus atomic number, truncated by intValue; for example
                // weight 12.011 and number 6 give 6.011, which becomes 6. This form needs weight
                // stored as a Double. If that cast fails, the catch retries with weight as an int,
                // for example 4 - 2 = 2.
                neutrons = Double.valueOf((Double) element.get("weight") - (int) element.get("number")).intValue();
            } catch (Exception e) {
                neutrons = (int) element.get("weight") - (int) element.get("number");
            }
            // Construct text to be spoken
            String text = element.get("name").toString() + " is a "
                    + element.get("block").toString()
                    + "block element  \n\n with chemical symbol \n\n"
                    + element.get("symbol").toString()
                    + "  \n\n It is a \n\n "
                    + element.get("category").toString()
                    + " .  \n\n Its atomic number is \n\n "
                    + element.get("number").toString()
                    + " . \n\n and atomic weight is "
                    + element.get("weight").toString()
                    + " u \n\n It has "
                    + element.get("number").toString()
                    + " protons, " + element.get("number").toString()
                    + " electrons and " + neutrons + " neutrons";
            // Speak the text
            activity.speech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
        } catch (JSONException e) {
            // A missing key in the element object ends the click here, and nothing is spoken.
            e.printStackTrace();
        }
    }
}
