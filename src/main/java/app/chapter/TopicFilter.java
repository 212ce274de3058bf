package app.chapter;

import android.text.TextUtils;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.Locale;

import app.model.ElementRecord;

/**
 * Case-insensitive prefix filter on record names, applied to the adapter's full list.
 */
public class TopicFilter extends Filter {
    public final ChapterAdapter adapter;

    public TopicFilter(ChapterAdapter chapterAdapter) {
        adapter = chapterAdapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence charSequence) {
        String query = charSequence.toString();
        // This runs on a worker thread, so only the results are set here; publishResults hands
        // them to the adapter on the main thread. An empty query restores the full list rather
        // than showing nothing.
        FilterResults filterResults = new FilterResults();
        if (TextUtils.isEmpty(query)) {
            filterResults.values = adapter.allItems;
        } else {
            ArrayList arrayList = new ArrayList();
            for (ElementRecord record : adapter.allItems) {
                Locale locale = Locale.getDefault();
                // Both sides use the default locale, so matching follows its case rules. A record
                // with a null name throws here.
                if (record.name.toLowerCase(locale).startsWith(query.toLowerCase(locale))) {
                    arrayList.add(record);
                }
            }
            filterResults.values = arrayList;
        }
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // The results must hold an ArrayList, and a new list is published on every pass.
        adapter.visibleItems = (ArrayList) filterResults.values;
        adapter.notifyDataSetChanged();
    }
}
