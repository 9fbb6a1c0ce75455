/*
 * Converts a Product filter model into labelled maps that describe the active filters: top-level
 * flags, warehouses, product types, order-type chips and a generic chip. An optional label is also
 * kept. The maps are LinkedHashMaps, so anything that iterates them sees entries in the order the
 * constructor adds them. copy and the map setters produce independent maps, but the getters and
 * setChips share the live objects.
 */
package baseapp.dia.es.baseapp.app.FiltroProductos;

import com.dia.comercial.franquicias.R;

import java.util.EnumMap;
import java.util.LinkedHashMap;

import app.di.LocaleResources;
import app.data.order.Product;

public class FilterState {

    /**
     * Keyed by a localized key string, with the display text as the value; the constructor adds at
     * most one entry.
     */
    private LinkedHashMap<String, String> chips = new LinkedHashMap<>();
    private LinkedHashMap<String, String> topFilters = new LinkedHashMap<>();
    private LinkedHashMap<String, String> orderTypeChips = new LinkedHashMap<>();
    private EnumMap<Product.ProductType, String> enumFilters = new EnumMap<>(Product.ProductType.class);
    /**
     * Keyed 1 or 0, matching the getFlagOne and getFlagZero flags that produce each entry.
     */
    private LinkedHashMap<Integer, String> warehouses = new LinkedHashMap<>();
    private String label;


    /**
     * Each true flag becomes one entry under a fixed key with a localized label, and the order of
     * these checks is the order of the entries. The keys "top" and "new" are the same ones
     * TopCheckListener and NewCheckListener use for their chips.
     */
    public FilterState(Product filterModel) {

        if (filterModel.getTop()) {
            topFilters.put("top", LocaleResources.getResources().getString(R.string.top));
        }
        if (filterModel.getNew()) {
            topFilters.put("new", LocaleResources.getResources().getString(R.string.nuevo));
        }
        if (filterModel.getPromoType()) {
            topFilters.put("tipo_promocion", LocaleResources.getResources().getString(R.string.promocion));
        }
        if (filterModel.getSuggested()) {
            topFilters.put("sugerido", LocaleResources.getResources().getString(R.string.sugeridos));
        }
        if (filterModel.getAdditionalAssortment()) {
            topFilters.put("surtido_adicional", LocaleResources.getResources().getString(R.string.surtido_adicional));
        }
        if (filterModel.getStock()) {
            topFilters.put("stock", LocaleResources.getResources().getString(R.string.liquidacion));
        }
        if (filterModel.getFlagOne()) {
            warehouses.put(1, LocaleResources.getResources().getString(R.string.almacen_central));
        }
        if (filterModel.getFlagZero()) {
            warehouses.put(0, LocaleResources.getResources().getString(R.string.almacen_de_flujo));
        }
        if (filterModel.getFavorite()) {
            topFilters.put("is_favorito", LocaleResources.getResources().getString(R.string.favoritos));
        }
        // Any non-empty entries list yields a single chip, whatever the number of entries.
        if (filterModel.getEntries() != null && !filterModel.getEntries().isEmpty()) {
            chips.put(LocaleResources.getResources().getString(R.string.articulo_chips_key), LocaleResources.getResources().getString(R.string.articulo_chips_string));
        }
        if (filterModel.getAllProductTypes() != null && !filterModel.getAllProductTypes().isEmpty()) {
            for (Product.ProductType type : filterModel.getAllProductTypes()) {
                enumFilters.put(type, type.getDescription());
            }

        }
        if (filterModel.getDescriptionText() != null && !filterModel.getDescriptionText().isEmpty()) {
            setLabel(filterModel.getDescriptionText());
        }
        if (filterModel.getPromoFlags() != null && !filterModel.getPromoFlags().isEmpty()) {
            // Only the keys of the promo map are used. Each key becomes a chip whose text is the
            // localized prefix followed by the key, so a key "X" gives the prefix plus "X".
            for (String entry: filterModel.getPromoFlags().keySet()) {
                orderTypeChips.put(entry, LocaleResources.getResources().getString(R.string.order_type_chips_string) + entry);
            }
        }
    }

    /**
     * Leaves every map empty and the label null; copy relies on this.
     */
    public FilterState() {
    }

    public void setEnumFilters(EnumMap<Product.ProductType, String> enumFilters) {
        this.enumFilters = new EnumMap<>(enumFilters);
    }

    /**
     * Unlike the other setters, this stores the caller's map itself, so later changes the caller
     * makes to that map show up here.
     */
    public void setChips(LinkedHashMap<String, String> chips) {
        this.chips = chips;
    }

    /**
     * The getters return the internal maps, so a caller that edits one changes this state
     * directly.
     */
    public LinkedHashMap<String, String> getChips() {
        return chips;
    }

    public LinkedHashMap<String, String> getTopFilters() {
        return topFilters;
    }

    public EnumMap<Product.ProductType, String> getEnumFilters() {
        return enumFilters;
    }

    public LinkedHashMap<String, String> getOrderTypeChips() {
        return orderTypeChips;
    }

    public String getLabel() {
        return label;
    }

    public void setWarehouses(LinkedHashMap<Integer, String> warehouses) {
        this.warehouses = new LinkedHashMap<>(warehouses);
    }

    public LinkedHashMap<Integer, String> getWarehouses() {
        return warehouses;
    }

    public void setTopFilters(LinkedHashMap<String, String> topFilters) {
        this.topFilters = new LinkedHashMap<>(topFilters);
    }

    public void setOrderTypeChips(LinkedHashMap<String, String> orderTypeChips) {
        this.orderTypeChips = new LinkedHashMap<>(orderTypeChips);
    }

    /**
     * Creates a copy of the current state with new maps; the label is not copied.
     * @return A new FilterState with the same filter maps as this one.
     */
    public FilterState copy() {
        FilterState copy = new FilterState();
        // Each map is copied into a new instance. Keys and values are Strings, Integers or enum
        // constants, so the copy stays independent of this state.
        copy.chips = new LinkedHashMap<>(this.chips);
        copy.topFilters = new LinkedHashMap<>(this.topFilters);
        copy.orderTypeChips = new LinkedHashMap<>(this.orderTypeChips);
        copy.enumFilters = new EnumMap<>(this.enumFilters);
        copy.warehouses = new LinkedHashMap<>(this.warehouses);
        return copy;
    }

    public void setLabel(String text) {
        this.label = text;
    }
}
