/*
 * Hosts the app's screens. onCreate sets up the drawer, puts TabFragment in containerView on a
 * first start, and swaps in UpdatesFragment or TabFragment when a drawer item is picked. The
 * ActionBarDrawerToggle ties the action bar's home button to the drawer, and onOptionsItemSelected
 * hands it each menu tap.
 */
package galvora.jcartoon;

import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import galvora.jcartoon.LDrawerandTabs.TabFragment;
import galvora.jcartoon.LDrawerandTabs.UpdatesFragment;

/**
 * The launcher activity: a navigation drawer over a container that shows the tabs or the updates.
 */
public class MainActivity extends AppCompatActivity {

    DrawerLayout mDrawerLayout;
    ActionBarDrawerToggle mDrawerToggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        NavigationView navigationView = (NavigationView) findViewById(R.id.navigationView);

        // After a recreation the fragment manager restores the fragment that was shown; replacing
        // it here would throw that state away.
        if (savedInstanceState == null) {
            show(new TabFragment());
        }
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                mDrawerLayout.closeDrawers();
                // Any item but the updates item shows the tabs; replace removes whichever fragment
                // was shown before.
                show(menuItem.getItemId() == R.id.nav_item_updates ? new UpdatesFragment() : new TabFragment());
                return true;
            }
        });

        // Registered as a drawer listener so the toggle's icon follows the drawer as it slides.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.drawer_open, R.string.drawer_close);
        mDrawerLayout.addDrawerListener(mDrawerToggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Sets the icon to match the drawer's current open or closed state, once the listener is
        // in place.
        mDrawerToggle.syncState();
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.containerView, fragment).commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home button tap by opening or closing the drawer; other items
        // fall through to the default handling.
        return mDrawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }
}
