/*
 * Binds a list of Category records into RecyclerView rows inflated from listpcategories. Every
 * fifth row, starting at position 0, is styled as a large featured row, and the rest as smaller
 * rounded cards. Each bind restyles the row, loads its image through the ImageLoader and writes
 * the record's ids into extra text views of the holder.
 */
package galvora.jcartoon.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import java.util.ArrayList;

import galvora.jcartoon.DbHandler.Category;
import galvora.jcartoon.ImageLoader.ImageLoader;
import galvora.jcartoon.R;
import galvora.jcartoon.recyclerview.HacksRowHolder;

public class CategoryAdapter extends RecyclerView.Adapter<HacksRowHolder>
{
    Context context;
    private ArrayList<Category> listData;
    public ImageLoader imageLoader;
    private String[] data;
    /**
     * tf styles the smaller rows and tf2 the featured rows; both are created once here from the
     * asset font rather than on every bind.
     */
    Typeface tf;
    Typeface tf2;
    String fontPath = "DroidSans.ttf";
    String fontPath2 = "DroidSans.ttf";

    private AdapterView.OnItemClickListener mOnItemClickListener;

    public CategoryAdapter(Context mContext, ArrayList<Category> listData)
    {

        this.context = mContext;
        imageLoader = new ImageLoader(context);
        this.listData = listData;
        // Loading Font Face
        tf = Typeface.createFromAsset(mContext.getAssets(), fontPath2);
        tf2 = Typeface.createFromAsset(mContext.getAssets(), fontPath);
    }

    @Override
    public HacksRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.listpcategories,null);
        return new HacksRowHolder(v);
    }


    @Override
    public void onBindViewHolder(HacksRowHolder holder, final int i) {
        Category feedItem = listData.get(i);
        Log.w("Testing",feedItem.getName());
        // A row is featured when its position is a multiple of 5. Positions 0, 5 and 10 get a 750
        // px square-cornered image and an 18 sp black title, while position 7 gets a 350 px card
        // with 16 px rounded corners. Both branches set the same seven properties, because a
        // recycled holder keeps whatever the previous bind set. A property set in only one branch
        // would carry over into the other kind of row.
        if(i%5 == 0)
        {
            holder.textViewCateName.setTextSize(18);
            holder.textViewCateName.setTextColor(Color.parseColor("#000000"));

            holder.textViewCateName.setPadding(50,20,30,0);
            holder.img.setPadding(0,0,0,0);
            holder.img.getLayoutParams().height = 750;
            holder.img.setCornerRadius(0);
            holder.textViewCateName.setTypeface(tf2);
        }
        else
        {
            holder.textViewCateName.setTextSize(13);
            holder.textViewCateName.setPadding(50,20,50,0);
            holder.textViewCateName.setTextColor(Color.parseColor("#616161"));

            holder.img.getLayoutParams().height = 350;
            holder.img.setPadding(40,0,40,0);
            holder.img.setCornerRadius(16);
            holder.textViewCateName.setTypeface(tf);
        }

        // The record's parentOfGP value is the image source handed to the loader, together with
        // the row's ImageView.
        imageLoader.DisplayImage(feedItem.getparentOfGP(), holder.img);

        holder.textViewCateName.setText(feedItem.getName());


        String pgpid = feedItem.getparentOfGP();
        String gpid = feedItem.getgrandParent();
        String pid = feedItem.getParent();
        String name = feedItem.getName();
        String catId =feedItem.getCatId();

        holder.textViewCateName.setText(name);
        // The row's views carry the create time and the ids, so code holding only the view can
        // read them back, as CategoryAdapterfacebook's click handler does with ptxt_subcat_catid.
        holder.txtcatname.setText(feedItem.getcreatetime());
        holder.txt_subcat_catid.setText(catId);
        holder.txt_pgpid.setText(pgpid);
        holder.txt_gpid.setText(gpid);
        holder.txt_pid.setText(pid);
    }

    @Override
    public int getItemCount() {

        // A null list counts as empty, so no row is bound.
        return (null != listData ? listData.size() : 0);
    }
}
