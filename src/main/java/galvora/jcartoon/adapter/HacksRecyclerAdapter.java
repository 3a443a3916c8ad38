/*
 * Binds Category records into RecyclerView rows inflated from listpcategories and held by
 * HacksListRowHolder. Each bind writes the name, create time and ids into the row's text views and
 * passes parentOfGP to the ImageLoader for the image. Unlike HacksCategoryAdapter, it applies no
 * per-position styling.
 */
package galvora.jcartoon.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import galvora.jcartoon.DbHandler.Category;
import galvora.jcartoon.ImageLoader.ImageLoader;
import galvora.jcartoon.R;

public class HacksRecyclerAdapter extends RecyclerView.Adapter<HacksListRowHolder> implements View.OnClickListener, View.OnLongClickListener {

    private Context mContext;
    public ImageLoader imageLoader;
    /**
     * Must be non-null: getItemCount and onBindViewHolder read it without a check.
     */
    ArrayList<Category> listData;
    private String[] data;

    public HacksRecyclerAdapter(Context context, ArrayList<Category> listData) {

        this.listData = listData;
        mContext = context;
        imageLoader = new ImageLoader(context);

    }

    @Override
    public HacksListRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listpcategories,null);
        return new HacksListRowHolder(v);
    }

    @Override
    public void onBindViewHolder(HacksListRowHolder hackListRowHolder, int i) {
        Category category = listData.get(i);

        String name = category.getName();
        String catId =category.getCatId();
        String pgpid = category.getparentOfGP();
        String gpid = category.getgrandParent();
        String pid = category.getParent();

        hackListRowHolder.textViewCateName.setText(name);
        hackListRowHolder.txtcatname.setText(category.getcreatetime());
        hackListRowHolder.txt_subcat_catid.setText(catId);
        hackListRowHolder.txt_pgpid.setText(pgpid);
        hackListRowHolder.txt_gpid.setText(gpid);
        hackListRowHolder.txt_pid.setText(pid);

        // Every bind hands the loader the current record's image source and this row's ImageView,
        // so a recycled row is given its new record's image.
        imageLoader.DisplayImage(pgpid, hackListRowHolder.img);
    }
    /**
     * A callback shape that takes the clicked view and its adapter position.
     */
    public interface OnItemClickListener {
        public void onClick(View view , int position);
    }
    @Override
    public int getItemCount() {

        return  listData.size();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false leaves the long press unconsumed, so other long-press handling on the
        // view still runs.
        return false;
    }
}
