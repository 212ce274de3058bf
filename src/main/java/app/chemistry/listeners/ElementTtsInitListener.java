/*
 * Receives the init status of ElementActivity's speakerSound engine. Any status other than ERROR
 * sets the speech Locale to language eng and country IN.
 */
package app.chemistry.listeners;

import android.speech.tts.TextToSpeech;

import com.priririo.chemistry.activity.ElementActivity;

import java.util.Locale;

public class ElementTtsInitListener implements TextToSpeech.OnInitListener {
    public final ElementActivity activity;
    public ElementTtsInitListener(ElementActivity activity) { this.activity = activity; }
    @Override
    public void onInit(int status) {
        // The language is set only when the engine initialised.
        if (status != TextToSpeech.ERROR) activity.speakerSound.setLanguage(new Locale("eng", "IN"));
    }
}
