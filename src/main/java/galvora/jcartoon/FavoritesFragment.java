/*
 * Shows the favourites list. onCreateView inflates the ListView, and onResume fills it with the
 * database rows whose parent is DatabaseHandler.FAVORITES.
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
import galvora.jcartoon.adapter.CategoryAdapterfacebook;

/**
 * The Favorites tab: the favourite categories, loaded again on each resume so that one added in
 * categoriesVideos shows.
 */
public class FavoritesFragment extends Fragment {

    ListView listView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = (ListView) inflater.inflate(R.layout.favorites_layout, container, false);
        return listView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreateView runs before onResume, so listView is set by now. The adapter is rebuilt
        // rather than updated. getCategories closes the helper itself, so the short-lived
        // DatabaseHandler leaves nothing open.
        listView.setAdapter(new CategoryAdapterfacebook(getActivity(),
                new DatabaseHandler(getActivity()).getCategories(DatabaseHandler.FAVORITES), null));
    }
}
