/*
 * Shows camera entries in a RecyclerView grid, where the inflated grid_viewer layout decides
 * whether a cell is a WebView loading the camera URL or an ImageView filled by the entry's
 * loadImage. Tapping a cell navigates through the owning fragment's NavController to the
 * single-image screen, passing the entry as a serializable argument.
 */
package mobi.ixlarel.traffic.object;

import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobi.ixlarel.library.core.fragment.BaseFragment;
import mobi.ixlarel.traffic.R;

public class GridAdapter extends RecyclerView.Adapter<GridAdapter.ViewHolder> {
	Context _context;
	BaseFragment _baseFragment;
	List<CCTV> _cctvs;

	public GridAdapter(BaseFragment baseFragment, List<CCTV> cctvs) {
		_context = baseFragment.getContext();
		_baseFragment = baseFragment;
		// With the flag cleared, binding a WebView cell loads that camera's URL.
		for (CCTV cctv : cctvs) cctv.loaded = false;
		_cctvs = cctvs;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// With a null parent, the layout params of the XML root are not applied to the inflated
		// view.
		return new ViewHolder(
				LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_viewer, null)
		);
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		final CCTV cctv = _cctvs.get(position);
		if (holder.viewer instanceof WebView) {
			// Opens the camera on a tap; returning false still lets the WebView scroll and
			// zoom.
			GestureDetector taps = new GestureDetector(_context, new GestureDetector.SimpleOnGestureListener() {
				@Override
				public boolean onSingleTapUp(MotionEvent e) {
					openItem(cctv);
					return true;
				}
			});
			holder.viewer.setOnTouchListener((v, event) -> {
				taps.onTouchEvent(event);
				return false;
			});
			if (!cctv.loaded) ((WebView) holder.viewer).loadUrl(cctv.url);
			cctv.loaded = false;
		} else {
			holder.viewer.setOnClickListener(v -> openItem(cctv));
			cctv.loadImage(_context, (ImageView) holder.viewer);
		}
	}

	private void openItem(CCTV cctv) {
		Bundle arguments = new Bundle();
		arguments.putSerializable("ARGS_CCTV", cctv);
		NavHostFragment.findNavController(_baseFragment).navigate(R.id.action_global_to_image_item, arguments);
	}

	@Override
	public int getItemCount() {
			return _cctvs.size();
	}

	@Override
	public long getItemId(int position) {
	    return position;
	}

	@Override
	public int getItemViewType(int position) {
	    // Using the position as the view type gives every cell its own type, so RecyclerView only
	    // reuses a holder for the same position; for example, a holder made for position 3 is
	    // never rebound to position 5.
	    return position;
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
		private View viewer;

		public ViewHolder(View view) {
			super(view);
			viewer = view.findViewById(R.id.viewer);
			if (viewer instanceof WebView) {
				WebView webView = (WebView) viewer;
				webView.setWebViewClient(new WebViewClient() {
					@Override
					public boolean shouldOverrideUrlLoading(WebView view, String url) {
						// Returning true cancels loading only for a URL exactly equal to popupURL,
						// while every other link loads inside the cell's WebView.
						return url.equals("popupURL");
					}
				});
				// The scale is a percentage, so 180 shows the page at 1.8 times its size.
				webView.setInitialScale(180);
			}
		}
	}
}
