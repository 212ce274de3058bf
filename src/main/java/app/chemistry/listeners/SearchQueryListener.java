package app.chemistry.listeners;

import androidx.appcompat.widget.SearchView;

import com.priririo.chemistry.activity.QuescatActivity;

/**
 * Keeps a reference to the category activity and declares no methods of its own.
 */
public class SearchQueryListener implements SearchView.m_2 {
    public final QuescatActivity activity;
    public SearchQueryListener(QuescatActivity activity) { this.activity = activity; }

}
