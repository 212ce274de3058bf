/*
 * Handles taps on the two per-row targets of basic, longnotes and ncertclass rows. It plays the
 * click sound, moves the push animation to the tapped view, and opens PdfActivity with the item's
 * id, name, url, download flag and eyeView. The activity starts only when a network transport is
 * available or the item is marked downloaded; otherwise a short toast asks the user to check the
 * connection. It shares lastClickedView, pendingIntent and animation with the adapter.
 */
package app.chapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.priririo.chemistry.R;
import com.priririo.chemistry.activity.PdfActivity;

import app.model.ElementRecord;

public class ChapterClickListener implements View.OnClickListener {
    public final ChapterAdapter adapter;
    public final ElementRecord item;

    /**
     * 0 for the subtitle or icon target and 1 for the action button; sent unchanged as the eyeview
     * extra.
     */
    public final int eyeView;

    public ChapterClickListener(ChapterAdapter adapter, ElementRecord item, int eyeView) {
        this.adapter = adapter;
        this.item = item;
        this.eyeView = eyeView;
    }
    @Override
    public void onClick(View v) {
        adapter.playSound("click.mp3");
        View view = adapter.lastClickedView;
        if (view != null) {
            view.clearAnimation();
        }
        v.startAnimation(adapter.animation);
        // The adapter attaches this listener only in these three modes, so every listener it
        // creates passes this check.
        if (adapter.listType.equals("basic") || adapter.listType.equals("longnotes") || adapter.listType.equals("ncertclass")) {
            adapter.pendingIntent = new Intent(adapter.context, PdfActivity.class);
            adapter.pendingIntent.putExtra("Id", item.id);
            adapter.pendingIntent.putExtra("category", item.name);
            adapter.pendingIntent.putExtra("url", item.url);
            adapter.pendingIntent.putExtra("isdownladed", item.isDownloaded);
            adapter.pendingIntent.putExtra("eyeview", eyeView);
            ConnectivityManager connectivityManager = (ConnectivityManager) adapter.context.getSystemService(Context.CONNECTIVITY_SERVICE);
            boolean online;
            // API 23 and later use the Network and NetworkCapabilities calls; older versions fall
            // back to NetworkInfo.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Network activeNetwork = connectivityManager.getActiveNetwork();
                if (activeNetwork == null) {
                    online = false;
                } else {
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                    // Counts as online only with a Wi-Fi, cellular, Ethernet or Bluetooth
                    // transport. Null capabilities count as offline.
                    online = networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH));
                }
            } else {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                online = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            }
            if (online) {
                    adapter.context.startActivity(adapter.pendingIntent);
            } else if (item.isDownloaded == 1) {
                    adapter.context.startActivity(adapter.pendingIntent);
            } else {
                Toast.makeText(adapter.context, "Please Check Your Internet Connection ", Toast.LENGTH_SHORT).show();
            }
        }
        // Recorded so the next tap clears this view's animation. The transition override that
        // follows casts context to Activity and runs even when no activity was started.
        adapter.lastClickedView = v;
        ((Activity) adapter.context).overridePendingTransition(R.anim.slide_down, R.anim.slide_up);
    }
}
