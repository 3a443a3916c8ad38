/*
 * Builds the NEW tab's page as a vertically stacked RecyclerView. Its adapter gets the rows with
 * parent "new", read once when the view is created.
 */
package galvora.jcartoon;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import galvora.jcartoon.DbHandler.DatabaseHandler;
import galvora.jcartoon.adapter.HacksCategoryAdapter;

/**
 * The NEW tab: the newest videos.
 */
public class HacksFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.hacks_layout, container, false);
        // A RecyclerView lays out no rows without a layout manager; LinearLayoutManager stacks
        // them one under another.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Read only here, with no refresh on resume, so the list changes only when the view is
        // created again.
        recyclerView.setAdapter(new HacksCategoryAdapter(getActivity(),
                new DatabaseHandler(getActivity()).getCategories("new")));
        return recyclerView;
    }
}
