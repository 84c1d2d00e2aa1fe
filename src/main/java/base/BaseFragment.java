package base;

import androidx.fragment.app.Fragment;

/**
 * The app's base page: every fragment of the app extends it.
 */
public class BaseFragment extends Fragment {

    /** Lets a page take the back key first; true when it has used it. */
    public boolean onBackPressed() {
        // Returning false leaves the back key to the caller.
        return false;
    }
}
