/*
 * Forwards a tap on the change-email button to AccountFragment.onChangeEmailClick. Its ButterKnife
 * debouncing base ignores a repeat tap that arrives before the first one has been handled, so one
 * quick double tap starts one screen.
 */
package baseapp.dia.es.baseapp.app.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeEmailClickListener extends DebouncingOnClickListener {
  final AccountFragment_ViewBinding binding;

  final AccountFragment fragment;

  ChangeEmailClickListener(AccountFragment_ViewBinding binding, AccountFragment target) {
    this.binding = binding;
    this.fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.onChangeEmailClick();
  }
}
