/*
 * Starts at most one change-password request at a time. changePassword sets inProgress, shows
 * progress and runs the use case through the executor. ChangePwdCallback clears the flag when the
 * outcome arrives.
 */
package baseapp.dia.es.baseapp.app.ChangePwd;

import app.cache.entity.PasswordUpdate;
import app.async.TaskExecutor;
import app.usecase.ChangePwdUseCase;

import baseapp.dia.es.baseapp.app.utils.GeneralUtils;

import com.google.gson.Gson;

final class ChangePwdPresenterImpl implements ChangePwdPresenter {
    /**
     * Read and reset by ChangePwdCallback; while it is true, further changePassword calls are
     * ignored.
     */
    boolean inProgress = false;
    ChangePwdView view;
    private TaskExecutor repository;
    private ChangePwdUseCase loader;
    final Gson gson;

    ChangePwdPresenterImpl(ChangePwdView view, TaskExecutor repository, ChangePwdUseCase loader) {
        this.view = view;
        this.repository = repository;
        this.loader = loader;
        gson = new Gson();
    }

    @Override
    public void changePassword(String actPwd, String newPwd, String sUser) {
        if (!inProgress) {
            inProgress = true;
            view.showProgress();
            // Both passwords pass through GeneralUtils.sha1Base64 before the request is built, and
            // the user name is not part of it.
            PasswordUpdate passw = new PasswordUpdate(GeneralUtils.sha1Base64(actPwd), GeneralUtils.sha1Base64(newPwd));
            ChangePwdUseCase.Request request = new ChangePwdUseCase.Request(passw);
            repository.execute(loader, request, new ChangePwdCallback(this));
        }
    }
}
