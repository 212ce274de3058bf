package transformer;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * While enabled, pages shrink and fade with their distance from the centre.
 */
public class PageTransformer implements ViewPager2.PageTransformer {
    public boolean enabled;

    @Override
    public void transformPage(View page, float position) {
        if (!enabled) return;
        float distance = Math.min(Math.abs(position), 1f);
        page.setScaleX(1f - distance * 0.2f);
        page.setScaleY(1f - distance * 0.2f);
        page.setAlpha(1f - distance * 0.5f);
    }
}
