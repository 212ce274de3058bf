/*
 * Shows one PDF named by the intent extras, either streamed from a fixed base URL or read from a
 * saved copy under the app's storage Download folder. onCreate picks the path: eyeview 1 streams
 * through PdfStreamLoader; otherwise, once read-storage permission is granted, a copy not yet
 * marked downloaded is fetched by PdfFileDownloader and then opened by displayPdf, while a marked
 * copy goes straight to displayPdf. Without permission a dialog appears, and
 * onRequestPermissionsResult later resumes the same choice. The shared progressDialog is created
 * before each load and dismissed by a load-complete listener or onPostExecute, and failures end in
 * showErrorDialog. Back shows a loaded interstitial first, and its dismissal callback then calls
 * exitActivity.
 */
package com.priririo.chemistry.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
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

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import app.chemistry.listeners.BackgroundLoadTask;
import app.chemistry.listeners.DismissAndFinishPdfClickListener;
import app.chemistry.listeners.DismissAndFinishClickListener;
import app.chemistry.listeners.InterstitialClickListener;
import app.chemistry.listeners.ReadStoragePermissionClickListener;
import app.chemistry.listeners.SoundToggleClickListener;
import music.BackgroundMusic;

public class PdfActivity extends BaseActivity
{
    /**
     * categoryName is the title shown. pdfUrl is appended to the base URL, and with each '/'
     * turned into '_' it becomes the saved file's name.
     */
    public String categoryName,pdfUrl;
    public ImageView backButton,soundButton;
    public PDFView pdfView;
    public Animation buttonAnimation;
    /**
     * These defaults last only until onCreate reads the extras. Bundle.getInt gives 0 for a
     * missing key, so missing extras mean not downloaded, itemId 0 and no streaming.
     */
    public int downloaded = 0 ,itemId = 1 ,eyeView = 0;
    public Dialog permissionDialog;
    /**
     * One dialog reference is shared by every load path, and each path replaces or dismisses
     * whatever it currently holds.
     */
    public ProgressDialog progressDialog;
    /**
     * This stays null until an ad loads, and a failed load sets it back to null, so back exits
     * directly.
     */
    public InterstitialAd interstitialAd;


    /**
     * When an ad is ready, back only shows it, and leaving waits for PdfInterstitialCallback's
     * dismissal hook; otherwise the activity exits at once.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.show(PdfActivity.this);
        } else {
            exitActivity();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);

        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The interstitial starts loading early so that one may be ready by the time back is
        // pressed.
        loadInterstitialAd(); // initialize interstitial ad

        buttonAnimation = AnimationUtils.loadAnimation(PdfActivity.this, R.anim.button_click);

        // getExtras() is dereferenced without a check, so this activity must be started with an
        // extras bundle.
        categoryName = getIntent().getExtras().getString("category");
        pdfUrl = getIntent().getExtras().getString("url");
        downloaded = getIntent().getExtras().getInt("isdownladed");
        itemId = getIntent().getExtras().getInt("Id");
        eyeView = getIntent().getExtras().getInt("eyeview");
        backButton = findViewById(R.id.backButton);
        // The view with id downloadButton is used here as the sound toggle.
        soundButton = findViewById(R.id.downloadButton );
        TextView title = findViewById(R.id.title);
        title.setText(categoryName);
        pdfView = findViewById(R.id.pdfView);

        // The icon follows BackgroundMusic.isPlaying: sound_off while music plays, sound_on
        // otherwise.
        if(BackgroundMusic.isPlaying)
        {
            soundButton.setBackgroundResource(R.drawable.sound_off);
        }
        else
        {
            soundButton.setBackgroundResource(R.drawable.sound_on);

        }
        backButton.setOnClickListener(new InterstitialClickListener(PdfActivity.this));

        soundButton.setOnClickListener(new SoundToggleClickListener(PdfActivity.this));


        // Streaming needs no storage permission. The task starts before the dialog exists, but
        // onPostExecute runs on the main thread after onCreate returns, so the dialog is in place
        // by then. Unlike the download dialog, this one can be cancelled.
        if (eyeView == 1) {
            new PdfStreamLoader().execute("https://www.notes-files.example/pdf/" + pdfUrl);
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading Please Wait...");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.show();
        } else {
            boolean permission = false;
            // Permission is checked at runtime only from API 23. Below that the flag stays false,
            // so the request dialog is shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    permission = true;
                } else {
                    permission = false;
                }
            } else {
                permission = false;
            }
            if (permission) {
                // permission is given by the user
                if (downloaded != 1) {
                    progressDialog = new ProgressDialog(this);
                    progressDialog.setCancelable(false);
                    progressDialog.setMessage("Loading Please Wait...");
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressDialog.show();
                    new PdfFileDownloader().execute("https://www.notes-files.example/pdf/" + pdfUrl, pdfUrl.replace("/", "_"));
                } else {
                    displayPdf();
                }
            } else {
                // The explanation dialog hands its yes and no buttons to listeners built with this
                // activity.
                permissionDialog = new Dialog(PdfActivity.this);
                permissionDialog.setContentView(R.layout.alert_dialog_layout);
                Button yesButton = permissionDialog.findViewById(R.id.yesButton);
                Button noButton = permissionDialog.findViewById(R.id.noButton);
                TextView message = permissionDialog.findViewById(R.id.alertMessageBox);
                message.setText("In order to save Content,Which you can read Offline When Internet is not connected Chemistry Notes wants to use your Media Storage to save the file,Are you want to continue ?");
                yesButton.setOnClickListener(new ReadStoragePermissionClickListener(PdfActivity.this));
                noButton.setOnClickListener(new DismissAndFinishClickListener(PdfActivity.this));
                // A transparent window background lets the layout draw its own shape instead of
                // the default dialog frame.
                permissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                permissionDialog.show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1000 is handled. A grant repeats onCreate's download-or-display
        // choice. A denial or an empty result, which Android gives for a cancelled request, shows
        // the settings dialog instead.
        if (requestCode == 1000) {
            // Request for storage
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (downloaded != 1) {
                    progressDialog = new ProgressDialog(this);
                    progressDialog.setCancelable(false);
                    progressDialog.setMessage("Loading Please Wait...");
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressDialog.show();
                    new PdfFileDownloader().execute("https://www.notes-files.example/pdf/" + pdfUrl, pdfUrl.replace("/", "_"));
                } else {
                    displayPdf();
                }
            } else {
                permissionDialog = new Dialog(PdfActivity.this);
                permissionDialog.setContentView(R.layout.settings_layout_dailog);
                Button settings = permissionDialog.findViewById(R.id.settings);
                TextView message = permissionDialog.findViewById(R.id.alertMessageBox);

                message.setText("Go to Settings --> Apps --> Chemistry Notes--> Permissions --> Allowed Files Media to Share");
                settings.setOnClickListener(new DismissAndFinishPdfClickListener(PdfActivity.this));
                permissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                permissionDialog.show();
            }
        }
    }



    /**
     * This is the common exit for back, the error dialog's OK and the ad dismissal.
     * overridePendingTransition has to come right after finish to set the closing animation.
     */
    public void exitActivity() {
        playSound("click.mp3");
        finish();
        overridePendingTransition(R.anim.bottom_up_in, R.anim.bottom_up_out);
    }

