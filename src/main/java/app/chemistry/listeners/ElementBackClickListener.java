/*
 * Handles the element screen's back button. It stops running animations, plays the click animation
 * on imgBack, then hands leaving to ElementActivity.exitActivity.
 */
package app.chemistry.listeners;

import android.view.View;

import com.priririo.chemistry.activity.ElementActivity;

public class ElementBackClickListener implements View.OnClickListener {
    public final ElementActivity activity;
    public ElementBackClickListener(ElementActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        activity.clearAnimations();
        activity.imgBack.startAnimation(activity.clickAnimation);
        activity.exitActivity();
    }
}
