/*
 * Forwards clicks on a bound view to the fragment's onClick. The Butter Knife debouncing base
 * drops further taps that arrive in quick succession.
 */
package baseapp.dia.es.baseapp.app.surtidoAdicional;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentClickListener extends DebouncingOnClickListener {
	final SurtidoAdicionalFragment_ViewBinding binding;
	final SurtidoAdicionalFragment fragment;

	FragmentClickListener(SurtidoAdicionalFragment_ViewBinding binding, SurtidoAdicionalFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.onClick();

	}
}
