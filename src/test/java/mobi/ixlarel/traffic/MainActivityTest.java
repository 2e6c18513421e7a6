/*
 * Launches MainActivity under Robolectric and checks that dragging across a grid cell navigates
 * nowhere. It then taps the second cell and waits for that camera's picture to load.
 */
package mobi.ixlarel.traffic;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;

import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import mobi.ixlarel.traffic.object.CCTV;
import mobi.ixlarel.traffic.object.GridAdapter;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void gridOpensTappedCamera() throws Exception {
		// The activity's primary fragment is the NavHostFragment, whose child manager holds the
		// screens.
		FragmentManager screens = Robolectric.setupActivity(MainActivity.class).getSupportFragmentManager()
				.getPrimaryNavigationFragment().getChildFragmentManager();
		RecyclerView grid = (RecyclerView) screens.getPrimaryNavigationFragment().getView();
		assertEquals(2, grid.getChildCount());
		// A scroll on a WebView cell opens no camera.
		WebView cell = new WebView(grid.getContext());
		cell.setId(R.id.viewer);
		grid.getAdapter().onBindViewHolder(new GridAdapter.ViewHolder(cell), 0);
		// obtain takes down time, event time, action, x, y and meta state, so this is a 300-pixel
		// drag from x 0.
		for (int action : new int[] {ACTION_DOWN, ACTION_MOVE, ACTION_UP})
			cell.dispatchTouchEvent(obtain(0, 0, action, action == ACTION_DOWN ? 0 : 300, 0, 0));
		grid.getChildAt(1).performClick();
		ShadowLooper.idleMainLooper();
		// One entry means the tap navigated and the drag did not.
		assertEquals(1, screens.getBackStackEntryCount());
		assertEquals("http://pws.trafficwise.org/pullover/i70-keystone.jpg", ((CCTV) screens.getPrimaryNavigationFragment().getArguments().getSerializable("ARGS_CCTV")).url);
		// stubs/ serves the picture.
		ImageView picture = (ImageView) screens.getPrimaryNavigationFragment().getView();
		// Polls up to 40 times at 50 ms, about two seconds, idling the main looper so the posted
		// bitmap can be set.
		for (int i = 0; i < 40 && picture.getDrawable() == null; i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
		assertNotNull(picture.getDrawable());
	}
}
