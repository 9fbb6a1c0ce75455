/*
 * Fixed set of product options, each with a numeric id, a display label and a drawable resource id
 * stored as a decimal string. findByLabel looks options up by label, ignoring case.
 */
package baseapp.dia.es.baseapp.app.options;

import com.dia.comercial.franquicias.R;

import java.util.HashMap;
import java.util.Map;

public enum ProductOption {
    SURTIDO_ADICIONAL(1, "Surtido Adicional", String.valueOf(R.drawable.img_help_suertido_adicional_01)),
    ETIQUETADO(2, "Etiquetado", String.valueOf(R.drawable.thumbs_truck));

    private final int id;
    private final String label;
    private final String value;
    /**
     * Filled in the static block below, which runs after both constants exist; keys are the exact
     * labels.
     */
    private static Map<String, ProductOption> byLabel = new HashMap<String, ProductOption>();

    ProductOption(int id, String label, String value) {
        this.id = id;
        this.label = label;
        this.value = value;
    }

    public static ProductOption findByLabel(String name) {
        // Scans every entry comparing case-insensitively, so etiquetado finds ETIQUETADO; an
        // unknown or null name returns null.
        for (ProductOption e : byLabel.values()) {
            if (e.label.equalsIgnoreCase(name)) {
                return e;
            }
        }
        return null;
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    static {
        for (ProductOption e : values()) {
            byLabel.put(e.label, e);
        }
    }

    @Override
    public String toString() {
        // The label is also what the option prints as.
        return label;
    }
}
