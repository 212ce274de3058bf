/*
 * Shows the periodic table layout and hands its back label to a TableBackClickListener holding
 * this activity; closeActivity plays a click sound, finishes the screen and slides it out.
 */
package com.priririo.chemistry.activity;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.priririo.chemistry.R;

import app.chemistry.listeners.TableBackClickListener;

/**
 * Shows the periodic table picture with a back label.
 */
public class TableActivity extends BaseActivity {
    public TextView backText;
    public Animation clickAnimation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_table);
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_click_event);
        backText = findViewById(R.id.backText);
        backText.setOnClickListener(new TableBackClickListener(this));
    }

    public void closeActivity() {
        playSound("click.mp3");
        finish();
        // This call must come after finish() so that the exit uses these slide animations instead
        // of the default transition.
        overridePendingTransition(R.anim.lefttoright, R.anim.righttoleft);
    }
}
