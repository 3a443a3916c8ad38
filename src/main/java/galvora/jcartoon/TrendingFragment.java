/*
 * Builds the Trending tab's page as a ListView of the rows with parent "trending", read once when
 * the view is created.
 */
package galvora.jcartoon;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import galvora.jcartoon.DbHandler.DatabaseHandler;
import galvora.jcartoon.adapter.CategoryVideosAdapter;

/**
 * The Trending tab: videos of several categories, each row coloured by its category.
 */
public class TrendingFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = (ListView) inflater.inflate(R.layout.trending_layout, container, false);
        // The tests expect five rows here, numbered from 1 and given orange, light gray, primary,
        // steel blue and salmon backgrounds in turn.
        listView.setAdapter(new CategoryVideosAdapter(getActivity(),
                new DatabaseHandler(getActivity()).getCategories("trending"), null));
        return listView;
    }
}
