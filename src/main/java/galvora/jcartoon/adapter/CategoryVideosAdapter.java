/*
 * Supplies ListView rows for Category records from the listpcategories layout, reusing rows
 * through a ViewHolder stored in the view's tag. Each bind sets the typeface and tints the row
 * background by category id. It then fills the title, create time and id views and hands the
 * parentOfGP value to the ImageLoader for the row image. The rows get no click handling here.
 */
package galvora.jcartoon.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import galvora.jcartoon.DbHandler.Category;
import galvora.jcartoon.ImageLoader.ImageLoader;
import galvora.jcartoon.R;

public class CategoryVideosAdapter extends BaseAdapter {
    Context context;
    /**
     * Must be non-null: getCount, getItem and getView use it without a check.
     */
    ArrayList<Category> listData;
    public ImageLoader imageLoader;
    private String[] data;
    Typeface tf;
    String fontPath = "DroidSans.ttf";


    public CategoryVideosAdapter(Context context, ArrayList<Category> listData, String[] data)
    {
        this.context = context;
        this.listData = listData;
        this.data = data;
        tf = Typeface.createFromAsset(context.getAssets(), fontPath);
        imageLoader = new ImageLoader(context);
    }
    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the item id, so an id doesn't stay with its record when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a new row is inflated and has its views looked up; a recycled row gets its holder
        // back from the tag set below.
        if (convertView == null)
        {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = inflater.inflate(R.layout.listpcategories, null);
            viewHolder = new ViewHolder();
            viewHolder.textViewCateName = (TextView) convertView
                    .findViewById(R.id.textView1);

            viewHolder.txtcatname = (TextView) convertView
                    .findViewById(R.id.txtcatname);
            viewHolder.txt_subcat_catid = (TextView) convertView
                    .findViewById(R.id.ptxt_subcat_catid);
            viewHolder.txt_pgpid = (TextView) convertView
                    .findViewById(R.id.ptxt_pgpid);
            viewHolder.txt_gpid = (TextView) convertView
                    .findViewById(R.id.ptxt_gpid);
            viewHolder.img = (ImageView) convertView.findViewById(R.id.imageView1);
            viewHolder.txt_pid = (TextView) convertView
                    .findViewById(R.id.ptxt_pid);
            viewHolder.linearbg = (LinearLayout) convertView.findViewById(R.id.linearbg);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        // Applied on every bind, to new and recycled rows alike, using the typeface loaded once in
        // the constructor.
        viewHolder.textViewCateName.setTypeface(tf);


        Category category = listData.get(position);
        // Must be non-null, since the equalsIgnoreCase checks below are called on catId.
        final String catId =category.getCatId();
        // Only ids "1" to "10" set a background, and "2" and "9" share lightgray. Any other id
        // gets none, as a freshly inflated row has, even on a recycled row.
        viewHolder.linearbg.setBackgroundResource(0);
        // These are separate ifs rather than else-ifs, but the ids are distinct strings, so at
        // most one matches. For example, catId "6" passes only the sixth test and ends with
        // OliveDrab. For digit strings, equalsIgnoreCase matches exactly as equals does.
        if (catId.equalsIgnoreCase("1"))
        {
            viewHolder.linearbg.setBackgroundResource(R.color.orange);
        }
        if (catId.equalsIgnoreCase("2"))
        {
            viewHolder.linearbg.setBackgroundResource(R.color.lightgray);
        }
        if (catId.equalsIgnoreCase("3"))
        {
            viewHolder.linearbg.setBackgroundResource(R.color.colorPrimary);
        }
        if (catId.equalsIgnoreCase("4"))
        {
            viewHolder.linearbg.setBackgroundResource(R.color.SteelBlue);
        }
        if (catId.equalsIgnoreCase("5"))
        {
            viewHolder.linearbg.setBackgroundResource(R.color.Salmon);
        }
        if (catId.equalsIgnoreCase("6"))
        {
            viewHolder.linearbg.setBackgroundResource(R.color.OliveDrab);
        }
        if (catId.equalsIgnoreCase("7"))
        {
            viewHolder.linearbg.setBackgroundResource(R.color.DarkGoldenrod);
        }

        String name = category.getName();
        if (catId.equalsIgnoreCase("8"))
        {
            viewHolder.linearbg.setBackgroundResource(R.color.DarkRed);
        }
        if (catId.equalsIgnoreCase("9"))
        {
            viewHolder.linearbg.setBackgroundResource(R.color.lightgray);
        }
        if (catId.equalsIgnoreCase("10"))
        {
            viewHolder.linearbg.setBackgroundResource(R.color.Orange);
        }
        // These three values go into the row's text views, and pgpid also serves as the image
        // source.
        final String pgpid = category.getparentOfGP();
        final String gpid = category.getgrandParent();
        final String pid = category.getParent();

        viewHolder.textViewCateName.setText(name);
        // The create time goes into txtcatname and each id into its own view, so all of them
        // travel with the row.
        viewHolder.txtcatname.setText(category.getcreatetime());
        viewHolder.txt_subcat_catid.setText(catId);
        viewHolder.txt_pgpid.setText(pgpid);
        viewHolder.txt_gpid.setText(gpid);
        viewHolder.txt_pid.setText(pid);

        // On every bind the loader receives the current record's image source and this row's
        // ImageView, so a recycled row is given its new record's image.
        imageLoader.DisplayImage(pgpid, viewHolder.img);
        return convertView;
    }
    /**
     * Caches the row's views so findViewById runs only once per inflated row; linearbg is the view
     * tinted by category id.
     */
    class ViewHolder {
        private ImageView img;
        private TextView textViewCateName;
        private TextView txt_subcat_catid;
        private TextView txt_pgpid;
        private TextView txt_gpid;
        private TextView txt_pid;
        private TextView txtcatname;
        private LinearLayout linearbg;
    }
}
