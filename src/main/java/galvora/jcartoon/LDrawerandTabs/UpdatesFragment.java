/*
 * Shows the fixed updates_layout screen, with no data bound and no state kept.
 */
package galvora.jcartoon.LDrawerandTabs;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import galvora.jcartoon.R;

public class UpdatesFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The root is null, so the fragment manager attaches the returned view to the container.
        return inflater.inflate(R.layout.updates_layout,null);

    }
}
