/*
 * Copies one JSON value into a TextView as its string form. A missing key makes get throw
 * JSONException to the caller.
 */
package app.chemistry.listeners;

import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonTextSetter {

    public static void setJsonText(JSONObject json, String key, TextView view)
            throws JSONException {
        view.setText(json.get(key).toString());
    }
}
