/*
 * Runs data syncs requested by silent pushes as a foreground service, with the work queued on a
 * background HandlerThread. onStartCommand raises an ongoing notification and posts each start
 * request to ServiceHandler. ServiceHandler reads the data kind, shop id and rate dates from the
 * extras, checks a RequestThrottler, records a timestamp and calls syncData. syncData runs
 * TimestampUseCase and hands its outcome to SyncTypeDispatcher. Each per-kind sync method runs one
 * update use case with a callback holding this service. Callbacks such as RateDoneCallback end the
 * service through updateNotification(true, 1).
 */
package baseapp.dia.es.baseapp.app.pushNotifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.support.v4.app.NotificationCompat;

import app.async.TaskExecutor;
import app.cache.entity.BannerStamp;
import app.cache.entity.CategoryStamp;
import app.cache.entity.DisplayStamp;
import app.cache.entity.EanStamp;
import app.cache.entity.EndpointReference;
import app.cache.entity.OrderPlanning;
import app.cache.entity.ProductStamp;
import app.cache.entity.PurchaseHistory;
import app.cache.entity.ShopAlert;
import app.cache.entity.StoreStamp;
import app.cache.entity.StoreStampPriority;
import app.cache.entity.TruckStore;
import app.cache.entity.UserFilter;
import app.cache.sync.RequestThrottler;
import app.di.AppConfig;
import app.di.ComponentFactory;
import app.usecase.BannerListUseCase;
import app.usecase.UpdateTruckPlanningListUseCase;
import app.usecase.UpdateDisplaysUseCase;
import app.usecase.TimestampUseCase;
import app.usecase.UpdateActiveAlertsOrderTypeUseCase;
import app.usecase.UpdateCategoriesUseCase;
import app.usecase.UpdateEansUseCase;
import app.usecase.UpdateOrderPlanningListUC;
import app.usecase.UpdateProductsUC;
import app.usecase.UpdateRate;
import app.usecase.UpdateStocks;
import app.usecase.UpdateSurtidoAdicional;
import app.usecase.UpdateHistoryOrdersUseCase;
import app.util.PreferencesStore;

import com.dia.comercial.franquicias.R;

public class BackgroundUpdatesService extends Service {
    // Looper is responsible for managing the threads messages - it manages the message queue and
    // processes the messages in the loop
    private Looper looper;
    /**
     * Bound to the worker looper in onCreate; onStartCommand needs it to be non-null.
     */
    private ServiceHandler serviceHandler;

    /**
     * Freshness window handed to isCacheFresh for each data kind and shop.
     */
    private final long updateIntervalSeconds = 60;
    /**
     * Number of products requested per page in syncProductPages.
     */
    private final int pageSize = 2000;
    /**
     * Only read in this class; syncProductPages sends its current value with each request.
     */
    int currentPage=1;

    /**
     * Overwritten from each message's extras in handleMessage, and null when the extra is absent.
     */
    String startDateRate="";
    String endingDateRate="";

    // Handler that processes the start requests on the worker thread
    private final class ServiceHandler extends Handler {
        public ServiceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // lets get our payload
            Bundle extras = msg.getData();
            // getData never returns null, so a start intent without extras just leaves updatedData
            // null and shopId at -1.
            final String updatedData = extras.getString("updated_data");
            final int shopId = extras.getInt("shop_mid", -1);
            startDateRate = extras.getString("start_date_rate");
            endingDateRate = extras.getString("ending_date_rate");

