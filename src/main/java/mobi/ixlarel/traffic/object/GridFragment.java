/*
 * Shows the cameras as a two-column RecyclerView that is returned empty and gets its GridAdapter
 * only when the lambda given to CCTVs receives the list.
 */
package mobi.ixlarel.traffic.object;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import mobi.ixlarel.library.core.fragment.BaseFragment;

public class GridFragment extends BaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		RecyclerView grid = new RecyclerView(getContext());
		grid.setLayoutManager(new GridLayoutManager(getContext(), 2));
		// The CCTVs object itself is dropped; only the callback matters.
		new CCTVs(getContext(), cctvs -> grid.setAdapter(new GridAdapter(this, cctvs)));
		return grid;
	}
}
