/*
 * Holds the views of one RecyclerView row, looked up once when the holder is created, so that
 * binding code reads them as fields.
 */
package galvora.jcartoon.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import galvora.jcartoon.R;

public class HacksListRowHolder extends RecyclerView.ViewHolder {

    /**
     * The fields are package-private, so adapters in this package, such as HacksRecyclerAdapter,
     * set them directly.
     */
    TextView textViewCateName;
    TextView txt_subcat_catid;
    TextView txt_pgpid;
    TextView txt_gpid;
    ImageView img;
    TextView txt_pid;
    TextView txtcatname;
    LinearLayout linearbg;
    protected ImageView thumbnail;
    protected TextView title;
    public HacksListRowHolder(View view) {
        super(view);
        this.textViewCateName = (TextView) view.findViewById(R.id.textView1);
        this.txt_subcat_catid = (TextView) view.findViewById(R.id.ptxt_subcat_catid);
        this.txt_pgpid = (TextView) view.findViewById(R.id.ptxt_pgpid);
        this.txt_gpid = (TextView) view.findViewById(R.id.ptxt_gpid);
        this.img = (ImageView) view.findViewById(R.id.imageView1);
        this.txt_pid = (TextView) view.findViewById(R.id.ptxt_pid);
        this.txtcatname = (TextView) view.findViewById(R.id.txtcatname);
        this.linearbg = (LinearLayout) view.findViewById(R.id.linearbg);

        // thumbnail and title are null when the inflated layout has no views with these ids;
        // HacksRecyclerAdapter binds neither of them.
        this.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
        this.title = (TextView) view.findViewById(R.id.title);
    }
}