            // Without updated_data the message does nothing, so the service is neither synced nor
            // stopped by it.
            if (updatedData != null) {
                // A new throttler is built from the application context for every message.
                RequestThrottler throttler = AppConfig.createApiClient(BackgroundUpdatesService.this.getApplicationContext());
                // Sync runs only when isCacheFresh returns false. The timestamp is recorded
                // before any sync starts.
                if (!throttler.isCacheFresh(updatedData, updateIntervalSeconds, shopId)) {
                    throttler.updateTimestamp(updatedData, shopId);

                    // Follow-up syncs use start ids one and two above this request's id. For
                    // example, startId 5 for products syncs products with 5, eans with 6 and
                    // categories with 7. Liquidation chains only products, with id 6, so eans and
                    // categories run only when products itself was requested. The chained kinds
                    // get no throttler check or timestamp update of their own.
                    BackgroundUpdatesService.this.syncData(updatedData, shopId, msg.arg1);
                    if ("liquidation".equals(updatedData)) {
                        BackgroundUpdatesService.this.syncData("products", shopId, msg.arg1 + 1);
                    } else if ("products".equals(updatedData)) {
                        BackgroundUpdatesService.this.syncData("eans", shopId, msg.arg1 + 1);
                        BackgroundUpdatesService.this.syncData("categories", shopId, msg.arg1 + 2);
                    }
                } else {
                    // We're finished, we stop the service
                    BackgroundUpdatesService.this.stopForeground(true);
                    // stopSelf() without an id stops the service outright. Requests still queued
                    // behind this one are dropped when onDestroy quits the looper.
                    BackgroundUpdatesService.this.stopSelf();
                }
            }
        }
    }

    @Override
    public void onCreate() {
        // Start up the thread running the service.  Note that we create a
        // separate thread because the service normally runs in the process's
        // main thread, which we don't want to block.
        HandlerThread thread = new HandlerThread("ServiceStartArguments", Process.THREAD_PRIORITY_BACKGROUND);
        thread.start();

        // Get the HandlerThread's Looper and use it for our Handler
        looper = thread.getLooper();
        serviceHandler = new ServiceHandler(looper);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // For each start request, send a message to start a job and deliver the
        // start ID so we know which request we're stopping when we finish the job
        Message msg = serviceHandler.obtainMessage();
        msg.arg1 = startId;
        // intent.getExtras() is read directly, so the intent must be non-null.
        msg.setData(intent.getExtras());

        // Lets show some notification to the user to let him know we're doing something
        updateNotification(false, 1);

        // The notification is raised before the message is queued, so startForeground runs during
        // this call, as a service started with startForegroundService requires. Every request
        // shares notification id 1.
        serviceHandler.sendMessage(msg);

        // If we get killed, after returning from here, restart
        return START_REDELIVER_INTENT;
    }

    @Override
    public IBinder onBind(Intent intention) {
        // We don't provide binding, so return null
        return null;
    }

    @Override
    public void onDestroy() {
        // Quitting ends the HandlerThread's loop and discards any messages still queued.
        looper.quit();
        super.onDestroy();
    }

    /**
     * Each sync method below follows one pattern. It builds its use case from ComponentFactory
     * with the application context, fills a stamp with the shop id and, for most, the timestamp,
     * then runs it on the shared TaskExecutor with a callback that holds this service.
     */
    final void syncEans(long timestamp, int shopId, int idStartId) {
        TaskExecutor executor = TaskExecutor.getInstance();

        UpdateEansUseCase useCase = ComponentFactory.createUpdateEans(getApplicationContext());

        EanStamp params=new EanStamp();
        params.setStore(shopId);
        params.setTimestamp(timestamp);

        executor.execute(useCase, new UpdateEansUseCase.Params(
                    params),
                    new SyncSkipCallback(BackgroundUpdatesService.this));
    }

    /**
     * Runs UpdateHistoryOrdersUseCase with a PurchaseHistory for this store and timestamp. SyncRetryCallback
     * receives the result.
     */
    final void syncHistory(long timestamp, int shopId, int idStartId) {
        TaskExecutor executor = TaskExecutor.getInstance();
        UpdateHistoryOrdersUseCase useCase = ComponentFactory.createUpdateHistoryOrders(getApplicationContext());

        PurchaseHistory params=new PurchaseHistory();
        params.setStoreId(shopId);
        params.setTimestamp(timestamp);

        executor.execute(useCase, new UpdateHistoryOrdersUseCase.Request(
                    params),
                    new SyncRetryCallback(this));
    }

    /**
     * Requests page currentPage of pageSize (2000) items. ProductPageCallback is given the
     * timestamp, shop and start id along with this service, while the other callbacks here receive
     * only the service.
     */
    final void syncProductPages(long timestamp, int shopId, int idStartId) {
        TaskExecutor executor = TaskExecutor.getInstance();
        UpdateProductsUC useCase = ComponentFactory.createUpdateProducts(getApplicationContext());

        ProductStamp params=new ProductStamp();

        params.setPage(currentPage);
        params.setQuantity(pageSize);
        params.setStore(shopId);
        params.setTimestamp(timestamp);

        executor.execute(useCase, new UpdateProductsUC.Request(params),
                     new ProductPageCallback(this, timestamp, shopId, idStartId));
    }

    final void syncLiquidations(long timestamp, int shopId, int idStartId) {
        TaskExecutor executor = TaskExecutor.getInstance();
        UpdateStocks useCase = ComponentFactory.createUpdateStocks(getApplicationContext());

        StoreStamp params=new StoreStamp();
        params.setStoreId(shopId);
        params.setTimestamp(timestamp);

        executor.execute(useCase,
                new UpdateStocks.Request(params),
                new SyncDoneCallback(BackgroundUpdatesService.this));
    }

    final void syncAdditionalAssortment(long timestamp, int shopId, int idStartId) {
        TaskExecutor executor = TaskExecutor.getInstance();
        UpdateSurtidoAdicional useCase = ComponentFactory.createUpdateSurtidoAdicional(getApplicationContext());

        StoreStampPriority params=new StoreStampPriority();
        params.setStoreId(shopId);
        params.setTimestamp(timestamp);

        executor.execute(useCase,
                new UpdateSurtidoAdicional.Request(params),
                new SyncIdleCallback(this));
    }

    final void syncCategories(long timestamp, int shopId, int idStartId) {
        TaskExecutor executor = TaskExecutor.getInstance();

        UpdateCategoriesUseCase useCase = ComponentFactory.createUpdateCategories(getApplicationContext());

        CategoryStamp params=new CategoryStamp();
        params.setTimestamp(timestamp);
        params.setStoreId(shopId);


        executor.execute(useCase,
                new UpdateCategoriesUseCase.Params(params),
                new ServiceResetCallback(this));
    }

    /**
     * Runs UpdateDisplaysUseCase with a DisplayStamp. SyncErrorCallback receives the result.
     */
    final void syncDisplays(long timestamp, int shopId, int idStartId) {
        TaskExecutor executor = TaskExecutor.getInstance();
        UpdateDisplaysUseCase useCase = ComponentFactory.createUpdateDisplays(getApplicationContext());

        DisplayStamp params=new DisplayStamp();
        params.setStoreId(shopId);
        params.setTimestamp(timestamp);

        executor.execute(
                useCase,
                new UpdateDisplaysUseCase.Params(params),
                new SyncErrorCallback(this));
    }

    /**
     * The planning request carries only the store, with no timestamp.
     */
    final void syncOrderPlannings(int shopId, int idStartId) {
        TaskExecutor executor = TaskExecutor.getInstance();
        UpdateOrderPlanningListUC useCase = ComponentFactory.createUpdateOrderPlanningList(getApplicationContext());

        OrderPlanning planning=new OrderPlanning();
        planning.setStore(shopId);

        executor.execute(
                useCase,
                new UpdateOrderPlanningListUC.Request(planning),
                new OrderPlanningDoneCallback(BackgroundUpdatesService.this));
    }

    /**
     * Only the store id is sent; the result goes to CheckAccountDoneCallback.
     */
    final void syncTruckPlannings(int shopId, int idStartId) {
        TaskExecutor executor = TaskExecutor.getInstance();
        UpdateTruckPlanningListUseCase useCase = ComponentFactory.createUpdateTruckPlanningList(getApplicationContext());

        TruckStore params=new TruckStore();
        params.setStoreId(shopId);

        executor.execute(useCase,
                new UpdateTruckPlanningListUseCase.Request(params),
                new CheckAccountDoneCallback(this));
    }

    /**
     * Update the data locally, checking the cache
     *
     * @param endpoint to cache.
     */
    private void syncData(String endpoint, final int shopId, final int idStartId) {
        TaskExecutor executor = TaskExecutor.getInstance();
        TimestampUseCase useCase = ComponentFactory.createTimestamp(getApplicationContext());

        // SyncTypeDispatcher receives the timestamp outcome together with the endpoint name, shop
        // and start id given here.
        EndpointReference params = new EndpointReference(shopId, endpoint);
        executor.execute(useCase, new TimestampUseCase.Params(params),
                new SyncTypeDispatcher(this, endpoint, shopId, idStartId));
    }

    void syncBanners(long timestamp, int shopId, int idStartId) {
        TaskExecutor executor = TaskExecutor.getInstance();
        BannerListUseCase useCase = ComponentFactory.createBannerList(getApplicationContext());

        BannerStamp bannerStamp=new BannerStamp();
        bannerStamp.setStoreId(shopId);
        bannerStamp.setTimestamp(timestamp);

        executor.execute(
                useCase,
                new BannerListUseCase.Params(bannerStamp),
                new SyncAbortCallback(this));
    }

    /**
     * The user comes from the logued_user preference rather than the push, and the request carries
     * no timestamp.
     */
    void syncActiveAlertOrderType(int shopId, int idStartId) {
        TaskExecutor executor = TaskExecutor.getInstance();
        UpdateActiveAlertsOrderTypeUseCase useCase = ComponentFactory.createUpdateActiveAlertsOrderType(getApplicationContext());

        ShopAlert parametrosEntrada=new ShopAlert();
        parametrosEntrada.setStore(shopId);
        parametrosEntrada.setUserName(PreferencesStore.getString(getApplicationContext(), "logued_user"));

        executor.execute(useCase,
                new UpdateActiveAlertsOrderTypeUseCase.UpdateActiveAlertsOrderTypeParams(
                    parametrosEntrada),
                new ActiveAlertsDoneCallback(this));
    }

    /**
     * The dates come from these parameters, which shadow the fields of the same names. The user
     * comes from the logued_user preference.
     */
    void syncRateHistory(String startDateRate, String endingDateRate, int idStartId) {
        TaskExecutor executor = TaskExecutor.getInstance();
        UpdateRate useCase = ComponentFactory.createUpdateRate(getApplicationContext());

        UserFilter parametrosEntrada=new UserFilter();
        parametrosEntrada.setUsername(PreferencesStore.getString(getApplicationContext(), "logued_user"));
        parametrosEntrada.setStartDate(startDateRate);
        parametrosEntrada.setEndingDate(endingDateRate);

        executor.execute(useCase,
                new UpdateRate.Request(
                    parametrosEntrada),
                new RateDoneCallback(this));
    }



    /**
     * Switches foreground mode on notification channel "default". With isComplete false it shows
     * an ongoing notification with an indeterminate bar through startForeground(startId, ...).
     * With true it removes the notification and calls stopSelf(startId), which stops the service
     * only if startId is the latest start id. For example, after a second start request with id 2,
     * stopSelf(1) leaves the service running.
     */
    void updateNotification(boolean isComplete, int startId) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O, and the channel is registered on every
        // call before the builder refers to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("default", "DIA_FRQ",NotificationManager.IMPORTANCE_HIGH);
            channel.setSound(null, null);
            channel.setDescription("Dia Franquicias");
            notificationManager.createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "default");

        builder.setContentTitle(getString(R.string.updating_data));
        builder.setContentText(getString(R.string.app_name));
        builder.setTicker(getString(R.string.updating_data));
        builder.setSmallIcon(R.drawable.ic_cloud_done_white_24dp);
        builder.setWhen(System.currentTimeMillis());
        builder.setPriority(4);

        // While in progress, the text, icon and ticker are replaced and the bar is indeterminate
        // (max 0, progress 0).
        if (!isComplete) {
            builder.setContentText(getString(R.string.updating_data));
            builder.setSmallIcon(R.drawable.ic_cloud_download_white_24dp);
            builder.setTicker(getString(R.string.updating_data));
            builder.setProgress(0, 0, true);
            builder.setOngoing(true);

            // startId doubles as the notification id, so callers that pass 1 keep replacing the
            // same notification.
            startForeground(startId, builder.build());
        } else {
            // stopForeground(true) removes the notification before the stop request is made.
            stopForeground(true);
            stopSelf(startId);
        }
    }

}
