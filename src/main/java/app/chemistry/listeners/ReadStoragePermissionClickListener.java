/*
 * Asks for READ_EXTERNAL_STORAGE from the PdfActivity permission dialog: it plays the click sound,
 * starts the runtime permission request and dismisses the dialog.
 */
package app.chemistry.listeners;

import android.Manifest;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.priririo.chemistry.activity.PdfActivity;

public class ReadStoragePermissionClickListener implements View.OnClickListener {

    private final PdfActivity activity;

    public ReadStoragePermissionClickListener(PdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.playSound("click.mp3");

        try {
            // The outcome arrives asynchronously in the activity's onRequestPermissionsResult
            // under request code 1000.
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    1000);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The dialog is dismissed whether or not the request call threw, since the exception is
        // only printed.
        activity.permissionDialog.dismiss();
    }
}
