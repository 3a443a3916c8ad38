/*
 * Checks DatabaseHandler against the bundled data file under Robolectric. A list comes back by its
 * parent in id order with its fields in place, and an unknown parent yields an empty list.
 * addFavorite copies only a category that exists in the top list.
 */
package galvora.jcartoon.DbHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {

    /**
     * Built anew for each test; the single favourite expected in the second test relies on each
     * test starting from the data file's rows alone.
     */
    DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());

    @Test
    public void readsAListByItsParentInTheDataFilesOrder() {
        ArrayList<Category> top = db.getCategories("top");
        assertEquals(5, top.size());
        for (int i = 1; i < top.size(); i++) {
            // Ids grow with each insert, so rising ids show that the data file's order is kept.
            assertTrue(top.get(i - 1).getId() < top.get(i).getId());
        }
        Category science = top.get(1);
        assertEquals("2", science.getCatId());
        assertEquals("Magic of Science", science.getName());
        assertEquals("top", science.getParent());
        assertEquals("science-1", science.getgrandParent());

        // A top category's videos are the list whose parent is its catId, here "2".
        Category video = db.getCategories("2").get(1);
        assertEquals("Rainbow in a Glass", video.getName());
        assertEquals("3:30", video.getcreatetime());
        // An unknown parent gives an empty list, not null.
        assertEquals(0, db.getCategories("no such list").size());
    }

    @Test
    public void addsACopyOfATopCategoryToTheFavourites() {
        db.addFavorite("4");
        // No top row has catId 99, so this insert copies nothing and raises no error.
        db.addFavorite("99");

        ArrayList<Category> favorites = db.getCategories(DatabaseHandler.FAVORITES);
        assertEquals(1, favorites.size());
        Category space = favorites.get(0);
        assertEquals("4", space.getCatId());
        assertEquals("Space Adventures", space.getName());
        assertEquals(DatabaseHandler.FAVORITES, space.getParent());
        assertEquals("space-1", space.getgrandParent());
    }
}