    /**
     * The dialog is non-cancelable, so OK is the only way out, and OK leaves the activity. The
     * two-button layout is reused with the no button hidden.
     */
    public void showErrorDialog() {
        final Dialog errorDialog = new Dialog(this);
        errorDialog.setContentView(R.layout.alert_dialog_layout);
        errorDialog.setCancelable(false);
        TextView alertMessage = errorDialog.findViewById(R.id.alertMessageBox);
        Button yesButton = errorDialog.findViewById(R.id.yesButton);
        Button noButton = errorDialog.findViewById(R.id.noButton);
        alertMessage.setText("Error in Loading PDF...Please try after sometime");
        noButton.setVisibility(View.GONE);
        yesButton.setText("OK");
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorDialog.dismiss();
                exitActivity();
            }
        });
        errorDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        errorDialog.show();
    }



    /**
     * objects[0] is the URL and objects[1] the file name, saved in <storage>/Download. The result
     * is the file once a whole HTTP 200 body is saved, else null, and onPostExecute then shows the
     * error instead of marking and opening the file.
     */
    public class PdfFileDownloader extends AsyncTask {

        @Override
        public Object doInBackground(Object[] objects) {
            String fileUrl = (String) objects[0];
            String fileName = (String) objects[1];
            File downloadedFile = null;
            // This resolves to the same root that displayPdf reads from, so the saved file and the
            // opened file share one path.
            File rootFolder = getStorageDir(getApplicationContext());
            File downloadFolder = new File(rootFolder.getAbsolutePath() + "/Download");
            if (!downloadFolder.exists()) {
                downloadFolder.mkdir();
            }
            downloadedFile = new File(downloadFolder, fileName);
            try {
                // If a file of this name already exists, it is kept here and then truncated when
                // the FileOutputStream opens it.
                downloadedFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }

            InputStream inputStream = null;
            FileOutputStream outputStream = null;
            try {
                URL url = new URL(fileUrl);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.connect();
                inputStream = conn.getInputStream();
                outputStream = new FileOutputStream(downloadedFile);
                // The loop copies in 1 MiB chunks until read returns -1 at the end of the stream.
                byte data[] = new byte[1024 * 1024];
                int count = 0;
                while ((count = inputStream.read(data)) > 0) {
                    outputStream.write(data, 0, count);
                }
                outputStream.close();
                // getInputStream throws for error statuses, which lands in the catch blocks. Any
                // other status that is not 200 still yields null here.
                return conn.getResponseCode() == HttpURLConnection.HTTP_OK ? downloadedFile : null;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Both streams are closed on every path. On success outputStream is already
                // closed, and closing a closed stream has no effect.
                try {
                    if (outputStream != null) outputStream.close();
                    if (inputStream != null) inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Object o) {
            // This runs on the main thread, so it can safely touch the dialog and views.
            progressDialog.dismiss();
            if (o == null) {
                showErrorDialog();
            } else {
                // On success, BackgroundLoadTask receives this activity before displayPdf opens
                // the saved copy from the same path.
                new BackgroundLoadTask(PdfActivity.this).execute();
                displayPdf();
            }
        }
    }

    /**
     * Opens the URL in objects[0] off the main thread and returns a buffered stream, or null when
     * the status is not 200 or I/O fails. onPostExecute then feeds the stream to the PDF view.
     */
    public class PdfStreamLoader extends AsyncTask {

        @Override
        public Object doInBackground(Object[] objects) {
            String urlToView = (String) objects[0];
            HttpURLConnection connection;
            InputStream finalInputStream = null;
            try
            {
                URL url = new URL(urlToView);
                connection = (HttpURLConnection)url.openConnection();
                // getResponseCode connects implicitly, so no explicit connect() call is needed.
                int responseCode = connection.getResponseCode();
                if(responseCode == HttpURLConnection.HTTP_OK)
                {
                    InputStream inputStream = connection.getInputStream();
                    finalInputStream = new BufferedInputStream(inputStream);
                }
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }

            // The connection is left open because the view reads this stream after the method
            // returns.
            return finalInputStream;
        }

        @Override
        public void onPostExecute(Object o)
        {
            // Any exception thrown while configuring or starting the load leads to
            // showErrorDialog.
            InputStream result = (InputStream) o;
            try
            {
                // recycle releases the previously shown document before a new source is set.
                pdfView.recycle();
                PDFView.Configurator pdfConfig = pdfView.fromStream(result);
                pdfConfig.onLoad(new PdfStreamProgressListener(this));
                // The document opens with a fixed password literal, the same one displayPdf
                // passes.
                pdfConfig.password("PDF_PASSWORD");
                pdfConfig.load();
            }
            catch (Exception e)
            {
                showErrorDialog();
            }
        }
    }

    /**
     * Returns the app-specific external files directory when external storage is mounted, and the
     * internal files directory otherwise. The download and display paths both build on this
     * result.
     */
    public File getStorageDir(Context context) {
        File directory = null;
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            directory = context.getExternalFilesDir(null);
        } else {
            directory = context.getFilesDir();
        }
        return directory;
    }

    /**
     * Initializes Mobile Ads with an empty listener and requests an interstitial for the
     * R.string.interstitial_ad unit. The outcome only sets or clears the interstitialAd field that
     * onBackPressed checks.
     */
    public void loadInterstitialAd() {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(PdfActivity.this, getResources().getString(R.string.interstitial_ad), adRequest, new InterstitialAdLoadCallback() {

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd loadedAd) {
                interstitialAd = loadedAd;
                // Inside this callback, 'this' is the anonymous load callback, which is what the
                // constructor receives.
                interstitialAd.setFullScreenContentCallback(new PdfInterstitialCallback(this));
            }
        });
    }


    /**
     * Opens the saved copy at <storage>/Download/<pdfUrl with '/' as '_'>, the name
     * PdfFileDownloader wrote. Exceptions from the dialog are swallowed so the load still
     * proceeds, while exceptions from the view show the error dialog.
     */
    public final void displayPdf() {
        try {
            // The dialog from onCreate or the downloader is dismissed first so it is not left on
            // screen once the reference is replaced.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            progressDialog = new ProgressDialog(PdfActivity.this);
            progressDialog.setMessage("Loading Please Wait...");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.show();
        } catch(Exception e) {
        }
        File rootFolder = getStorageDir(getApplicationContext());
        File downloadedFile = new File(rootFolder.getAbsolutePath() + "/Download/" + pdfUrl.replace("/", "_") );
        try {
            pdfView.recycle();
            PDFView.Configurator pdfConfig = pdfView.fromFile(downloadedFile);
            // The load listener dismisses the new dialog after the pages load, and any failure
            // there is ignored.
            pdfConfig.onLoad(new OnLoadCompleteListener() {
                @Override
                public void loadComplete(int nbPages) {
                    try {
                        progressDialog.dismiss();
                    } catch (Exception e) {

                    }

                }
            });
            pdfConfig.password("PDF_PASSWORD");
            pdfConfig.load();

        } catch(Exception e) {
            showErrorDialog();
        }
    }

    // Leaves once the interstitial that back showed is dismissed, as back does without an ad.
    public class PdfInterstitialCallback extends FullScreenContentCallback {
        public PdfInterstitialCallback(InterstitialAdLoadCallback loadCallback) { }
        @Override
        public void onAdDismissedFullScreenContent() { exitActivity(); }
    }

    // The streamed PDF's load-complete listener: dismisses the progress dialog, as displayPdf's does.
    public class PdfStreamProgressListener implements OnLoadCompleteListener {
        public PdfStreamProgressListener(PdfStreamLoader loader) { }
        @Override
        public void loadComplete(int nbPages) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
            }
        }
    }
}
