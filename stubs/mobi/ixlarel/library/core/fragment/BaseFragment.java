// Stand-in for the maker's library class, which no registry serves: a plain Fragment.
package mobi.ixlarel.library.core.fragment;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
