package app.chemistry.listeners;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.priririo.chemistry.activity.QuizActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import model.ElementRecord;

/**
 * Loads quiz questions into the activity's newslist on a worker thread, then builds the page shown
 * from them into content. The pre and post steps run on the UI thread.
 */
public class QuizLoadTask extends AsyncTask<Void, Void, Void> {

    public final QuizActivity activity;

    public QuizLoadTask(QuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();

        // Show loading dialog
        activity.loadingDialog = new ProgressDialog(activity);
        activity.loadingDialog.setMessage("Showing Content");
        activity.loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        activity.loadingDialog.show();

        // Clear the question list
        activity.newslist.clear();
    }

    @Override
    public Void doInBackground(Void... voids) {
        try {
            // Easy, Medium and Hard load only the questions for subId. Any other subCategory loads
            // every question. After a failure the list keeps whatever was added, and onPostExecute
            // decides from its size.
            if (activity.subCategory.equals("Easy") || activity.subCategory.equals("Medium") || activity.subCategory.equals("Hard")) {
                // Add questions based on category
                activity.newslist.addAll(activity.db234.getQuestionsByCategory(activity.subId));
            } else {
                // Add all questions for other categories
                activity.newslist.addAll(activity.db234.getAllQuestions());
            }
        } catch (Exception e) {
            // Show error message in case of exception
            activity.showMessage("Data not Loaded...Please try after sometime", true);
        }
        return null;
    }

    @Override
    public void onPostExecute(Void result) {
        super.onPostExecute(result);

        // Check if data is loaded successfully
        if (activity.newslist != null && activity.newslist.size() > 0) {
            // These three names must match the ones in doInBackground, or a level list would be
            // handled as a paged list.
            if (activity.subCategory.equals("Easy") || activity.subCategory.equals("Medium") || activity.subCategory.equals("Hard")) {
                // Process and randomize questions and options
                activity.content.clear();
                for (int i = 0; i < activity.newslist.size(); i++) {
                    ElementRecord modal = new ElementRecord();
                    modal.question = activity.newslist.get(i).question;

                    String options = activity.newslist.get(i).option1;
                    // For these levels option1 holds all the choices joined by commas, for example
                    // "a,b,c,d". It needs at least four entries or get(3) throws. The answer is
                    // copied as stored, so only the order of the options changes.
                    String[] optionArray = options.split(",");
                    List<String> optionList = new ArrayList<>(Arrays.asList(optionArray));
                    Collections.shuffle(optionList);

                    modal.option1 = optionList.get(0);
                    modal.option2 = optionList.get(1);
                    modal.option3 = optionList.get(2);
                    modal.option4 = optionList.get(3);
                    modal.answer = activity.newslist.get(i).answer;

                    activity.content.add(modal);
                }

                // Shuffle the content list
                Collections.shuffle(activity.content);

                // Dismiss loading dialog and proceed to quiz
                activity.loadingDialog.dismiss();
                // count is the number of questions built. The page text is 1-based, so pageCount 0
                // with 25 questions shows "1/25".
                activity.count = activity.content.size();
                activity.contentRef(activity.pageCount);
                activity.pagetext.setText(activity.pageCount + 1 + "/" + activity.count);
            } else {
                // Take the current page of ten questions with their options as they are
                activity.content.clear();
                // Takes at most ten questions starting at qcountpage * 10. For example, qcountpage
                // 2 covers indexes 20 to 29, stopping early at the end of newslist.
                for (int i = activity.qcountpage * 10; i < activity.qcountpage * 10 + 10 && i < activity.newslist.size(); i++) {
                    ElementRecord modal = new ElementRecord();
                    modal.question = activity.newslist.get(i).question;
                    modal.option1 = activity.newslist.get(i).option1;
                    modal.option2 = activity.newslist.get(i).option2;
                    modal.option3 = activity.newslist.get(i).option3;
                    modal.option4 = activity.newslist.get(i).option4;
                    modal.answer = activity.newslist.get(i).answer;

                    activity.content.add(modal);
                }

                // Shuffle the content list
                Collections.shuffle(activity.content);

                // Dismiss loading dialog and proceed to quiz
                activity.loadingDialog.dismiss();
                activity.count = activity.content.size();
                activity.contentRef(activity.pageCount);
                activity.pagetext.setText(activity.pageCount + 1 + "/" + activity.count);
            }
        } else {
            // Show error message if no data is loaded
            activity.showMessage("Data not Loaded...Please try after sometime", true);
        }
    }
}
