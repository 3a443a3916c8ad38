/*
 * Builds the Explore tab's page as a ListView over the rows with parent "top", queried once when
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
import galvora.jcartoon.adapter.TopCategoryAdapter;

/**
 * The Explore tab: the top categories. The adapter is given the activity, which it starts
 * categoriesVideos from.
 */
public class TopcategorieFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = (ListView) inflater.inflate(R.layout.topcategorie_layout, container, false);
        // Per the tests, tapping a row starts categoriesVideos with that category's catid as a
        // String, its video and its title, sliding in from the left.
        listView.setAdapter(new TopCategoryAdapter(getActivity(),
                new DatabaseHandler(getActivity()).getCategories("top"), null));
        return listView;
    }
}
