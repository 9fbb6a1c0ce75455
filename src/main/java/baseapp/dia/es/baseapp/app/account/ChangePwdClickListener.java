/*
 * Forwards a tap on the change-password button to AccountFragment.onChangePwdClick. Its
 * ButterKnife debouncing base ignores a repeat tap that arrives before the first one has been
 * handled, so one quick double tap starts one screen.
 */
package baseapp.dia.es.baseapp.app.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePwdClickListener extends DebouncingOnClickListener {
  final AccountFragment_ViewBinding binding;

  final AccountFragment fragment;

  ChangePwdClickListener(AccountFragment_ViewBinding binding, AccountFragment target) {
    this.binding = binding;
    this.fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.onChangePwdClick();
  }
}
