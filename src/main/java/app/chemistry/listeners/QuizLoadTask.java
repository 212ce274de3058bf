package app.chemistry.listeners;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.priririo.chemistry.activity.QuizActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import model.Question;

/**
 * Loads quiz questions into the activity's questionPool on a worker thread, then builds the page shown
 * from them into quizSet. The pre and post steps run on the UI thread.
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
        activity.questionPool.clear();
    }

    @Override
    public Void doInBackground(Void... voids) {
        try {
            // Easy, Medium and Hard load only the questions of categoryId. Any other category loads
            // every question. After a failure the list keeps whatever was added, and onPostExecute
            // decides from its size.
            if (activity.categoryName.equals("Easy") || activity.categoryName.equals("Medium") || activity.categoryName.equals("Hard")) {
                // Add questions based on category
                activity.questionPool.addAll(activity.databaseHelper.getQuestionsByCategory(activity.categoryId));
            } else {
                // Add all questions for other categories
                activity.questionPool.addAll(activity.databaseHelper.getAllQuestions());
            }
        } catch (Exception e) {
            // onPostExecute shows the error message on the main thread
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onPostExecute(Void result) {
        super.onPostExecute(result);

        // Check if data is loaded successfully
        if (activity.questionPool != null && activity.questionPool.size() > 0) {
            // These three names must match the ones in doInBackground, or a level list would be
            // handled as a paged list.
            if (activity.categoryName.equals("Easy") || activity.categoryName.equals("Medium") || activity.categoryName.equals("Hard")) {
                // Process and randomize questions and options
                activity.quizSet.clear();
                for (int i = 0; i < activity.questionPool.size(); i++) {
                    Question modal = new Question();
                    modal.question = activity.questionPool.get(i).question;

                    String options = activity.questionPool.get(i).optionA;
                    // For these levels optionA holds all the choices joined by commas, for example
                    // "a,b,c,d". It needs at least four entries or get(3) throws. The answer is
                    // copied as stored, so only the order of the options changes.
                    String[] optionArray = options.split(",");
                    List<String> optionList = new ArrayList<>(Arrays.asList(optionArray));
                    Collections.shuffle(optionList);

                    modal.optionA = optionList.get(0);
                    modal.optionB = optionList.get(1);
                    modal.optionC = optionList.get(2);
                    modal.optionD = optionList.get(3);
                    modal.answer = activity.questionPool.get(i).answer;
                    // the letter of the option that holds the answer after the shuffle
                    modal.correctOption = String.valueOf((char) ('a' + optionList.indexOf(modal.answer)));

                    activity.quizSet.add(modal);
                }

                // Shuffle the content list
                Collections.shuffle(activity.quizSet);

                // Dismiss loading dialog and proceed to quiz
                activity.loadingDialog.dismiss();
                // totalQuestions counts the questions built. The text is 1-based, so questionIndex 0
                // with 25 questions shows "1/25".
                activity.totalQuestions = activity.quizSet.size();
                activity.showQuestion(activity.questionIndex);
                activity.txtCounter.setText(activity.questionIndex + 1 + "/" + activity.totalQuestions);
            } else {
                // Take the current page of ten questions with their options as they are
                activity.quizSet.clear();
                // Takes at most ten questions starting at quizId * 10. For example, quizId
                // 2 covers indexes 20 to 29, stopping early at the end of questionPool.
                for (int i = activity.quizId * 10; i < activity.quizId * 10 + 10 && i < activity.questionPool.size(); i++) {
                    Question modal = new Question();
                    modal.question = activity.questionPool.get(i).question;
                    modal.optionA = activity.questionPool.get(i).optionA;
                    modal.optionB = activity.questionPool.get(i).optionB;
                    modal.optionC = activity.questionPool.get(i).optionC;
                    modal.optionD = activity.questionPool.get(i).optionD;
                    modal.answer = activity.questionPool.get(i).answer;
                    modal.correctOption = String.valueOf((char) ('a' + Arrays.asList(modal.optionA, modal.optionB, modal.optionC, modal.optionD).indexOf(modal.answer)));

                    activity.quizSet.add(modal);
                }

                // Shuffle the content list
                Collections.shuffle(activity.quizSet);

                // Dismiss loading dialog and proceed to quiz
                activity.loadingDialog.dismiss();
                activity.totalQuestions = activity.quizSet.size();
                activity.showQuestion(activity.questionIndex);
                activity.txtCounter.setText(activity.questionIndex + 1 + "/" + activity.totalQuestions);
            }
        } else {
            // Show error message if no data is loaded
            activity.showMessage("Data not Loaded...Please try after sometime", true);
        }
    }
}
