/*
 * Filters QuescatActivity's adapter on every change of the search text by running a new
 * TopicFilter over it. Submitting does nothing extra, and both methods return false, which leaves
 * SearchView's default handling in place.
 */
package app.chemistry.listeners;

import androidx.appcompat.widget.SearchView;

import com.priririo.chemistry.activity.QuescatActivity;

import app.chapter.TopicFilter;

/**
 * Filters the element list by name as the search text changes.
 */
public class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final QuescatActivity activity;
    public SearchQueryListener(QuescatActivity activity) { this.activity = activity; }

    @Override
    public boolean onQueryTextSubmit(String query) { return false; }

    @Override
    public boolean onQueryTextChange(String query) {
        new TopicFilter(activity.adapter).filter(query);
        return false;
    }
}
