/*
 * Shows one camera's picture in a bare ImageView, taking the CCTV from the "ARGS_CCTV" argument.
 */
package mobi.ixlarel.traffic.object;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import mobi.ixlarel.library.core.fragment.BaseFragment;

public class ImageItemFragment extends BaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ImageView image = new ImageView(getContext());
		((CCTV) getArguments().getSerializable("ARGS_CCTV")).loadImage(getContext(), image);
		// The view is returned blank and filled once the background download posts its bitmap.
		return image;
	}
}
