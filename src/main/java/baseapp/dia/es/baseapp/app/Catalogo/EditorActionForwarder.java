/*
 * Passes a keyboard editor action's id and key event to the fragment's onEditorAction and returns
 * its result, which tells the TextView whether the action was handled. The view argument is not
 * forwarded.
 */
package baseapp.dia.es.baseapp.app.Catalogo;

import android.view.KeyEvent;
import android.widget.TextView;

class EditorActionForwarder implements TextView.OnEditorActionListener {

    final CatalogoFragment_ViewBinding binding;
    final CatalogoFragment fragment;

    EditorActionForwarder(CatalogoFragment_ViewBinding binding, CatalogoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return fragment
                .onEditorAction(actionId, event);
    }
}
