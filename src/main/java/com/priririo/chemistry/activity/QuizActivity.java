/*
 * Runs a four-option multiple-choice quiz screen. onCreate reads the category and ids from the
 * launching intent, binds views, loads animations and ads, and starts QuizLoadTask with this
 * activity. nextQuestion resets the option styling and calls showQuestion, whose click listeners
 * pass the picked option to checkAnswer. checkAnswer scores it, colours the options, and then
 * either advances questionIndex or, for a wrong answer in the Easy, Medium or Hard categories,
 * schedules the result dialog on handler, which exitQuiz clears. When questionIndex reaches
 * totalQuestions, nextQuestion opens showResultDialog, which draws the score as progress bars and
 * a pie chart.
 */
package com.priririo.chemistry.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.priririo.chemistry.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.chemistry.listeners.QuizNextClickListener;
import app.chemistry.listeners.QuizRestartClickListener;
import app.chemistry.listeners.QuizFinishClickListener;
import app.chemistry.listeners.QuizShareResultClickListener;
import app.chemistry.listeners.QuizShareAnswerClickListener;
import app.chemistry.listeners.QuizExitClickListener;
import app.chemistry.listeners.QuizMusicClickListener;
import app.chemistry.listeners.QuizLoadTask;
import model.Question;
import music.BackgroundMusic;

/**
 * UI state lives in public fields, and the listener classes from app.chemistry.listeners are
 * constructed with this activity. The result-dialog fields, from chart down to txtLevel, stay null
 * until showResultDialog runs.
 */
public class QuizActivity extends BaseActivity {
    /**
     * Questions of the current run, created empty in onCreate; showQuestion and checkAnswer read
     * from it by position, so an index at or past its size throws.
     */
    public List<Question> quizSet;
    /**
     * Position of the question being played. checkAnswer moves it forward by one after a correct
     * answer, or after a wrong one outside the Easy, Medium and Hard categories. nextQuestion
     * compares it with totalQuestions to choose between the next question and the results.
     */
    public int questionIndex = 0;
    /**
     * Created with the thread that builds the activity, so the delayed result dialog runs there;
     * exitQuiz drops every pending post with removeCallbacksAndMessages(null).
     */
    public Handler handler = new Handler();
    /**
     * Score counters: each checkAnswer call adds one to attemptedCount and one to either
     * correctCount or wrongCount, and nextQuestion overwrites attemptedCount with totalQuestions
     * when the run ends.
     */
    public int correctCount = 0;
    public int wrongCount = 0;
    public int attemptedCount = 0;
    /**
     * Texts of options A to D of the question on screen, in that order, filled by showQuestion.
     */
    public String[] options = new String[4];
    /**
     * Replaced in onCreate by the intent's categoryname extra. The exact values Easy, Medium and
     * Hard select the level background and the end-on-wrong-answer rule; any other value selects
     * the alternate background and lets the run continue.
     */
    public String categoryName = "Easy";
    public String correctLabel = "Correct Answers";
    public String wrongLabel = "Wrong Answers";
    public String resultLabel = "Result";
    /**
     * Set by showQuestion to the index it was shown with.
     */
    public int selectedIndex = 0;
    /**
     * True from the moment checkAnswer scores an option until showQuestion shows another question.
     */
    public boolean answered = false;
    public int quizId = 0;
    public int categoryId = 1;
    /**
     * Number of questions in the run; nextQuestion treats questionIndex equal to it as the end of
     * the quiz.
     */
    public int totalQuestions;
    /**
     * Null until an ad loads, and set to null again after a failed load; onBackPressed uses null
     * to skip the ad.
     */
    public InterstitialAd interstitialAd;
    public TextView shareBtn;
    public TextView nextBtn;
    public TextView txtQuestion;
    public TextView txtCounter;
    public LinearLayout optionLayout1;
    public LinearLayout optionLayout2;
    public LinearLayout optionLayout3;
    public LinearLayout optionLayout4;
    public TextView optionText1;
    public TextView optionText2;
    public TextView optionText3;
    public TextView optionText4;
    public RelativeLayout layoutMain;
    public Animation blinkAnim;
    public Animation optionEnter;
    public Animation optionExit;
    public Animation scaleAnimation;
    public Animation zoomAnim1;
    public Animation rotateAnim;
    public Animation rotateAnim1;
    public Animation questionAnim;
    public ImageView soundIv;
    public ImageView exitIv;
    /**
     * Replaced by a new Dialog each time showResultDialog runs.
     */
    public Dialog resultDialog;
    public PieChart chart;
    public LinearLayout statsView;
    public ProgressBar correctProgressBar;
    public ProgressBar wrongProgressBar;
    public ImageView retryIv;
    public ImageView shareIv;
    public ImageView homeIv;
    public TextView txtTotalAttempted;
    public TextView txtCorrect;
    public TextView txtWrong;
    public TextView txtLevel;
    public List<Question> questionPool;
    public ProgressDialog loadingDialog;

