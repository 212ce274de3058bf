/*
 * Keeps the PagerActivity's page counter in step with its ViewPager2: each selected page index is
 * stored in currentPage and shown in titleView as a one-based position over the length of
 * elementsArray.
 */
package app.chemistry.listeners;

import androidx.viewpager2.widget.ViewPager2;

import com.priririo.chemistry.activity.PagerActivity;

public class PagerPageChangeListener extends ViewPager2.OnPageChangeCallback {

    private final PagerActivity activity;

    public PagerPageChangeListener(PagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentPage = position;
        // Adding one turns the zero-based index into a page number; for example, position 0 with
        // 12 elements shows 1/12.
        activity.titleView.setText((activity.currentPage + 1) + "/" + activity.elementsArray.length());
    }
}
