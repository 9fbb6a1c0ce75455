/*
 * Re-exports string resource IDs from the app's R class, so library code in this package reads
 * them through a single class. The values are resource IDs, not text: Context.getString turns one
 * into the localised string, as ResponseCallback does with generic_error. Each field name matches
 * its resource name, so renaming or removing a string resource breaks compilation here.
 */
package es.braratra.octopush;

import com.dia.comercial.franquicias.R;

public final class StringResources {
	
	public static final int add_																		= R.string.add_;

	/**
	 * The endpoint and app key are string resources and are read at run time through getString, so
	 * their values live in the resource files, not in code.
	 */
	public static final int OCTOPUSH_ENDPOINT 															= R.string.OCTOPUSH_ENDPOINT;

	public static final int OCTOPUSH_APP_KEY															= R.string.OCTOPUSH_APP_KEY;

	public static final int save																		= R.string.save;

	public static final int accept																		= R.string.accept;

	/**
	 * Each octopush_* ID here refers to the resource of the same name; ResponseCallback uses
	 * generic_error.
	 */
	public static final int octopush_builder_exception_error 											= R.string.octopush_builder_exception_error;

	public static final int octopush_channel															= R.string.octopush_channel;

	public static final int octopush_text_tob_bar_button												= R.string.octopush_text_tob_bar_button;

	public static final int octopush_error											                        = R.string.octopush_error;

	public static final int octopush_register_generic_exception_error		                            = R.string.octopush_register_generic_exception_error;

	public static final int octopush_service_connected_exception_error                 					= R.string.octopush_service_connected_exception_error;

	public static final int octopush_play_service_error					                                = R.string.octopush_play_service_error;

	public static final int preference_title                                                            = R.string.preference_title;

	public static final int octopush_app_name                                                           = R.string.octopush_app_name;

    public static final int octopush_select_date                                                        = R.string.octopush_select_date;

    /**
     * This is the fallback text ResponseCallback shows when a reply has no body or no error
     * object.
     */
    public static final int generic_error                                                               = R.string.generic_error;

    public static final int empty_response_error 														= R.string.empty_response_error;

    public static final int SENDER_ID																	= R.string.SENDER_ID;

    public static final int no_value                                                                    = R.string.no_value;

    /**
     * gcm_defaultSenderId is the resource name that the google-services Gradle plugin generates
     * for the sender ID; it is a separate resource from SENDER_ID.
     */
    public static final int gcm_defaultSenderId															= R.string.gcm_defaultSenderId;

    public static final int octopush_error_get_prefereces												= R.string.octopush_error_get_prefereces;

    /**
     * The common_google_play_services_* IDs carry the names of the Play services strings used in
     * GoogleApiAvailability dialogs and notifications, such as the dialog
     * DeviceUtils.checkPlayServices may show.
     */
    public static final int common_google_play_services_enable_button									= R.string.common_google_play_services_enable_button;

    public static final int common_google_play_services_enable_text										= R.string.common_google_play_services_enable_text;

    public static final int common_google_play_services_enable_title									= R.string.common_google_play_services_enable_title;

    public static final int common_google_play_services_install_button									= R.string.common_google_play_services_install_button;

    public static final int common_google_play_services_install_text									= R.string.common_google_play_services_install_text;

    public static final int common_google_play_services_install_title									= R.string.common_google_play_services_install_title;

    public static final int common_google_play_services_notification_channel_name						= R.string.common_google_play_services_notification_channel_name;

    public static final int common_google_play_services_notification_ticker								= R.string.common_google_play_services_notification_ticker;

    public static final int common_google_play_services_unknown_issue									= R.string.common_google_play_services_unknown_issue;

    public static final int common_google_play_services_unsupported_text								= R.string.common_google_play_services_unsupported_text;

    public static final int common_google_play_services_update_button									= R.string.common_google_play_services_update_button;

    public static final int common_google_play_services_update_text										= R.string.common_google_play_services_update_text;

    public static final int common_google_play_services_update_title									= R.string.common_google_play_services_update_title;

    public static final int common_google_play_services_updating_text									= R.string.common_google_play_services_updating_text;

    public static final int common_google_play_services_wear_update_text								= R.string.common_google_play_services_wear_update_text;

    /**
     * common_open_on_phone and the two sign-in button texts keep the Play services resource names,
     * alongside the matching drawables in DrawableResources.
     */
    public static final int common_open_on_phone														= R.string.common_open_on_phone;

    public static final int common_signin_button_text													= R.string.common_signin_button_text;

    public static final int common_signin_button_text_long												= R.string.common_signin_button_text_long;

    /**
     * This ID has the name Firebase Messaging uses for the label of its fallback notification
     * channel.
     */
    public static final int fcm_fallback_notification_channel_label										= R.string.fcm_fallback_notification_channel_label;

    /**
     * This ID shares its name with the support-library string shown when a notification's info
     * count overflows.
     */
    public static final int status_bar_notification_info_overflow										= R.string.status_bar_notification_info_overflow;
}
