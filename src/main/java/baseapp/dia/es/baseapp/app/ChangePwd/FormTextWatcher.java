package baseapp.dia.es.baseapp.app.ChangePwd;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the three fields and enables the submit button once all of them hold text.
 */
class FormTextWatcher implements TextWatcher {

    final ChangePwdActivity activity;

    FormTextWatcher(ChangePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.updateSubmitState();
    }
}
