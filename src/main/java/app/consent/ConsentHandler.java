/*
 * Serves two unrelated callbacks through one object, and the constructor used sets host. With a
 * View host, it hands keyboard-committed content to that view's content receivers. With a
 * StartActivity host, it shows the User Messaging Platform consent form after consent info
 * updates. Each callback casts host to the type it needs, so an instance must be registered only
 * for the callback that matches its host.
 */
package app.consent;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.priririo.chemistry.activity.StartActivity;

import java.util.Objects;

import app.chemistry.listeners.ConsentFormDismissListener;

public final class ConsentHandler implements InputConnectionCompat.OnCommitContentListener, ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Object host;

    /**
     * Passes IME content to the host view as a content payload. Returns true only when
     * performReceiveContent returns null.
     */
    @Override
    public boolean onCommitContent(InputContentInfoCompat content, int flags, Bundle bundle) {
        View view = (View) this.host;
        // The IME grants read permission on the content URI
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                content.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo info = (InputContentInfo) content.unwrap();
            // The extras are copied so the caller's bundle is not changed, and the platform
            // content info is then added under the androidx extra key.
            Bundle copy = new Bundle();
            if (bundle != null) {
                copy = new Bundle(bundle);
            }
            copy.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
            bundle = copy;
        }
        ClipData clipData = new ClipData(content.getDescription(), new ClipData.Item(content.getContentUri()));
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clipData, ContentInfoCompat.SOURCE_INPUT_METHOD);
        builder.setLinkUri(content.getLinkUri());
        builder.setExtras(bundle);
        // performReceiveContent returns whatever the view did not consume, so null means all of it
        // was taken.
        return ViewCompat.performReceiveContent(view, builder.build()) == null;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        StartActivity startActivity = (StartActivity) host;
        // A null host fails here rather than inside the library call.
        Objects.requireNonNull(startActivity);
        // The form is loaded and shown only if consent is still required. Its dismissal is passed
        // to a ConsentFormDismissListener for the same activity.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(startActivity, new ConsentFormDismissListener(startActivity));
    }

    public ConsentHandler(View host) {
        this.host = host;
    }

    public ConsentHandler(StartActivity host) {
        this.host = host;
    }
}
