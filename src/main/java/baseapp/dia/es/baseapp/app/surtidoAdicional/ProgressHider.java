/*
 * When run, sets the fragment's progress view to GONE so it is hidden and takes no layout space.
 */
package baseapp.dia.es.baseapp.app.surtidoAdicional;

import android.view.View;

class ProgressHider implements Runnable {
	final SurtidoAdicionalFragment fragment;

	ProgressHider(SurtidoAdicionalFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.progress.setVisibility(View.GONE);
	}
}
