/*
 * Starts the app's launcher activity under Robolectric and checks the first screen and the drawer.
 * launch resolves the launcher activity from the manifest, drives it through setup and idles the
 * main looper so committed fragment transactions run; ScreensTest reuses it. The tests check that
 * TabFragment fills the container with four tabs in order. They also check that the home button
 * opens the drawer and the updates item swaps in UpdatesFragment.
 */
package galvora.jcartoon;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

import galvora.jcartoon.LDrawerandTabs.TabFragment;
import galvora.jcartoon.LDrawerandTabs.UpdatesFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the activity that the manifest's launcher entry names, as the launcher does. */
    @SuppressWarnings("unchecked")
    static ActivityController<MainActivity> launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Resolved through the package manager, so the tests fail if the manifest names another
        // launcher activity.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<MainActivity> controller =
                (ActivityController<MainActivity>) Robolectric.buildActivity(launcher, intent).setup();
        // The transaction committed in onCreate runs asynchronously, so the looper is idled before
        // the container is read.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void startsWithTheFourTabs() throws Exception {
        MainActivity activity = launch().get();

        TabFragment tabs = (TabFragment) activity.getSupportFragmentManager().findFragmentById(R.id.containerView);
        String[] titles = {"NEW", "Explore", "Trending", "Favorites"};
        // TabFragment's tabLayout field is read directly to count and name its tabs.
        assertEquals(titles.length, tabs.tabLayout.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.tabLayout.getTabAt(i).getText().toString());
        }
    }

    @Test
    public void toggleOpensTheDrawerAndUpdatesItemShowsUpdates() throws Exception {
        MainActivity activity = launch().get();
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawerLayout);

        // Taps the action bar's home button, which onOptionsItemSelected hands to the drawer
        // toggle.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        // Robolectric draws no frames, so the drawer's slide is stepped here as drawing would.
        for (int frame = 0; frame < 20; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        NavigationView navigationView = (NavigationView) activity.findViewById(R.id.navigationView);
        // Fires the item as a tap would, reaching MainActivity's listener, which closes the
        // drawers and replaces the container.
        navigationView.getMenu().performIdentifierAction(R.id.nav_item_updates, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Idled first, since the replacing transaction is committed asynchronously.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.containerView) instanceof UpdatesFragment);
    }
}
