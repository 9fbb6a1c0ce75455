/*
 * Lets a fragment ask its host to finish with a result, but only when the host is MainActivity;
 * with any other host, or none, the call does nothing.
 */
package baseapp.dia.es.baseapp.app.base;

import android.support.v4.app.Fragment;

import baseapp.dia.es.baseapp.app.Main.MainActivity;

public class BaseFragment extends Fragment {

    public void finishWithResult() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).finishWithResult();
        }

    }

}
