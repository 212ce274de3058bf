/*
 * Click handler for the PdfActivity permission dialog: it dismisses permissionDialog, then
 * finishes the activity, just as DismissAndFinishClickListener does.
 */
package app.chemistry.listeners;

import android.view.View;

import com.priririo.chemistry.activity.PdfActivity;

public class DismissAndFinishPdfClickListener implements android.view.View.OnClickListener {
    private final PdfActivity activity;

    public DismissAndFinishPdfClickListener(PdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Dismissing first keeps the dialog from staying attached to a window that finish() is
        // about to tear down.
        activity.permissionDialog.dismiss();
        activity.finish();
    }
}
