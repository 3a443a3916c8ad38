/*
 * Holds references to one RecyclerView row's child views, found by id once when the holder is
 * built, so an adapter can refill them on each bind without searching the layout again.
 */
package galvora.jcartoon.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import galvora.jcartoon.R;

public class HacksRowHolder extends RecyclerView.ViewHolder {
    public TextView textViewCateName;
    public TextView txt_subcat_catid;
    public TextView txt_pgpid;
    public TextView txt_gpid;
    public RoundedImageView img;
    public TextView txt_pid;
    public TextView txtcatname;
    public LinearLayout linearbg;

    public HacksRowHolder(View itemView) {
        super(itemView);

        textViewCateName = (TextView) itemView.findViewById(R.id.textView1);
        txt_subcat_catid = (TextView) itemView.findViewById(R.id.ptxt_subcat_catid);
        txt_pgpid = (TextView) itemView.findViewById(R.id.ptxt_pgpid);
        txt_gpid = (TextView) itemView.findViewById(R.id.ptxt_gpid);
        // These casts need the layout's imageView1 to be a RoundedImageView and linearbg a
        // LinearLayout; otherwise construction throws ClassCastException.
        img = (RoundedImageView) itemView.findViewById(R.id.imageView1);
        txt_pid = (TextView) itemView.findViewById(R.id.ptxt_pid);
        txtcatname = (TextView) itemView.findViewById(R.id.txtcatname);
        linearbg = (LinearLayout) itemView.findViewById(R.id.linearbg);
    }
}
