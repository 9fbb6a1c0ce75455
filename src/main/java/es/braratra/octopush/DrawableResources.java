/*
 * Re-exports drawable resource IDs from the app's R class as constants in this package, so library
 * code can refer to them through a single class. Each field copies one R.drawable value, and the
 * field name matches the drawable's resource name. The values are resource IDs, not images, and
 * are resolved through a Context or Resources when they are used.
 */
package es.braratra.octopush;

import com.dia.comercial.franquicias.R;

public final class DrawableResources {

	/**
	 * Each constant names an R.drawable field directly, so renaming or deleting the drawable file
	 * breaks compilation here.
	 */
	public static final int blank = R.drawable.blank;
	public static final int ic_octopush = R.drawable.ic_octopush;
	public static final int common_full_open_on_phone = R.drawable.common_full_open_on_phone;
	/**
	 * The common_google_signin_btn_* entries carry the names of the Google Play services sign-in
	 * button drawables: icon and text variants in dark, light and disabled forms, with focused,
	 * normal and background layers.
	 */
	public static final int common_google_signin_btn_icon_dark = R.drawable.common_google_signin_btn_icon_dark;
	public static final int common_google_signin_btn_icon_dark_focused = R.drawable.common_google_signin_btn_icon_dark_focused;
	public static final int common_google_signin_btn_icon_dark_normal = R.drawable.common_google_signin_btn_icon_dark_normal;
	public static final int common_google_signin_btn_icon_dark_normal_background = R.drawable.common_google_signin_btn_icon_dark_normal_background;
	public static final int common_google_signin_btn_icon_disabled = R.drawable.common_google_signin_btn_icon_disabled;
	public static final int common_google_signin_btn_icon_light = R.drawable.common_google_signin_btn_icon_light;
	public static final int common_google_signin_btn_icon_light_focused = R.drawable.common_google_signin_btn_icon_light_focused;
	public static final int common_google_signin_btn_icon_light_normal = R.drawable.common_google_signin_btn_icon_light_normal;
	public static final int common_google_signin_btn_icon_light_normal_background = R.drawable.common_google_signin_btn_icon_light_normal_background;
	public static final int common_google_signin_btn_text_dark = R.drawable.common_google_signin_btn_text_dark;
	public static final int common_google_signin_btn_text_dark_focused = R.drawable.common_google_signin_btn_text_dark_focused;
	public static final int common_google_signin_btn_text_dark_normal = R.drawable.common_google_signin_btn_text_dark_normal;
	public static final int common_google_signin_btn_text_dark_normal_background = R.drawable.common_google_signin_btn_text_dark_normal_background;
	public static final int common_google_signin_btn_text_disabled = R.drawable.common_google_signin_btn_text_disabled;
	public static final int common_google_signin_btn_text_light = R.drawable.common_google_signin_btn_text_light;
	public static final int common_google_signin_btn_text_light_focused = R.drawable.common_google_signin_btn_text_light_focused;
	public static final int common_google_signin_btn_text_light_normal = R.drawable.common_google_signin_btn_text_light_normal;
	public static final int common_google_signin_btn_text_light_normal_background = R.drawable.common_google_signin_btn_text_light_normal_background;
	/**
	 * The googleg_* entries keep the Play services names for the small coloured G mark in its
	 * standard and disabled forms.
	 */
	public static final int googleg_disabled_color_18 = R.drawable.googleg_disabled_color_18;
	public static final int googleg_standard_color_18 = R.drawable.googleg_standard_color_18;
	public static final int ic_push = R.drawable.ic_push;
	/**
	 * The notification_* and notify_panel_* entries share their names with the support library's
	 * notification template drawables.
	 */
	public static final int notification_action_background = R.drawable.notification_action_background;
	public static final int notification_bg = R.drawable.notification_bg;
	public static final int notification_bg_low = R.drawable.notification_bg_low;
	public static final int notification_bg_low_normal = R.drawable.notification_bg_low_normal;
	public static final int notification_bg_low_pressed = R.drawable.notification_bg_low_pressed;
	public static final int notification_bg_normal = R.drawable.notification_bg_normal;
	public static final int notification_bg_normal_pressed = R.drawable.notification_bg_normal_pressed;
	public static final int notification_icon_background = R.drawable.notification_icon_background;
	public static final int notification_template_icon_bg = R.drawable.notification_template_icon_bg;
	public static final int notification_template_icon_low_bg = R.drawable.notification_template_icon_low_bg;
	public static final int notification_tile_bg = R.drawable.notification_tile_bg;
	public static final int notify_panel_notification_icon_bg = R.drawable.notify_panel_notification_icon_bg;
	/**
	 * The tob spelling must match the resource name exactly, because R.drawable field names follow
	 * the file names.
	 */
	public static final int octopush_background_pref_row = R.drawable.octopush_background_pref_row;
	public static final int octopush_background_tob_bar_button = R.drawable.octopush_background_tob_bar_button;
}
