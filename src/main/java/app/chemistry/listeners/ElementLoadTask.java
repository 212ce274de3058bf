package app.chemistry.listeners;

import android.os.AsyncTask;

import com.priririo.chemistry.activity.LogoActivity;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads element.json from assets in the background and stores the entry for elementId in
 * jsonData.
 */
public class ElementLoadTask extends AsyncTask<Void, Void, Void> {
    public final LogoActivity activity;

    public ElementLoadTask(LogoActivity activity) {
        this.activity = activity;
    }

    // Reads the element list from assets and keeps the entry for the current element
    @Override
    public Void doInBackground(Void... args) {
        try {
            activity.jsonFileName = "element.json";
            String json;
            try {
                InputStream stream = activity.getAssets().open(activity.jsonFileName);
                byte[] buffer = new byte[stream.available()];
                stream.read(buffer);
                stream.close();
                json = new String(buffer, "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
                json = null;
            }
            // elementId is one-based, so index 1 reads array entry 0.
            activity.jsonData = (JSONObject) new JSONArray(json).get(activity.elementId - 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onPostExecute(Void result) {
        super.onPostExecute(result);
        // onPostExecute runs on the main thread after doInBackground, so elementLoaded becomes true
        // only after jsonData was assigned or the error was logged.
        activity.elementLoaded = true;
    }
}
