/*
 * Supplies ListView rows for Category records from the facebook_list_item layout, reusing rows
 * through a ViewHolder kept in the view's tag. Each bind fills the title and id views and loads
 * the row image. It also replaces the row's click listener. That listener opens the
 * categoriesVideos activity with the row's category id, video value, numeric id, title and page
 * "1".
 */
package galvora.jcartoon.adapter;

import android.content.Context;
import android.content.Intent;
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
import galvora.jcartoon.categoriesVideos;

public class CategoryAdapterfacebook extends BaseAdapter {
    Context context;
    /**
     * Must be non-null: getCount, getItem and getView all read it without a check.
     */
    ArrayList<Category> listData;
    public ImageLoader imageLoader;
    private String[] data;
    Typeface tf;
    String fontPath = "DroidSans.ttf";

    public CategoryAdapterfacebook(Context context, ArrayList<Category> listData, String[] data)
    {
        this.context = context;
        this.listData = listData;
        this.data = data;
        imageLoader = new ImageLoader(context);
        tf = Typeface.createFromAsset(context.getAssets(), fontPath);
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
        // The position doubles as the id, so an id changes whenever the list's order changes.
        return position;
    }

    /**
     * Upper-cases only the first character, so "tom" becomes "Tom". An empty string throws
     * StringIndexOutOfBoundsException at charAt(0).
     */
    private String capitalize(String line)
    {
        return Character.toUpperCase(line.charAt(0)) + line.substring(1);
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent)
    {
        final ViewHolder viewHolder;
        // Views are looked up and the typeface is set only when a row is first inflated. A
        // recycled row already has both, so only its holder is read back from the tag.
        if (convertView == null)
        {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = inflater.inflate(R.layout.facebook_list_item, null);
            viewHolder = new ViewHolder();
            viewHolder.textViewCateName = (TextView) convertView
                    .findViewById(R.id.textView1);
            viewHolder.txt_subcat_catid = (TextView) convertView
                    .findViewById(R.id.ptxt_subcat_catid);
            viewHolder.txt_pgpid = (TextView) convertView
                    .findViewById(R.id.ptxt_pgpid);
            viewHolder.txt_gpid = (TextView) convertView
                    .findViewById(R.id.ptxt_gpid);
            viewHolder.img = (ImageView) convertView.findViewById(R.id.imageView1);
            viewHolder.txt_pid = (TextView) convertView
                    .findViewById(R.id.ptxt_pid);
            viewHolder.txtcatname = (TextView) convertView.findViewById(R.id.txtcatname);
            viewHolder.linearbg = (LinearLayout) convertView.findViewById(R.id.linearbg);
            viewHolder.textViewCateName.setTypeface(tf);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Category category = listData.get(position);

        String name = category.getName();
        String catId =category.getCatId();
        String pgpid = category.getparentOfGP();

        final int id = category.getId();

        final String gpid = category.getgrandParent();
        final String pid = category.getParent();

        viewHolder.textViewCateName.setText(name);
        viewHolder.txt_subcat_catid.setText(catId);
        viewHolder.txt_pgpid.setText(pgpid);
        viewHolder.txt_gpid.setText(gpid);
        viewHolder.txt_pid.setText(pid);

        imageLoader.DisplayImage(pgpid, viewHolder.img);

        final View finalView = convertView;
        // The listener is replaced on every bind, so a recycled row opens the category it now
        // shows, not the one it showed before.
        convertView.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                // The category id is read back from the row's text view at click time; this bind
                // set that view to catId.
                TextView txt_subcat_catid = (TextView) finalView.findViewById(R.id.ptxt_subcat_catid);
                Intent i = new Intent(context, categoriesVideos.class);
                // catid and title are stored as the CharSequence that getText returns, id as an
                // int and page as the String "1", so the receiving screen must read each with the
                // matching getter.
                i.putExtra("catid", txt_subcat_catid.getText());
                i.putExtra("video", gpid);
                i.putExtra("id", id);
                i.putExtra("page", "1");
                i.putExtra("title", viewHolder.textViewCateName.getText());
                // No FLAG_ACTIVITY_NEW_TASK is added, so context must be an Activity for this call
                // to start the screen.
                context.startActivity(i);
            }
        });
            return convertView;
    }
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
