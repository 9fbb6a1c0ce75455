/*
 * Supplies the runtime pieces the factory methods rely on: the API client, built from the remote
 * repository and the context's local data source, plus a UI and a background task executor.
 */
package app.di;

import android.content.Context;

import app.async.TaskExecutor;
import app.cache.sync.RequestThrottler;
import app.data.local.LocalDataSource;

import baseapp.dia.es.baseapp.data.repository.remote.RemoteRepository;

public class AppConfig extends ComponentFactory {

    public static RequestThrottler createApiClient(Context context) {
        // The context only goes to LocalDataSource.getInstance; the remote repository is obtained
        // without it.
        return RequestThrottler.getInstance(RemoteRepository.getInstance(), LocalDataSource.getInstance(context));
    }

    public static TaskExecutor getUiExecutor() {
        return TaskExecutor.getInstance();
    }

    public static TaskExecutor getBackgroundExecutor() {
        // Background work uses getSharedInstance, a different accessor from the getInstance used
        // for the UI executor.
        return TaskExecutor.getSharedInstance();
    }
}
