/*
 * Builds a tabbed screen. It inflates tab_layout and gives its ViewPager an adapter that creates
 * one of four page fragments for each position. It then links the TabLayout to the pager, so each
 * tab shows the adapter's page title. The pages are child fragments of this one. The tab link is
 * made after the adapter is set, because the tabs are built from that adapter.
 */
package galvora.jcartoon.LDrawerandTabs;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import galvora.jcartoon.FavoritesFragment;
import galvora.jcartoon.HacksFragment;
import galvora.jcartoon.R;
import galvora.jcartoon.TopcategorieFragment;
import galvora.jcartoon.TrendingFragment;

/**
 * Hosts the four main tabs in a ViewPager.
 */
public class TabFragment extends Fragment {
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Page count that the adapter reports. getItem and getPageTitle map positions 0 to 3 to pages,
     * so with a larger value getItem returns null for each position from 4 on.
     */
    public static int int_items = 4;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /**
         *Inflate tab_layout and setup Views.
         */
        View view = inflater.inflate(R.layout.tab_layout, null);
        tabLayout = (TabLayout) view.findViewById(R.id.tabs);
        viewPager = (ViewPager) view.findViewById(R.id.viewpager);

        /**
         *Set an Adapter for the View Pager
         */
        viewPager.setAdapter(new MyAdapter(getChildFragmentManager()));

        /**
         * Link the tabs to the pager once the tab layout has been laid out.
         */

        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                // Replaces the tabs with one per adapter page, titled by getPageTitle, and keeps
                // tab selection and page swipes in step.
                tabLayout.setupWithViewPager(viewPager);
            }
        });


        return view;

    }

    class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Return fragment with respect to Position .
         */

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0 : return new HacksFragment();
                case 1 : return new TopcategorieFragment();
                case 2 : return new TrendingFragment();
                case 3 : return new FavoritesFragment();

            }
            return null;
        }

        @Override
        public int getCount() {

            return int_items;

        }

        /**
         * This method returns the title of the tab according to the position.
         */

        @Override
        public CharSequence getPageTitle(int position) {
            
            // Titles follow the same order as getItem; for example, position 1 is the
            // TopcategorieFragment page, labelled Explore.
            switch (position) {
                case 0 :
                    return "NEW";
                case 1 :
                    return "Explore";
                case 2 :
                    return "Trending";
                case 3 :
                    return "Favorites";
                case 4 :
                    return "NAILS";
                case 5 :
                    return "FASHION";
                case 6 :
                    return "BEAUTY";
                case 7 :
                    return "COOKING";
                case 8 :
                    return "LIFESTYLE";
                case 9 :
                    return "PET";
                case 10 :
                    return "CHANNELS";
                case 11 :
                    return "Fav";
                case 12 :
                    return "DIY";
            }
            return null;
        }
    }
}
