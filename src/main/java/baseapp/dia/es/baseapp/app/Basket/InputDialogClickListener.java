/*
 * Handles the confirm button of a text-input dialog. Non-empty text hides the keyboard and is
 * passed to the presenter's removeProduct. Empty text reopens the save dialog.
 */
package baseapp.dia.es.baseapp.app.Basket;

import android.content.DialogInterface;
import android.support.design.widget.TextInputEditText;
import android.widget.LinearLayout;

import com.dia.comercial.franquicias.R;

import baseapp.dia.es.baseapp.app.utils.GeneralUtils;

class InputDialogClickListener implements DialogInterface.OnClickListener {

    final BasketFragment fragment;
    final LinearLayout layout;

    InputDialogClickListener(BasketFragment fragment, LinearLayout layout) {
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The layout passed in must contain a tietDialogInputText view. If it does not, editText
        // is null and the next line throws.
        TextInputEditText editText = (TextInputEditText) layout.findViewById(R.id.tietDialogInputText);
        String inputText = editText.getText().toString();
        // Empty text asks again and submits nothing. Whitespace-only text counts as non-empty
        // and is submitted.
        if (inputText.isEmpty()) {
            fragment.showSaveDialog();
        } else {
            GeneralUtils.hideKeyboard(fragment.context, editText);
            fragment.presenter.removeProduct(inputText);
        }
    }
}