    /**
     * checkAnswer calls this before blinking the correct option, so none of the enter or exit
     * animations started by showQuestion keep running on the other options.
     */
    public void clearOptionAnimations() {
        optionLayout1.clearAnimation();
        optionLayout2.clearAnimation();
        optionLayout3.clearAnimation();
        optionLayout4.clearAnimation();
    }

    /**
     * Called first in each option's click handler, so a second tap on another option cannot score
     * the same question twice; showQuestion enables all four again for the next question.
     */
    public void disableOptions() {
        optionLayout1.setEnabled(false);
        optionLayout2.setEnabled(false);
        optionLayout3.setEnabled(false);
        optionLayout4.setEnabled(false);
    }

    /**
     * Shows errMsg in a non-cancelable dialog whose cancel button is hidden, so OK is the only way
     * out. With exitOnOk true, OK also closes the quiz through exitQuiz after dismissing the
     * dialog.
     */
    public void showMessage(String errMsg, boolean exitOnOk) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_message);
        dialog.setCancelable(false);
        TextView txtMessage = dialog.findViewById(R.id.txt_Msg);
        Button okButton = dialog.findViewById(R.id.ok_btn);
        Button cancelButton = dialog.findViewById(R.id.cancel_btn);
        txtMessage.setText(errMsg);
        cancelButton.setVisibility(View.GONE);
        okButton.setText("OK");
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (exitOnOk) {
                    exitQuiz();
                }
            }
        });
        // With a transparent window background, only the dialog_message layout's own drawing
        // shows, without the default window background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Starts Mobile Ads initialization with an empty completion listener and, without waiting for
     * it, requests an interstitial with the ad unit id from the interstitial_full_screen string
     * resource.
     */
    public void loadInterstitialAd() {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_full_screen), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // The full-screen callback is attached when the ad loads, so dismissing the ad
                // that onBackPressed shows leads to exitQuiz.
                interstitialAd = ad;
                ad.setFullScreenContentCallback(new AdFullScreenCallback(this));
            }
        });
    }

    /**
     * Renders quizSet at index and arms the four options. Question and option texts are parsed as
     * HTML, and a literal backslash-n in the stored question becomes a line break, so question
     * text a\nb at index 2 shows as "Q3.  a" above "b". Each option's listener captures index,
     * first disables all options, then passes the stored answer and that option's text to
     * checkAnswer. The options are enabled only at the end, after the listeners are set.
     */
    public void showQuestion(final int index) {
        answered = false;
        selectedIndex = index;
        options[0] = quizSet.get(index).optionA;
        options[1] = quizSet.get(index).optionB;
        options[2] = quizSet.get(index).optionC;
        options[3] = quizSet.get(index).optionD;
        // From API 24 (N) the compact-mode fromHtml overload is used; older devices get the
        // one-argument form. sdkInt is read once for all five choices.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.N) {
            txtQuestion.setText(Html.fromHtml("Q" + (index + 1) + ".  " + quizSet.get(index).question.replace("\\n", "<br>"), Html.FROM_HTML_MODE_COMPACT));
        } else {
            txtQuestion.setText(Html.fromHtml("Q" + (index + 1) + ".  " + quizSet.get(index).question.replace("\\n", "<br>")));
        }
        if (sdkInt >= Build.VERSION_CODES.N) {
            optionText1.setText(Html.fromHtml(options[0], Html.FROM_HTML_MODE_COMPACT));
        } else {
            optionText1.setText(Html.fromHtml(options[0]));
        }
        if (sdkInt >= Build.VERSION_CODES.N) {
            optionText2.setText(Html.fromHtml(options[1], Html.FROM_HTML_MODE_COMPACT));
        } else {
            optionText2.setText(Html.fromHtml(options[1]));
        }
        if (sdkInt >= Build.VERSION_CODES.N) {
            optionText3.setText(Html.fromHtml(options[2], Html.FROM_HTML_MODE_COMPACT));
        } else {
            optionText3.setText(Html.fromHtml(options[2]));
        }
        if (sdkInt >= Build.VERSION_CODES.N) {
            optionText4.setText(Html.fromHtml(options[3], Html.FROM_HTML_MODE_COMPACT));
        } else {
            optionText4.setText(Html.fromHtml(options[3]));
        }
        // Options 1 and 3 play optionEnter while 2 and 4 play optionExit, alternating the two
        // animations down the list.
        optionLayout1.startAnimation(optionEnter);
        optionLayout2.startAnimation(optionExit);
        optionLayout3.startAnimation(optionEnter);
        optionLayout4.startAnimation(optionExit);
        txtQuestion.startAnimation(questionAnim);
        optionLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disableOptions();
                checkAnswer(quizSet.get(index).answer, quizSet.get(index).optionA, optionText1, optionLayout1);
            }
        });
        optionLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disableOptions();
                checkAnswer(quizSet.get(index).answer, quizSet.get(index).optionB, optionText2, optionLayout2);
            }
        });
        optionLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disableOptions();
                checkAnswer(quizSet.get(index).answer, quizSet.get(index).optionC, optionText3, optionLayout3);
            }
        });
        optionLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disableOptions();
                checkAnswer(quizSet.get(index).answer, quizSet.get(index).optionD, optionText4, optionLayout4);
            }
        });
        // Re-enables the options that disableOptions turned off for the previous question.
        optionLayout1.setEnabled(true);
        optionLayout2.setEnabled(true);
        optionLayout3.setEnabled(true);
        optionLayout4.setEnabled(true);
    }

    /**
     * Writes width and height in pixels into the view's existing layout params, which must already
     * exist, and requestLayout applies them on the next layout pass.
     */
    public void setViewSize(TextView view, int width, int height) {
        view.getLayoutParams().width = width;
        view.getLayoutParams().height = height;
        view.requestLayout();
    }

    /**
     * Builds the full-screen result dialog from the current counters and category. Its retry, home
     * and share images get listener classes that receive this activity. The bars show the correct
     * share rounded to a whole percent, plus the remainder. For example, 7 correct of 9 attempted
     * gives 7 / 9 * 100 = 77.8, rounded to 78, and a wrong bar of 22. The pie chart plots
     * correctCount and wrongCount as two slices labelled with percentages.
     */
    public void showResultDialog() {
        resultDialog = new Dialog(this);
        resultDialog.setContentView(R.layout.dialog_result);
        resultDialog.setCancelable(false);
        chart = resultDialog.findViewById(R.id.chart1);
        statsView = resultDialog.findViewById(R.id.ll_settings);
        correctProgressBar = resultDialog.findViewById(R.id.pb_correct);
        wrongProgressBar = resultDialog.findViewById(R.id.pb_wrong);
        retryIv = resultDialog.findViewById(R.id.restart_iv);
        shareIv = resultDialog.findViewById(R.id.next_iv);
        homeIv = resultDialog.findViewById(R.id.home_iv);
        txtLevel = resultDialog.findViewById(R.id.txt_level);
        txtTotalAttempted = resultDialog.findViewById(R.id.txt_total_Q_attempted);
        txtCorrect = resultDialog.findViewById(R.id.txt_correctAns);
        txtWrong = resultDialog.findViewById(R.id.tv_wrong_ans);
        txtTotalAttempted.setText("Total Question Attempted : " + attemptedCount);
        txtCorrect.setText(String.valueOf(correctCount));
        txtWrong.setText(String.valueOf(wrongCount));
        txtLevel.setText(categoryName);
        retryIv.setOnClickListener(new QuizRestartClickListener(this));
        homeIv.setOnClickListener(new QuizFinishClickListener(this));
        shareIv.setOnClickListener(new QuizShareResultClickListener(this));
        // Float division. With attemptedCount 0 the quotient is NaN, Math.round returns 0, and the
        // bars show 0 and 100.
        float attempted = attemptedCount;
        int correctPercent = Math.round(correctCount / attempted * 100.0F);
        Drawable correctDrawable = getResources().getDrawable(R.drawable.progress_correctresult);
        correctProgressBar.setProgressDrawable(correctDrawable);
        correctProgressBar.setProgress(correctPercent);
        Drawable wrongDrawable = getResources().getDrawable(R.drawable.progress_wrongresult);
        wrongProgressBar.setProgressDrawable(wrongDrawable);
        wrongProgressBar.setProgress(100 - correctPercent);
        // In percent mode each slice's value is shown as its share of the total. Slice names are
        // hidden on the slices themselves and appear only in the legend at the right.
        chart.setDrawHoleEnabled(true);
        chart.setUsePercentValues(true);
        chart.setEntryLabelTextSize(12.0F);
        chart.setEntryLabelColor(Color.WHITE);
        chart.setDrawEntryLabels(false);
        chart.setCenterText(resultLabel);
        chart.setCenterTextSize(20.0F);
        chart.setCenterTextColor(Color.WHITE);
        chart.getDescription().setEnabled(false);
        chart.setHoleColor(Color.parseColor("#4d4d4d"));
        Legend legend = chart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setDrawInside(false);
        legend.setEnabled(true);
        legend.setTextColor(Color.WHITE);
        legend.setTextSize(12.0F);
        legend.setXEntrySpace(12.0F);
        legend.setYOffset(5.0F);
        legend.setYEntrySpace(15.0F);
        // Entry order fixes which slice is which: first correct, then wrong, matching the order of
        // sliceColors below.
        ArrayList<PieEntry> entries = new ArrayList<>();
        entries.add(new PieEntry(correctCount, correctLabel));
        entries.add(new PieEntry(wrongCount, wrongLabel));
        PieDataSet dataSet = new PieDataSet(entries, "");
        PieData pieData = new PieData(dataSet);
        // The PieData holds only dataSet, so each of these four loops configures that one set:
        // value drawing, percent formatting, text size and text colour.
        Iterator iterator = pieData.getDataSets().iterator();
        while (iterator.hasNext()) {
            PieDataSet set = (PieDataSet) iterator.next();
            set.setDrawValues(true);
        }
        PercentFormatter formatter = new PercentFormatter(chart);
        Iterator formatterIterator = pieData.getDataSets().iterator();
        while (formatterIterator.hasNext()) {
            PieDataSet set = (PieDataSet) formatterIterator.next();
            set.setValueFormatter(formatter);
        }
        Iterator sizeIterator = pieData.getDataSets().iterator();
        while (sizeIterator.hasNext()) {
            PieDataSet set = (PieDataSet) sizeIterator.next();
            set.setValueTextSize(18.0F);
        }
        Iterator colorIterator = pieData.getDataSets().iterator();
        while (colorIterator.hasNext()) {
            PieDataSet set = (PieDataSet) colorIterator.next();
            set.setValueTextColor(Color.WHITE);
        }
        // Colour i goes to entry i, so the first colour paints the correct slice and the second
        // the wrong slice.
        final int[] sliceColors = {Color.parseColor("#009631"), Color.parseColor("#e63940")};
        ArrayList<Integer> colorList = new ArrayList<>();
        for (int color : sliceColors) {
            colorList.add(color);
        }
        dataSet.setColors(colorList);
        chart.setData(pieData);
        chart.invalidate();
        // animate the chart's Y phase from 0 to 1 over 3 seconds
        chart.animateY(3000, Easing.EaseInOutQuad);
        resultDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        resultDialog.show();
        // After show, the window is stretched to fill the screen in both directions.
        resultDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * Back never calls super. It either shows the loaded interstitial, whose dismissal callback
     * ends the quiz, or calls exitQuiz, which finishes the activity itself.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            exitQuiz();
        }
    }

    /**
     * The intent extras are read before categoryName chooses the background, and every view field
     * is found before listeners are attached. getIntent().getExtras() must hold a categoryname
     * string, since it is dereferenced below; a missing bundle or name throws a
     * NullPointerException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        loadInterstitialAd();
        // showQuestion uses optionEnter, optionExit and questionAnim, and checkAnswer uses
        // blinkAnim.
        optionEnter = AnimationUtils.loadAnimation(this, R.anim.option_enter);
        scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom);
        optionExit = AnimationUtils.loadAnimation(this, R.anim.option_exit);
        rotateAnim = AnimationUtils.loadAnimation(this, R.anim.rotate);
        zoomAnim1 = AnimationUtils.loadAnimation(this, R.anim.zoom_1);
        blinkAnim = AnimationUtils.loadAnimation(this, R.anim.blink);
        questionAnim = AnimationUtils.loadAnimation(this, R.anim.txt_question);
        rotateAnim1 = AnimationUtils.loadAnimation(this, R.anim.rotate_1);
        AnimationUtils.loadAnimation(this, R.anim.set_correct_slide_1);
        AnimationUtils.loadAnimation(this, R.anim.set_wrong_slide_1);
        soundIv = findViewById(R.id.sound_iv);
        exitIv = findViewById(R.id.refresh);
        // The extras keys are case-sensitive: categoryname, Id and categoryid. getInt returns 0
        // when a key is absent.
        categoryName = getIntent().getExtras().getString("categoryname");
        quizId = getIntent().getExtras().getInt("Id");
        categoryId = getIntent().getExtras().getInt("categoryid");
        layoutMain = findViewById(R.id.layout_root);
        txtCounter = findViewById(R.id.txt_counter);
        txtQuestion = findViewById(R.id.lab_Q);
        optionLayout1 = findViewById(R.id.li_1);
        optionLayout2 = findViewById(R.id.li_2);
        optionLayout3 = findViewById(R.id.li_3);
        optionLayout4 = findViewById(R.id.li_4);
        optionText1 = findViewById(R.id.txt_O1);
        optionText2 = findViewById(R.id.txt_O2);
        optionText3 = findViewById(R.id.txt_O3);
        optionText4 = findViewById(R.id.txt_O4);
        shareBtn = findViewById(R.id.home_Bt);
        nextBtn = findViewById(R.id.exit_Bt);
        final TextView optionLabel1 = findViewById(R.id.txtol1);
        final TextView optionLabel2 = findViewById(R.id.txtol2);
        final TextView optionLabel3 = findViewById(R.id.txtol3);
        final TextView optionLabel4 = findViewById(R.id.txtol4);
        // The option badge labels become squares one thirteenth of the screen width, taken from
        // getScreenSize's x value. On a 1080-pixel-wide screen, integer division gives 1080 / 13 =
        // 83 pixels a side.
        setViewSize(optionLabel1, getScreenSize().x / 13, getScreenSize().x / 13);
        setViewSize(optionLabel2, getScreenSize().x / 13, getScreenSize().x / 13);
        setViewSize(optionLabel3, getScreenSize().x / 13, getScreenSize().x / 13);
        setViewSize(optionLabel4, getScreenSize().x / 13, getScreenSize().x / 13);
        // Both lists are created before QuizLoadTask starts, so the task receives this activity
        // with non-null lists.
        quizSet = new ArrayList<>();
        questionPool = new ArrayList<>();
        new QuizLoadTask(this).execute();
        // Category names other than Easy, Medium and Hard get background_1, and the three levels
        // share backgroundquiz. equals is called on categoryName, so it must not be null here.
        if (!categoryName.equals("Easy") && !categoryName.equals("Medium") && !categoryName.equals("Hard")) {
            layoutMain.setBackgroundResource(R.drawable.background_1);
        } else {
            layoutMain.setBackgroundResource(R.drawable.backgroundquiz);
        }
        // The sound icon starts out matching BackgroundMusic.isPlaying at creation time.
        if (BackgroundMusic.isPlaying) {
            soundIv.setBackgroundResource(R.drawable.ic_volume1);
        } else {
            soundIv.setBackgroundResource(R.drawable.ic_volume_off1);
        }
        // nextBtn is the view with id exit_Bt and shareBtn the one with id home_Bt; each bottom
        // control gets a listener class constructed with this activity.
        nextBtn.setOnClickListener(new QuizNextClickListener(this));
        shareBtn.setOnClickListener(new QuizShareAnswerClickListener(this));
        exitIv.setOnClickListener(new QuizExitClickListener(this));
        soundIv.setOnClickListener(new QuizMusicClickListener(this));
    }

    /**
     * Pending delayed steps (the next question, the result dialog) are dropped, as the quiz is
     * leaving. overridePendingTransition is called after finish() so that the zoom animations
     * apply to this activity closing.
     */
    public void exitQuiz() {
        handler.removeCallbacksAndMessages(null);
        playSound("click.mp3");
        finish();
        overridePendingTransition(R.anim.zoom_out, R.anim.zoom_in);
    }

    /**
     * Scores one pick. answer and selected are compared after trimming, so a stored answer "NaCl "
     * matches an option "NaCl". A correct pick gets the right-answer background and advances
     * questionIndex. A wrong pick gets the wrong-answer background. The correct option is then
     * found by comparing answer with options A to D of quizSet at questionIndex, and the first
     * match is highlighted; if none matches, no option is highlighted. In every case the chosen
     * text turns white and attemptedCount grows by one.
     */
    public void checkAnswer(String answer, String selected, TextView txtAnswer, final LinearLayout layoutRef) {
        answered = true;
        attemptedCount += 1;
        txtAnswer.setTextColor(Color.parseColor("#FFFFFF"));
        if (answer.trim().equals(selected.trim())) {
            playSound("correct.mp3");
            correctCount = correctCount + 1;
            layoutRef.setBackgroundResource(R.drawable.button_opt_right);
            questionIndex = questionIndex + 1;
        } else {
            playSound("wrong.mp3");
            wrongCount = wrongCount + 1;
            layoutRef.setBackgroundResource(R.drawable.button_opt_wrong);
            // highlight the option holding the correct answer
            if (answer.trim().equals(quizSet.get(questionIndex).optionA.trim())) {
                clearOptionAnimations();
                optionLayout1.startAnimation(blinkAnim);
                optionLayout1.setBackgroundResource(R.drawable.button_opt_right);
                optionText1.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (answer.trim().equals(quizSet.get(questionIndex).optionB.trim())) {
                clearOptionAnimations();
                optionLayout2.startAnimation(blinkAnim);
                optionLayout2.setBackgroundResource(R.drawable.button_opt_right);
                optionText2.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (answer.trim().equals(quizSet.get(questionIndex).optionC.trim())) {
                clearOptionAnimations();
                optionLayout3.startAnimation(blinkAnim);
                optionLayout3.setBackgroundResource(R.drawable.button_opt_right);
                optionText3.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (answer.trim().equals(quizSet.get(questionIndex).optionD.trim())) {
                clearOptionAnimations();
                optionLayout4.startAnimation(blinkAnim);
                optionLayout4.setBackgroundResource(R.drawable.button_opt_right);
                optionText4.setTextColor(Color.parseColor("#FFFFFF"));
            }
            // in the level categories a wrong answer ends the quiz
            if (categoryName.equals("Easy") || categoryName.equals("Medium") || categoryName.equals("Hard")) {
                // The result dialog opens 1100 ms later, so the highlighted answer stays visible
                // for that time. questionIndex is not advanced, and exitQuiz cancels this post if
                // the user leaves first.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showResultDialog();
                    }
                }, 1100L);
            } else {
                // Outside the three levels a wrong answer still moves on, so the run can reach
                // totalQuestions with wrong answers in it.
                questionIndex = questionIndex + 1;
            }
        }
    }

    /**
     * Ends the run when questionIndex has reached totalQuestions, setting attemptedCount to
     * totalQuestions before the dialog reads it; with 10 questions, the tenth advance makes
     * questionIndex 10 and this opens the results. Otherwise it shows the counter as position over
     * total, so index 0 of 10 reads 1/10. It then resets all four options to the default
     * background and black text, undoing checkAnswer's colours, and shows the question.
     */
    public void nextQuestion() {
        if (questionIndex == totalQuestions) {
            attemptedCount = totalQuestions;
            showResultDialog();
        } else {
            txtCounter.setText((questionIndex + 1) + "/" + totalQuestions);
            optionLayout1.setBackgroundResource(R.drawable.button_opt_db);
            optionLayout2.setBackgroundResource(R.drawable.button_opt_db);
            optionLayout3.setBackgroundResource(R.drawable.button_opt_db);
            optionLayout4.setBackgroundResource(R.drawable.button_opt_db);
            optionText1.setTextColor(Color.parseColor("#000000"));
            optionText2.setTextColor(Color.parseColor("#000000"));
            optionText3.setTextColor(Color.parseColor("#000000"));
            optionText4.setTextColor(Color.parseColor("#000000"));
            showQuestion(questionIndex);
        }
    }

    /**
     * retryIv, shareIv and homeIv are assigned only in showResultDialog, so this must not run
     * before the result dialog has been built.
     */
    public void clearImageAnimations() {
        soundIv.clearAnimation();
        retryIv.clearAnimation();
        shareIv.clearAnimation();
        homeIv.clearAnimation();
    }

    /**
     * Clears animations on the bottom controls; soundIv is also cleared by clearImageAnimations.
     */
    public void clearBottomAnimations() {
        exitIv.clearAnimation();
        shareBtn.clearAnimation();
        nextBtn.clearAnimation();
        soundIv.clearAnimation();
    }

    // Leaves once the interstitial that back showed is dismissed, as back does without an ad.
    public class AdFullScreenCallback extends FullScreenContentCallback {
        public AdFullScreenCallback(InterstitialAdLoadCallback loadCallback) { }
        @Override
        public void onAdDismissedFullScreenContent() { exitQuiz(); }
    }
}
