/*
 * Opens the side menu from the start screen. It inflates R.layout.popup and passes the view to
 * activity.showMenu. It then shows the view in a PopupWindow at the left edge, as wide as its
 * content and full height.
 */
package app.chemistry.listeners;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.priririo.chemistry.R;
import com.priririo.chemistry.activity.StartActivity;

public class PopupMenuClickListener implements View.OnClickListener {

    public final StartActivity activity;

    public PopupMenuClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clearIconAnimations();
        activity.menuIcon.startAnimation(activity.clickAnimation);
        activity.playSound("click.mp3");
        int width = LinearLayout.LayoutParams.WRAP_CONTENT;
        int height = LinearLayout.LayoutParams.MATCH_PARENT;
        try {
            // We need to get the instance of the LayoutInflater
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.popup, null);
            PopupWindow popup = new PopupWindow(layout, width, height);
            // showMenu gets the view before the window is shown, so whatever it sets up is in
            // place when the popup appears.
            activity.showMenu(layout);
            popup.setAnimationStyle(R.style.PopupAnimation);
            popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            // Being focusable and outside-touchable, with a background drawable set, lets a tap
            // outside or the back key close the popup.
            popup.setFocusable(true);
            popup.setOutsideTouchable(true);
            // Show the popup at the left edge
            popup.showAtLocation(layout, Gravity.LEFT, 0, 0);
        } catch (Exception e) {
            // Any failure while building or showing the popup is only logged.
            e.printStackTrace();
        }
    }
}
