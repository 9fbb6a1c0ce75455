package baseapp.dia.es.baseapp.app.utils;

/**
 * Style lookups by store code under the names some screens use. Each returns the StyleResources
 * value for the same purpose; the tab colours are colour ids that callers read with getString,
 * which gives their "#rrggbb" text.
 */
public class ThemeUtils {

    public static int getThemeStyle(String store) {
        return StyleResources.getStyleTheme(store);
    }

    public static int getColorRes(String store) {
        return StyleResources.getStyleTintColorByName(store);
    }

    public static int getTabIndicatorColor(String store) {
        return StyleResources.getStyleBrandColor(store);
    }

    public static int getTabTextColor(String store) {
        return StyleResources.getStyleTabTextColor(store);
    }

    public static int getTabSelectedTextColor(String store) {
        return StyleResources.getStyleIconColor(store);
    }
}
