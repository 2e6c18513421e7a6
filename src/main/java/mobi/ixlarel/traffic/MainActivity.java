/*
 * Fills the content area with a NavHostFragment for the navigation graph, made primary so it
 * handles back presses.
 */
package mobi.ixlarel.traffic;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

public class MainActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// After recreation the restored host is reused; adding another would duplicate it.
		if (savedInstanceState == null) {
			NavHostFragment host = NavHostFragment.create(R.xml.navigation);
			getSupportFragmentManager().beginTransaction()
					.replace(android.R.id.content, host)
					.setPrimaryNavigationFragment(host)
					.commit();
		}
	}
}
