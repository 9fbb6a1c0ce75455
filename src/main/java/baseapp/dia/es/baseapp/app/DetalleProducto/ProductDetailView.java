package baseapp.dia.es.baseapp.app.DetalleProducto;

/**
 * Interface for the product detail view. Exposes the methods required
 * to populate a UI and provides state feedback
 *
 */
public interface ProductDetailView {

    /**
     * Called by the presenter only when updateDiscountVisibility gets true.
     */
    public void setLoggedIn(boolean loggedIn);

    /**
     * The presenter passes the product image URL as the type.
     */
    public void setLabel(String type, String label);

    public void setPriceLabel(String price, String label);

    public void setQuantityText(String text);

    public void setProductCode(String code);

    public void setProductName(String text);

    public void setPriceValue(Double price);

    public void setCategory(String text);

    public void setBrand(String brand);

    public void setNew(boolean b);

    public void setRating(Double rating);

    public void setTotalPrice(double d);

    public void setOldPrice(Double price);

    public void setSpecialPrice(Double price);

    public void setUnitPrice(Double price);

    public void setUnitType(String text);

    public void setMinPrice(Double price);

    public void setCost(Double price);

    public void setWeight(Double weight);

    public void setColor(String text);

    public void setInCart(boolean b);

    public void setImageUrl(String urlText);

    public void setDiscountVisible(boolean b);

    public void setBadgeText(String text);

    public void setPromoType(String type);

    /**
     * The presenter passes the second VAT price first, then the regular VAT price.
     */
    public void setPromoPrice(String label, String price);

    /**
     * Argument order matches setPromoPrice: the second VAT price, then the regular one.
     */
    public void setDiscountPrice(String price, String label);

    public void hideOptionalSection();

    public void hidePromo();

    public void showLoggedInPrice();

    /**
     * Buttons are addressed by index; the presenter uses 2 and 3.
     */
    public void setButtonVisible(int button, boolean show);

    public void setQuantity(int quantity);

    public void setPriceWithFlag(String priceWithFlag, boolean highlight);

    /**
     * Receives the product name when a requested quantity is clamped.
     */
    public void setMaxQuantity(String name);

    public void showError();

    public void hidePromoBadge();

    public void hideDiscountPrice();

    public void setDescription(String text);

    public void showProgress();

    public void showAvailability();

    public void showPriceDetails(double unitPrice, int productCount, double totalPrice);

    public void clearPrices();

}
