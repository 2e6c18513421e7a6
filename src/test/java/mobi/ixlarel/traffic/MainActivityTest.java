package mobi.ixlarel.traffic;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mobi.ixlarel.traffic.object.CCTV;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void gridOpensTappedCamera() throws Exception {
		FragmentManager screens = Robolectric.setupActivity(MainActivity.class).getSupportFragmentManager()
				.getPrimaryNavigationFragment().getChildFragmentManager();
		RecyclerView grid = (RecyclerView) screens.getPrimaryNavigationFragment().getView();
		assertEquals(2, grid.getChildCount());
		grid.getChildAt(1).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("http://pws.trafficwise.org/pullover/i70-keystone.jpg", ((CCTV) screens.getPrimaryNavigationFragment().getArguments().getSerializable("ARGS_CCTV")).url);
		// Lets the pictures load from the server's stand-in.
		waitForPicture((ImageView) screens.getPrimaryNavigationFragment().getView());
	}

	@Test
	public void loadImageSetsOnlyAReadablePicture() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		ImageView picture = new ImageView(context), blank = new ImageView(context);
		new CCTV("1", "", "file:stubs/pullover/i65-38th.jpg", 0, 0, null).loadImage(context, picture);
		new CCTV("2", "", "file:stubs/pullover/none.jpg", 0, 0, null).loadImage(context, blank);
		assertTrue(waitForPicture(picture));
		assertFalse(waitForPicture(blank));
	}

	private static boolean waitForPicture(ImageView view) throws Exception {
		for (int i = 0; i < 40 && view.getDrawable() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return view.getDrawable() != null;
	}
}
