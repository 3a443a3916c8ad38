/*
 * Checks what each of the four tabs shows, and how Explore and Favorites rows lead to
 * categoriesVideos. Each test launches MainActivity through MainActivityTest.launch. tab selects a
 * page and finds its fragment by the android:switcher tag the pager gives its pages. The last test
 * walks the whole path: open a category from Explore, add it to the favourites in
 * categoriesVideos, come back to see it in the Favorites tab, then open it again from there.
 */
package galvora.jcartoon;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import galvora.jcartoon.LDrawerandTabs.TabFragment;
import galvora.jcartoon.recyclerview.HacksRowHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    ActivityController<MainActivity> main;

    @Before
    public void launch() throws Exception {
        // A new activity for each test, so no tab selection or favourite carries over.
        main = MainActivityTest.launch();
    }

    /** Selects a tab as a tap on it would and returns its page's view. */
    View tab(int position) {
        TabFragment tabs = (TabFragment) main.get().getSupportFragmentManager().findFragmentById(R.id.containerView);
        tabs.tabLayout.getTabAt(position).select();
        // Selecting the tab moves the ViewPager; idling lets the page's fragment be created and
        // its view inflated.
        shadowOf(Looper.getMainLooper()).idle();
        // The tag joins the pager's view id and the page position; position 3, for instance, gives
        // android:switcher:, the viewpager id, a colon and 3.
        return tabs.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position).getView();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void newTabMakesEveryFifthRowLarge() {
        RecyclerView recyclerView = (RecyclerView) tab(0);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Seven rows in the data file have parent "new".
        assertEquals(7, adapter.getItemCount());

        // One holder is bound to every position in turn, as scrolling rebinds a recycled holder,
        // so each binding must set the height afresh.
        HacksRowHolder holder = (HacksRowHolder) adapter.createViewHolder(recyclerView, 0);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            adapter.bindViewHolder(holder, i);
            // With seven rows, i % 5 == 0 holds only for positions 0 and 5, which get 750;
            // positions 1 to 4 and 6 get 350.
            assertEquals(i % 5 == 0 ? 750 : 350, holder.img.getLayoutParams().height);
        }
        // After the loop the holder shows the last row, position 6.
        assertEquals("Picnic Panic", holder.textViewCateName.getText().toString());
        assertEquals("2026-12-08", holder.txtcatname.getText().toString());
    }

    @Test
    public void exploreTabNumbersRowsAndOpensACategory() {
        ListView listView = (ListView) tab(1);
        // All five top categories fit on screen, so the ListView has a child for each.
        assertEquals(5, listView.getChildCount());
        for (int i = 0; i < 5; i++) {
            View row = listView.getChildAt(i);
            // Numbers start at 1 while positions start at 0.
            assertEquals(String.valueOf(i + 1), text(row, R.id.txtnumbering));
            boolean isNew = text(row, R.id.textView1).equals("Magic of Science");
            assertEquals(isNew ? View.VISIBLE : View.GONE, row.findViewById(R.id.txtnew).getVisibility());
        }
        // The "Magic of Science" row, recycled for another category, hides its "new" label.
        View recycled = listView.getAdapter().getView(0, listView.getChildAt(1), listView);
        assertEquals(View.GONE, recycled.findViewById(R.id.txtnew).getVisibility());
        // Binds position 1 back into that row so the child at index 1 is Magic of Science again
        // before the click below.
        listView.getAdapter().getView(1, recycled, listView);

        // Row 1 is Magic of Science, catId 2.
        listView.getChildAt(1).performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(categoriesVideos.class.getName(), intent.getComponent().getClassName());
        // From Explore, catid arrives as a String extra.
        assertEquals("2", intent.getStringExtra("catid"));
        assertEquals("science-1", intent.getStringExtra("video"));
        assertEquals("Magic of Science", intent.getCharSequenceExtra("title").toString());
        // page is "2" from Explore and "1" from Favorites, as the last test checks.
        assertEquals("2", intent.getStringExtra("page"));
        // Starting the activity also sets a slide-in-left entry transition.
        assertEquals(R.anim.slide_in_left, shadowOf(main.get()).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void trendingTabColoursRowsByCategory() {
        ListView listView = (ListView) tab(2);
        // populateItems lays out the list's rows so that getChildAt can read them.
        shadowOf(listView).populateItems();
        int[] colours = {R.color.orange, R.color.lightgray, R.color.colorPrimary, R.color.SteelBlue, R.color.Salmon};
        assertEquals(colours.length, listView.getChildCount());
        for (int i = 0; i < colours.length; i++) {
            View row = listView.getChildAt(i);
            assertEquals(String.valueOf(i + 1), text(row, R.id.ptxt_subcat_catid));
            ColorDrawable background = (ColorDrawable) row.findViewById(R.id.linearbg).getBackground();
            // Colours are compared as resolved colour values, not as resource ids.
            assertEquals(main.get().getResources().getColor(colours[i]), background.getColor());
        }
    }

    @Test
    public void categoryAddedToFavoritesShowsInFavoritesTab() {
        ((ListView) tab(1)).getChildAt(1).performClick();
        // Kept to start categoriesVideos by hand below, since Robolectric only records started
        // activities.
        Intent explore = shadowOf(main.get()).getNextStartedActivity();
        ListView favorites = (ListView) tab(3);
        // The data file has no favourites, so the tab starts empty.
        assertEquals(0, favorites.getCount());

        // Paused and stopped as when categoriesVideos comes in front, so the later resume runs the
        // fragment's onResume again.
        main.pause().stop();
        categoriesVideos videos = Robolectric.buildActivity(categoriesVideos.class, explore).setup().get();
        assertEquals("Magic of Science", videos.getTitle().toString());
        ListView list = (ListView) videos.findViewById(R.id.listView);
        shadowOf(list).populateItems();
        // Category 2 has two videos in the data file.
        assertEquals(2, list.getChildCount());
        // The row's title carries its position plus 1 in front, and duration shows the createtime
        // text.
        assertEquals("1. Why the Sky is Blue", text(list.getChildAt(0), R.id.textView1));
        assertEquals("4:05", text(list.getChildAt(0), R.id.duration));
        // Copies category 2 from the top list into the favourites.
        videos.findViewById(R.id.btnFavorites).performClick();
        videos.finish();
        // Restarting and resuming the main activity resumes the Favorites fragment, whose onResume
        // reads the list again.
        main.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();

        favorites = (ListView) tab(3);
        shadowOf(favorites).populateItems();
        // Exactly one copy, made by the single button tap.
        assertEquals(1, favorites.getChildCount());
        View row = favorites.getChildAt(0);
        assertEquals("Magic of Science", text(row, R.id.textView1));
        row.performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        // From this tab, catid arrives as a CharSequence.
        assertEquals("2", intent.getCharSequenceExtra("catid").toString());
        assertEquals("science-1", intent.getStringExtra("video"));
        assertEquals("1", intent.getStringExtra("page"));

        // categoriesVideos takes catid as the CharSequence that this adapter puts, too.
        videos = Robolectric.buildActivity(categoriesVideos.class, intent).setup().get();
        // Opened from Favorites, the category lists the same two videos as when opened from
        // Explore.
        assertEquals(2, ((ListView) videos.findViewById(R.id.listView)).getCount());
    }
}
