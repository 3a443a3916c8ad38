package galvora.jcartoon;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;

import galvora.jcartoon.DbHandler.DatabaseHandler;
import galvora.jcartoon.adapter.RelatedVideoAdapter;

/**
 * Lists the videos of one category, under its title, with a button that adds it to the favourites.
 */
public class categoriesVideos extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.categories_videos);
        // TopCategoryAdapter puts catid as a String, CategoryAdapterfacebook as a CharSequence.
        final String catId = String.valueOf(getIntent().getCharSequenceExtra("catid"));
        setTitle(getIntent().getCharSequenceExtra("title"));

        final DatabaseHandler db = new DatabaseHandler(this);
        ListView listView = (ListView) findViewById(R.id.listView);
        listView.setAdapter(new RelatedVideoAdapter(this, db.getCategories(catId), null));
        findViewById(R.id.btnFavorites).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                db.addFavorite(catId);
            }
        });
    }
}
