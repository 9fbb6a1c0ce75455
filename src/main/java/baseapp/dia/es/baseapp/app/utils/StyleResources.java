/*
 * Maps a store code string to one of four Style values and maps each Style to Android resource ids
 * for colors, drawables, layouts and themes. Methods that take a String call parseStyle first and
 * then switch on the result, so they all share its code table and its fallback to STYLE_DIA. Every
 * method is static and keeps no state, so calls can come in any order.
 */
package baseapp.dia.es.baseapp.app.utils;

import com.dia.comercial.franquicias.R;

public class StyleResources {

    /**
     * Each switch below keys on these constants, and a constant with no case of its own falls to
     * that switch's default branch.
     */
    public enum Style {STYLE_DIA, STYLE_LAPLAZA, STYLE_CLAREL, STYLE_CADADIA}

    /**
     * Every branch returns R.color.white, so the result is the same for any style.
     */
    public static int getWhiteColor(Style style) {
        switch (style) {
            case STYLE_CLAREL:
                return R.color.white;

            case STYLE_CADADIA:
            case STYLE_LAPLAZA:
            case STYLE_DIA:
            default:
                return R.color.white;
        }
    }

    /**
     * Primary color for a style; switching on a null Style throws NullPointerException, as in
     * every Style-keyed switch here.
     */
    public static int getStyleColor(Style style) {
        switch (style) {
            case STYLE_CLAREL:
                return R.color.black;
            case STYLE_LAPLAZA:
                return R.color.metal_plaza;
            case STYLE_DIA:
                return R.color.red;
            case STYLE_CADADIA:
                return R.color.blue_cadadia;
            default:
                return R.color.red;
        }
    }

    /**
     * Parses the code and then looks up the color, for example "H" gives STYLE_LAPLAZA and then
     * R.color.metal_plaza.
     */
    public static int getStyleColorByName(String store) {
        return getStyleColor(parseStyle(store));
    }

    public static int getStyleLogo(Style style) {
        switch (style) {
            case STYLE_CLAREL:
                return R.drawable.logo_clarel;
            case STYLE_LAPLAZA:
                return R.drawable.logo_la_plaza;
            case STYLE_DIA:
                return R.drawable.logo_dia;
            case STYLE_CADADIA:
                return R.drawable.logo_cadadia;
            default:
                return R.drawable.logo_dia;
        }
    }

    /**
     * For example "D" gives STYLE_CADADIA and then R.layout.toolbar_cadadia.
     */
    public static int getStyleToolbarLayoutByName(String store) {
        return getStyleToolbarLayout(parseStyle(store));
    }

    public static int getStyleToolbarLayout(Style style) {
        switch (style) {
            case STYLE_CLAREL:
                return R.layout.toolbar_clarel;
            case STYLE_DIA:
                return R.layout.toolbar_dia;
            case STYLE_LAPLAZA:
                return R.layout.toolbar_laplaza;
            case STYLE_CADADIA:
                return R.layout.toolbar_cadadia;
            default:
                return R.layout.toolbar_dia;
        }
    }

    public static int getStyleAvatarByName(String store) {
        return getStyleAvatar(parseStyle(store));
    }

    /**
     * For STYLE_CADADIA the result is R.drawable.logo_cadadia, the same drawable that getStyleLogo
     * returns.
     */
    public static int getStyleAvatar(Style style) {
        switch (style) {
            case STYLE_CLAREL:
                return R.drawable.img_drawer_avatar_clarel;
            case STYLE_LAPLAZA:
                return R.drawable.img_drawer_avatar_laplaza;
            case STYLE_DIA:
                return R.drawable.img_drawer_avatar_dia;
            case STYLE_CADADIA:
                return R.drawable.logo_cadadia;
            default:
                return R.drawable.logo_dia;
        }
    }

    /**
     * STYLE_CADADIA has no case here, so a code such as "9" falls to the default and gets
     * R.color.red.
     */
    public static int getStyleTextColor(String store) {
        switch (parseStyle(store)) {
            case STYLE_CLAREL:
                return R.color.black;
            case STYLE_LAPLAZA:
                return R.color.green_plaza;
            case STYLE_DIA:
                return R.color.red;
            default:
                return R.color.red;
        }
    }

    /**
     * STYLE_DIA and the default both give black, unlike getStyleBrandColor, which gives red for
     * them.
     */
    public static int getStyleIconColor(String store) {
        switch (parseStyle(store)) {
            case STYLE_CLAREL:
                return R.color.black;
            case STYLE_LAPLAZA:
                return R.color.green_plaza;
            case STYLE_DIA:
                return R.color.black;
            case STYLE_CADADIA:
                return R.color.blue_cadadia;
            default:
                return R.color.black;
        }
    }

