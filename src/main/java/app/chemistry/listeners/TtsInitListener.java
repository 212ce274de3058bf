package app.chemistry.listeners;

import android.speech.tts.TextToSpeech;

import com.priririo.chemistry.activity.PagerActivity;

import java.util.Locale;

public class TtsInitListener implements TextToSpeech.OnInitListener {

    public final PagerActivity activity;

    public TtsInitListener(PagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        // Set language if TTS initialization is successful
        if (status != TextToSpeech.ERROR) {
            activity.speech.setLanguage(new Locale("eng", "IN")); // Set language to English (India)
        }
    }
}
