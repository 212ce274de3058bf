/*
 * Menu of three quiz levels. Each level button is sized from the screen width. A tap plays a
 * click, clears running animations, animates the tapped button and opens QuizActivity with that
 * level's id (1 Easy, 2 Medium, 3 Hard) and name. Hardware back plays the click and leaves with
 * the slide-down transition.
 */
package com.priririo.chemistry.activity;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.priririo.chemistry.R;

import app.chemistry.listeners.PratiyogitaBackClickListener;

public class PratiyogitaActivity extends BaseActivity
{
    public TextView easyButton,hardButton,mediumButton ;
    public ImageView backButton;
    public Animation buttonAnimation;



    /**
     * The on-screen back button is handled separately by PratiyogitaBackClickListener.
     */
    @Override
    public void onBackPressed() {
        playSound("click.mp3");
        finish();
        overridePendingTransition(R.anim.bottom_up_in, R.anim.bottom_up_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pratiyogita);

        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        buttonAnimation = AnimationUtils.loadAnimation(PratiyogitaActivity.this, R.anim.button_click);

        backButton = findViewById(R.id.backButton);
        easyButton = findViewById(R.id.easyQuiz);
        mediumButton = findViewById(R.id.mediumQuiz);
        hardButton = findViewById(R.id.hardQuiz);

        adjustViewHeight(easyButton);
        adjustViewHeight(mediumButton);
        adjustViewHeight(hardButton);

        setupCategoryButton(1,"Easy",easyButton);
        setupCategoryButton(2,"Medium",mediumButton);
        setupCategoryButton(3,"Hard",hardButton);

        backButton.setOnClickListener(new PratiyogitaBackClickListener(PratiyogitaActivity.this));
    }

    /**
     * The height is about 7/30 of the screen width, with integer division at each step. For
     * example, width 1080 gives 1080/5=216, ×7=1512, /6=252 px. Only the height changes, and the
     * view must already have layout params.
     */
    public void adjustViewHeight(View view) {
        Point size = getScreenSize();
        int height = (size.x / 5 * 7) / 6;
        view.getLayoutParams().height = height;
        view.requestLayout();
    }

    /**
     * The id and name are final so the click listener can capture them. They travel as the
     * 'categoryid' and 'categoryname' extras.
     */
    public void setupCategoryButton(final int categoryId, final String categoryName, final View button) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                playSound("click.mp3");
                // Every button's animation is cleared first so that an earlier click animation
                // stops before this button's starts.
                easyButton.clearAnimation();
                mediumButton.clearAnimation();
                hardButton.clearAnimation();
                backButton.clearAnimation();

                button.startAnimation(buttonAnimation);
                Intent intent = new Intent(PratiyogitaActivity.this, QuizActivity.class);
                intent.putExtra("categoryid", categoryId);
                intent.putExtra("categoryname", categoryName);
                startActivity(intent);
                overridePendingTransition(R.anim.top_up_in, R.anim.top_up_out);
            }
        });
    }

}
