/*
 * Binds a list of Category records to numbered rows of the related-videos layout. Each row's child
 * views are looked up once and cached in a ViewHolder stored in the row's tag, so recycled rows
 * skip the lookups. On every call getView fills those cached views from the Category at that
 * position and passes one of its values to the shared ImageLoader for the row's image.
 */
package galvora.jcartoon.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import galvora.jcartoon.DbHandler.Category;
import galvora.jcartoon.ImageLoader.ImageLoader;
import galvora.jcartoon.R;

public class RelatedVideoAdapter extends BaseAdapter {

    /**
     * Caches a row's child views so a recycled row can be refilled without calling findViewById
     * again.
     */
    class ViewHolder {
        private TextView textViewCateName, txt_subcat_catid;
        private TextView txt_pgpid, txt_gpid, txt_pid, duration;
        private ImageView img;
    }

    Context context;
    ArrayList<Category> listData;
    String fontPath = "Roboto-Regular.ttf";
    Typeface tf;
    public ImageLoader imageLoader;
    private String[] data;

    public RelatedVideoAdapter(Context context, ArrayList<Category> listData, String[] data) {
        this.context = context;
        this.listData = listData;
        this.data = data;
        // The font is read from assets once per adapter and then reused for every row.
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
        // Ids follow the row position, not the Category, so an item's id changes if the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means there is no row to recycle, so a new one is inflated and its
        // holder attached as the tag; otherwise the holder cached earlier is read back.
        if (convertView == null) {
            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.listrelatedvideos, null);

            final ViewHolder viewHolder = new ViewHolder();
            viewHolder.textViewCateName = (TextView) convertView.findViewById(R.id.textView1);
            viewHolder.txt_subcat_catid = (TextView) convertView.findViewById(R.id.ptxt_subcat_catid);
            viewHolder.txt_pgpid = (TextView) convertView.findViewById(R.id.ptxt_pgpid);
            viewHolder.txt_gpid = (TextView) convertView.findViewById(R.id.ptxt_gpid);
            viewHolder.img = (ImageView) convertView.findViewById(R.id.imageView1);
            viewHolder.txt_pid = (TextView) convertView.findViewById(R.id.ptxt_pid);
            viewHolder.duration = (TextView) convertView.findViewById(R.id.duration);

            holder = viewHolder;
            convertView.setTag(viewHolder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Category category = listData.get(position);

        String txt_vname = category.getName();
        String txt_catid = category.getCatId();
        String txt_pgpid = category.getparentOfGP();
        String txt_gpid = category.getgrandParent();
        String txt_pid = category.getParent();
        // Rows are numbered from one: position 0 shows as "1. " followed by the name.
        int posToNum = position + 1;

        holder.textViewCateName.setText(posToNum + ". " + txt_vname);
        // Every view is set on each call, because a recycled row still shows the values of the
        // item it held before.
        holder.txt_subcat_catid.setText(txt_catid);
        holder.txt_pgpid.setText(txt_pgpid);
        holder.txt_gpid.setText(txt_gpid);
        holder.txt_pid.setText(txt_pid);
        String duration = category.getcreatetime();
        holder.duration.setText(duration);

        holder.textViewCateName.setTypeface(tf);
        // The getparentOfGP value is both shown in txt_pgpid and handed to the ImageLoader as this
        // row's image source.
        imageLoader.DisplayImage(txt_pgpid, holder.img);

        return convertView;
    }

}
