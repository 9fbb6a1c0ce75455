/*
 * Starts at most one email change at a time. It hashes the password, builds the request and hands
 * it to the executor. The view, the Gson instance and the inProgress flag are package-visible so
 * that ChangeMailCallback can read and reset them.
 */
package baseapp.dia.es.baseapp.app.ChangeMail;

import app.cache.entity.EmailChange;
import app.async.TaskExecutor;
import app.usecase.ChangeEmailUseCase;

import baseapp.dia.es.baseapp.app.utils.GeneralUtils;

import com.google.gson.Gson;

final class ChangeMailPresenterImpl implements ChangeMailPresenter {

    ChangeMailView view;
    private TaskExecutor repository;
    private ChangeEmailUseCase apiClient;
    final Gson gson;
    boolean inProgress = false;

    ChangeMailPresenterImpl(ChangeMailView view, TaskExecutor repository, ChangeEmailUseCase apiClient) {
        this.view = view;
        this.repository = repository;
        this.apiClient = apiClient;
        this.gson = new Gson();
    }

    @Override
    public void changeEmail(String password, String email, String userLoginData) {

        // Calls made while a request is pending are dropped silently, and ChangeMailCallback
        // resets the flag.
        if (!inProgress) {
            inProgress = true;
            view.showProgress();
            // The password goes through GeneralUtils.sha1Base64 before it is sent; only that value
            // and the email go into the request.
            String passwordSha1 = GeneralUtils.sha1Base64(password);

            EmailChange emailInfo = new EmailChange(passwordSha1, email);

            final ChangeEmailUseCase.Request request = new ChangeEmailUseCase.Request(emailInfo);

            repository.execute(apiClient, request, new ChangeMailCallback(this));
        }
    }
}
