/*
 * Runs one database write off the main thread: doInBackground asks the PdfActivity's
 * databaseHelper to save the activity's current itemId, and onPostExecute only calls the base
 * class.
 */
package app.chemistry.listeners;

import android.os.AsyncTask;

import com.priririo.chemistry.activity.PdfActivity;

public class BackgroundLoadTask extends AsyncTask<Void, Void, Void> {
    private final PdfActivity activity;

    public BackgroundLoadTask(PdfActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Any exception from the save is caught and dropped, so the task still finishes normally
        // and the caller gets no signal that the write did not happen.
        try {
            activity.databaseHelper.saveItem(activity.itemId);
        } catch (Exception ignored) {
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void param) {
        super.onPostExecute(param);
    }
}
