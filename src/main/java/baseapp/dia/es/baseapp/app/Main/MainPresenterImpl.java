/*
 * Presenter for the main screen: each action builds a request, hands it and a use case to the
 * TaskExecutor, and passes a callback that holds this presenter. Those callbacks later read the
 * package-visible view and gson fields, so that state is shared with them. Most actions call
 * showProgress first and leave hideProgress to the callback, while checkDate and loadTerms show no
 * progress. DateCheckCallback calls back into isInRange and isBeforeToday, which parse dd-MM-yyyy
 * text.
 */
package baseapp.dia.es.baseapp.app.Main;

import app.di.LocaleResources;
import app.cache.entity.EmptyEntity;
import app.cache.entity.LoginRequest;
import app.cache.entity.ShopMid;
import app.cache.entity.UserProfile;
import app.cache.entity.UsernameHolder;
import app.session.SessionData;
import app.async.TaskExecutor;
import app.usecase.GetHelpVideosListUseCase;
import app.usecase.DeleteRateUseCase;
import app.usecase.GetAvisoLegalUseCase;
import app.usecase.GetStorePermissionsUseCase;
import app.usecase.LogoutUC;
import app.usecase.RateUseCase;
import app.usecase.UserProfileUC;

import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class MainPresenterImpl implements MainPresenter {

    /**
     * Package-visible so the callbacks in this package can call the view directly.
     */
    MainView view;
    /**
     * SimpleDateFormat is lenient by default, so an out-of-range day such as 32 rolls into the
     * next month instead of raising ParseException.
     */
    private SimpleDateFormat dateFormat;
    private UserProfileUC profileRequest;
    private GetStorePermissionsUseCase productRequest;
    private LogoutUC conditionsRequest;
    private RateUseCase dateRequest;
    private DeleteRateUseCase termsRequest;
    private GetAvisoLegalUseCase legalRequest;
    /**
     * Package-visible for ConditionsCallback, which uses it to parse error text.
     */
    final Gson gson;
    private TaskExecutor runner;
    private GetHelpVideosListUseCase settingsRequest;

    public MainPresenterImpl(
            MainView mainView,
            TaskExecutor takExecutor,
            UserProfileUC profileRequest,
            GetStorePermissionsUseCase useCase,
            LogoutUC useCase2,
            RateUseCase useCase3,
            DeleteRateUseCase useCase4,
            GetHelpVideosListUseCase useCase5,
            GetAvisoLegalUseCase useCase6) {
        // One formatter with a Spanish locale is built here and shared by both date helpers; the
        // use cases land in fields whose names differ from their types, e.g. LogoutUC goes to
        // conditionsRequest.
        dateFormat = new SimpleDateFormat("dd-MM-yyyy",
                LocaleResources.createSpanishLocale());
        view = mainView;
        runner = takExecutor;
        this.profileRequest = profileRequest;
        productRequest = useCase;
        conditionsRequest = useCase2;
        dateRequest = useCase3;
        termsRequest = useCase4;
        settingsRequest = useCase5;
        legalRequest = useCase6;
        gson = new Gson();
    }

    /**
     * Returns true when now is between the start date's midnight and the midnight after the end
     * date, both ends inclusive. If either string fails to parse, it returns false. Example: with
     * end day E, now at 18:00 on E is before E+1 at 00:00, so the result is true.
     */
    final boolean isInRange(String dateStartString, String dateEndString) {
        Calendar now = Calendar.getInstance();
        Date currentDate = now.getTime();
        Date dateStart = null;
        Date dateEnd = null;
        // Both parses share one try, so a bad start string skips parsing the end, and dateEnd
        // stays null.
        try {
            dateStart = dateFormat.parse(dateStartString);
            dateEnd = dateFormat.parse(dateEndString);
        } catch (ParseException ignore) {
        }

        // 24 * 3600 * 1000 is 86,400,000 ms, which fits in an int, and it is added to the long
        // time, so the whole end day counts as in range.
        if (dateStart != null && dateEnd != null) {
            // Parsed ok. Check if current date is in range.
            return (!currentDate.before(dateStart) && !currentDate.after(
                    new Date(dateEnd.getTime() + (24 * 3600 * 1000)) // Next day after end date
            ));
        }
        return false; // Method failed at date parsing
    }

    /**
     * True when the end date's midnight is earlier than now, so any moment on the end day itself
     * already counts as before today. DateCheckCallback therefore asks isInRange first, so the end
     * day is reported as valid. An unparsable string gives false.
     */
    final boolean isBeforeToday(String endDateStr) {
        Calendar now = Calendar.getInstance();
        Date currentDate = now.getTime();
        Date endDate = null;
        try {
            endDate = dateFormat.parse(endDateStr);
        } catch (ParseException ignore) {
        }

        if (endDate != null) {
            // Parsed ok. Check if end date is before today.
            return endDate.before(currentDate);
        }
        return false; // Method failed at date parsing
    }

    /**
     * Sends an empty LoginRequest through LogoutUC; ConditionsCallback later hides the progress
     * and either finishes the screen or shows an error.
     */
    public void logout() {
        view.showProgress();
        LogoutUC.Request req = new LogoutUC.Request(new LoginRequest());
        runner.execute(conditionsRequest, req, new ConditionsCallback(this));
    }

    @Override
    public void checkDate(String code) {
        // The argument is sent as the username in RateUseCase.Params, not as a date; the reply
        // carries the start and end dates that DateCheckCallback checks.
        UsernameHolder username = new UsernameHolder();
        username.setUsername(code);

        RateUseCase.Params request = new RateUseCase.Params(username);
        runner.execute(dateRequest, request, new DateCheckCallback(this));
    }

    @Override
    public void navigate(String id) {
        // Maps the string keys sent by NavigationListener to view methods; a key with no case does
        // nothing, and a null id throws NullPointerException, as any switch on a String does.
        switch (id) {
            case "nav_home": {
                view.showHome();
                break;
            }
            case "nav_catalogue": {
                view.showCatalogue();
                break;
            }
            case "nav_favourites": {
                view.showFavourites();
                break;
            }
            case "nav_suggest": {
                view.showSuggest();
                break;
            }
            case "nav_displays": {
                view.showDisplays();
                break;
            }
            case "nav_extra": {
                view.showExtra();
                break;
            }
            case "nav_basket": {
                view.showBasket();
                break;
            }
            case "nav_orders": {
                view.showOrders();
                break;
            }
            case "nav_gestion_tienda": {
                view.showGestionTienda();
                break;
            }
            case "nav_servicios_frq": {
                view.showServicios();
                break;
            }
            case "nav_informes_frq": {
                view.showInformes();
                break;
            }
            case "nav_planning": {
                view.showPlanning();
                break;
            }
            case "nav_select": {
                view.openStoreSelector();
                break;
            }
            case "nav_account": {
                view.showAccount();
                break;
            }
            case "nav_help": {
                view.showHelp();
                break;
            }
            case "nav_language": {
                view.showLanguage();
                break;
            }
            // This is the one key that runs presenter work instead of a single view call.
            case "nav_logout": {
                logout();
                break;
            }
        }
    }

    @Override
    public void loadProfile(String s) {
        // The string goes unchanged into UserProfileUC.Request; ProfileCallback fills the profile
        // header and hides the progress.
        view.showProgress();
        UserProfileUC.Request request = new UserProfileUC.Request(s);
        runner.execute(profileRequest, request, new ProfileCallback(this));
    }

    @Override
    public void loadTerms(String userName) {
        // Runs DeleteRateUseCase with a profile that holds only the user name; DeleteRateCallback
        // ignores the outcome, and no progress is shown.
        UserProfile userProfile = new UserProfile();
        userProfile.setUserName(userName);
        DeleteRateUseCase.DeleteRateParams deleteRateParams = new DeleteRateUseCase.DeleteRateParams(userProfile);
        runner.execute(termsRequest, deleteRateParams, new DeleteRateCallback(this));
    }

    @Override
    public void loadProducts(int type) {
        view.showProgress();
        GetStorePermissionsUseCase.Params params;
        // The int is sent as its decimal text, e.g. 3 becomes "3"; ProductListCallback passes the
        // returned values to showConditions.
        params = new GetStorePermissionsUseCase.Params(String.valueOf(type));
        runner.execute(productRequest, params, new ProductListCallback(this));
    }

    @Override
    public void hideLoading() {
        // Shows progress and requests the legal notice with an EmptyEntity as its input;
        // LegalTextCallback hides the progress afterwards. NavigationListener calls this for the
        // legal info item.
        view.showProgress();
        EmptyEntity emptyEntity = new EmptyEntity();
        GetAvisoLegalUseCase.GetAvisoLegalParams params = new GetAvisoLegalUseCase.GetAvisoLegalParams(emptyEntity);
        runner.execute(legalRequest, params, new LegalTextCallback(this));
    }

    @Override
    public void loadSettings() {
        view.showProgress();
        ShopMid shopMid = new ShopMid();
        // Reads the store code from the SessionData singleton at call time, so the request uses
        // whatever the session holds then; SettingsCallback passes the returned videos to
        // showSettings.
        shopMid.setShopMid(SessionData.getInstance().getCode());
        GetHelpVideosListUseCase.Request req = new GetHelpVideosListUseCase.Request(shopMid);
        runner.execute(settingsRequest, req, new SettingsCallback(this));
    }
}