    public static int getStyleSwitchColor(String store) {
        switch (parseStyle(store)) {
            case STYLE_CLAREL:
                return R.color.selector_switch_clarel;
            case STYLE_LAPLAZA:
                return R.color.selector_switch_laplaza;
            case STYLE_DIA:
                return R.color.selector_switch_dia;
            case STYLE_CADADIA:
                return R.color.selector_switch_cadadia;
            default:
                return R.color.selector_switch_dia;
        }
    }

    /**
     * This matches getStyleColor except for STYLE_LAPLAZA, which gets green_plaza here instead of
     * metal_plaza.
     */
    public static int getStyleBrandColor(String store) {
        switch (parseStyle(store)) {
            case STYLE_CLAREL:
                return R.color.black;
            case STYLE_LAPLAZA:
                return R.color.green_plaza;
            case STYLE_DIA:
                return R.color.red;
            case STYLE_CADADIA:
                return R.color.blue_cadadia;
            default:
                return R.color.red;
        }
    }

    /**
     * Only STYLE_CADADIA gets a brand color here; every other style gets tab_text_gray.
     */
    public static int getStyleTabTextColor(String store) {
        switch (parseStyle(store)) {
            case STYLE_CLAREL:
                return R.color.tab_text_gray;
            case STYLE_LAPLAZA:
                return R.color.tab_text_gray;
            case STYLE_DIA:
                return R.color.tab_text_gray;
            case STYLE_CADADIA:
                return R.color.progress_cadadia;
            default:
                return R.color.tab_text_gray;
        }
    }

    /**
     * Matching is exact and case-sensitive on the whole string, so "b", "10" or " A" reach the
     * default. A null store throws NullPointerException, because a switch on a String calls
     * hashCode, and every String-taking method in this class inherits that.
     */
    public static Style parseStyle(String store) {
        switch (store) {
            case "B":
            case "C":
            case "E":
            case "F":
            case "G":
                return Style.STYLE_CLAREL;
            case "H":
            case "J":
                return Style.STYLE_LAPLAZA;
            case "A":
            case "I":
            case "1":
            case "2":
            case "3":
            case "4":
            case "5":
            case "6":
            case "7":
            case "8":
                return Style.STYLE_DIA;

            case "D":
            case "9":
                return Style.STYLE_CADADIA;

            // Any code not listed above is treated as STYLE_DIA, which is why the String-based
            // lookups never fail for unknown codes.
            default:
                return Style.STYLE_DIA;
        }
    }

    /**
     * Returns a fixed display name string for the parsed style.
     */
    public static String getStyleName(String store) {
        switch (parseStyle(store)) {
            case STYLE_CLAREL:
                return "Velora";
            case STYLE_LAPLAZA:
                return "Fontana";
            case STYLE_DIA:
                return "Mercato";
            case STYLE_CADADIA:
                return "Sempra";
            default:
                return "";
        }
    }

    /**
     * Unknown codes end up with AppTheme_Dia, through both parseStyle's fallback and this switch's
     * default.
     */
    public static int getStyleTheme(String store) {
        switch (parseStyle(store)) {
            case STYLE_CLAREL:
                return R.style.AppTheme_Clarel;
            case STYLE_LAPLAZA:
                return R.style.AppTheme_LaPlaza;
            case STYLE_DIA:
                return R.style.AppTheme_Dia;
            case STYLE_CADADIA:
                return R.style.AppTheme_CadaDia;
            default:
                return R.style.AppTheme_Dia;
        }
    }

    public static int getStyleTintColorByName(String store) {
        return getStyleTintColor(parseStyle(store));
    }

    /**
     * STYLE_CADADIA has no case here and gets R.color.red_disabled.
     */
    public static int getStyleDisabledColor(String store) {
        switch (parseStyle(store)) {
            case STYLE_CLAREL:
                return R.color.clarel_button_disabled;
            case STYLE_LAPLAZA:
                return R.color.laplaza_button_disabled;
            case STYLE_DIA:
                return R.color.red_disabled;
            default:
                return R.color.red_disabled;
        }
    }

    /**
     * STYLE_CADADIA is not listed and falls to R.color.red.
     */
    public static int getStyleTintColor(Style style) {
        switch (style) {
            case STYLE_CLAREL:
                return R.color.green_clarel;
            case STYLE_LAPLAZA:
                return R.color.green_plaza;
            case STYLE_DIA:
                return R.color.red;
            default:
                return R.color.red;
        }
    }
}
