/*
 * Send button handler that calls the activity's onClickSendDisplays. Extending the library's
 * DebouncingOnClickListener means later clicks are dropped until the current one has been posted
 * back to the main thread, so a quick double tap sends once.
 */
package baseapp.dia.es.baseapp.app.DisplayList;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendButtonClickListener
        extends DebouncingOnClickListener {

    //***************************************************************
    // Members
    //***************************************************************

    final DisplayListActivity_ViewBinding binding;
    final DisplayListActivity activity;

    //***************************************************************
    // Constructors
    //***************************************************************

    /**
     * Constructor de SendButtonClickListener.
     * @param activity Activity que definira el listener.
     * @param binding View binding que definira el listener.
     */
    SendButtonClickListener(
            DisplayListActivity_ViewBinding binding,
            DisplayListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    //***************************************************************
    // Overridden Methods
    //***************************************************************

    @Override
    public void doClick(View v) {
        // doClick is the library's hook and runs only when the debounce gate is open; the base
        // class keeps onClick for that check.
        activity.onClickSendDisplays();
    }
}
