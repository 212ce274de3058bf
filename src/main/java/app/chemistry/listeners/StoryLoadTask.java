/*
 * Loads a topic's note pages on a worker thread, refilling activity.pageList from the database.
 * The post step dismisses activity.loadingDialog, which must already exist. It then loads the page
 * at activity.position and attaches the navigation and zoom listeners, or shows the data error
 * dialog when the list is empty.
 */
package app.chemistry.listeners;

import android.os.AsyncTask;

import com.priririo.chemistry.activity.StoryActivity;

public class StoryLoadTask extends AsyncTask<Void, Void, Void> {

    public final StoryActivity activity;

    public StoryLoadTask(StoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void doInBackground(Void... voids) {
        activity.pageList.clear();
        try {
            // Only subCategory "notessubcategory" loads pages. Any other value, or a failed read,
            // leaves pageList empty, so the post step shows the error dialog.
            if (activity.subCategory.equals("notessubcategory")) {
                activity.pageList.addAll(activity.databaseHelper.getNotesByTopic(activity.topic));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        activity.loadingDialog.dismiss();
        super.onPostExecute(aVoid);
        if (activity.pageList != null && activity.pageList.size() > 0) {
            activity.loadPageContent(activity.pageList.get(activity.position).contentFile);
            // The left icon gets the next-page listener and the right icon the previous-page one,
            // matching the icon each listener animates.
            activity.navLeftIcon.setOnClickListener(new StoryNextPageClickListener(activity));
            activity.navRightIcon.setOnClickListener(new StoryPreviousPageClickListener(activity));
            activity.zoomInIcon.setOnClickListener(new TextZoomInListener(activity));
            activity.zoomOutIcon.setOnClickListener(new TextZoomOutListener(activity));
        } else {
            activity.showDataErrorDialog();
        }
    }
}
