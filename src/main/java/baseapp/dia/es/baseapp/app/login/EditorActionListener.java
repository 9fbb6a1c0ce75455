/*
 * Passes editor actions from the password field to LoginActivity.onEditorAction. Its return value
 * tells the field whether the action was consumed.
 */
package baseapp.dia.es.baseapp.app.login;

import android.view.KeyEvent;
import android.widget.TextView;

class EditorActionListener implements TextView.OnEditorActionListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    EditorActionListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(final TextView p0, final int p1, final KeyEvent p2) {
        return activity.onEditorAction(p0, p1, p2);
    }
}
