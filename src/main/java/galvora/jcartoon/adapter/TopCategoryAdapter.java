/*
 * Binds Category records to numbered rows of the top-category layout and makes each row open the
 * categoriesVideos screen for its category. Row views are cached in a ViewHolder in the row's tag
 * when first inflated and reused when the row is recycled. On each bind getView fills the cached
 * views, shows or hides the "new" label, and installs a fresh click listener that captures the
 * current Category. This keeps the launched Intent matched to the item the row shows now.
 */
package galvora.jcartoon.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import galvora.jcartoon.categoriesVideos;

public class TopCategoryAdapter extends BaseAdapter {

    class ViewHolder {
        private TextView txtnew, textViewCateName, txt_subcat_catid, txtnumbering;
        private TextView txt_pgpid, txt_gpid, txt_pid;
        private ImageView img;
    }

    Context context;
    ArrayList<Category> listData;
    String fontPath = "Roboto-Regular.ttf";
    Typeface tf;
    public ImageLoader imageLoader;
    private String[] data;

    public TopCategoryAdapter(Context context, ArrayList<Category> listData, String[] data) {
        this.context = context;
        this.listData = listData;
        this.data = data;
        // The font is read from assets once per adapter and applied to each row's name view.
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
        // Ids follow the row position rather than the Category, so they shift if the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // With no row to recycle a new one is inflated and its holder stored in the tag; a
        // recycled row gives its holder back through getTag.
        if (convertView == null) {
            convertView = ((LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.listtopcategory, null);

            final ViewHolder viewHolder = new ViewHolder();
            viewHolder.textViewCateName = (TextView) convertView.findViewById(R.id.textView1);
            viewHolder.txtnew = (TextView) convertView.findViewById(R.id.txtnew);
            viewHolder.txt_subcat_catid = (TextView) convertView.findViewById(R.id.ptxt_subcat_catid);
            viewHolder.txt_pgpid = (TextView) convertView.findViewById(R.id.ptxt_pgpid);
            viewHolder.txt_gpid = (TextView) convertView.findViewById(R.id.ptxt_gpid);
            viewHolder.txtnumbering = (TextView) convertView.findViewById(R.id.txtnumbering);
            viewHolder.txt_pid = (TextView) convertView.findViewById(R.id.ptxt_pid);

            holder = viewHolder;
            convertView.setTag(viewHolder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final Category category = listData.get(position);

        final String txt_vname = category.getName();
        final String txt_catid = category.getCatId();
        final String txt_pgpid = category.getparentOfGP();
        final String txt_gpid = category.getgrandParent();
        final String txt_pid = category.getParent();
        int posToNum = position + 1;

        // Only a name equal to "Magic of Science" shows the "new" label; every other row hides it,
        // recycled ones included. The match is case-sensitive, and a null name throws here.
        if (txt_vname.equals("Magic of Science")) {
            holder.txtnew.setVisibility(View.VISIBLE);
        } else {
            holder.txtnew.setVisibility(View.GONE);
        }

        // The position number has its own view instead of prefixing the name: position 4 shows
        // "5".
        holder.txtnumbering.setText(String.valueOf(posToNum));
        holder.textViewCateName.setText(txt_vname);
        holder.txt_subcat_catid.setText(txt_catid);
        holder.txt_pgpid.setText(txt_pgpid);
        holder.txt_gpid.setText(txt_gpid);
        holder.txt_pid.setText(txt_pid);

        // The typeface is set on every bind, so a recycled row keeps the same font.
        holder.textViewCateName.setTypeface(tf);

        final View finalView = convertView;
        final ViewHolder finalViewHolder = holder;
        // A new listener replaces the previous one on every bind; keeping the first bind's
        // listener would make a recycled row open the category it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                TextView txt_subcat_catid = (TextView) finalView.findViewById(R.id.ptxt_subcat_catid);

                // The extras carry the category id, the getgrandParent value under "video", the
                // name text currently in the row as "title", and the fixed page value "2".
                Intent i = new Intent(context, categoriesVideos.class);
                i.putExtra("catid", category.getCatId());
                i.putExtra("video", txt_gpid);
                i.putExtra("title", finalViewHolder.textViewCateName.getText());
                i.putExtra("page", "2");

                // The cast that follows needs context to be an Activity; any other Context throws
                // ClassCastException when the row is clicked.
                context.startActivity(i);
                ((Activity) context).overridePendingTransition(R.anim.slide_in_left, R.anim.slide_in_right);
            }
        });
        return convertView;
    }

}
