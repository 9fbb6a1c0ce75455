/*
 * Carries a product's full catalogue data (prices, margins, bulk and format sizes, classification
 * codes, flags and stock), filled by Gson from JSON keys or by the cursor constructor from a
 * database row. Many cursor columns are named differently from the JSON keys, so the two sources
 * reach the same fields through separate name lists. Most values, including counts and prices, are
 * kept as Strings, and parsing is left to callers. A few transient fields exist only for the
 * cursor path and local UI state, and Gson skips them under its default settings.
 */
package baseapp.dia.es.baseapp.data.responses.DTO;

import android.database.Cursor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ProductDetail extends EmptyDto {

	@Expose
	@SerializedName("sku")
	private String sku;

    /**
     * Read from the JSON key precio_cesion but from the cursor column p_cesion_iva.
     */
    @Expose
    @SerializedName("precio_cesion")
	private String cessionPrice;

	@Expose
	@SerializedName("pvp_iva")
	private String priceWithVat;

	/**
	 * The JSON key is pvp_iva2, while the cursor column is pvp_iva_2.
	 */
	@Expose
	@SerializedName("pvp_iva2")
	private String priceWithVat2;

	@Expose
	@SerializedName("tipo_ped")
	private String orderType;

	@Expose
	@SerializedName("tipo")
	private String type;

    @Expose
    @SerializedName("surtido_adicional")
    private String additionalAssortment;
    
	@Expose
	@SerializedName("almacen")
	private String warehouse;
	
	@Expose
	@SerializedName("formato_servicio")
	private String serviceFormat;

	/**
	 * Stored as text, and the cursor reads it from the column uds_x_btos.
	 */
	@Expose
	@SerializedName("uds_xbulto")
	private String unitsPerBulk;

	@Expose
    @SerializedName("btos")
	private String bulkCount;

	@Expose
	@SerializedName("btos_max")
	private String maxBulks;

	@Expose
	@SerializedName("btos_max_2")
	private String maxBulks2;

	@Expose
	@SerializedName("tipo_art")
	private String articleType;

	@Expose
	@SerializedName("sugerido")
	private String suggested;

	@Expose
	@SerializedName("top")
	private String top;

	@Expose
	@SerializedName("cantidad")
	private transient Integer amount;

	@Expose
	@SerializedName("tipo_promocion")
	private String promotionType;
	
	@Expose
	@SerializedName("tipo_cambio")
	private String changeType;
	
	@Expose
	@SerializedName("category_id")
	private String categoryId;

	@Expose
	@SerializedName("back_category")
	private String backCategory;

	@Expose
	@SerializedName("uds_xformato")
	private Integer unitsPerFormat;

	/**
	 * The JSON key is name, while the cursor column is nombre.
	 */
	@Expose
	@SerializedName("name")
	private String name;

	@Expose
	@SerializedName("iva")
	private String vat;

	@Expose
	@SerializedName("is_central")
	private String central;

	private transient String favorite;

	/**
	 * The JSON key is image, while the cursor column is imagen.
	 */
	@Expose
	@SerializedName("image")
	private String imageUrl;

	@Expose
	@SerializedName("new")
	private String newProduct;

	@Expose
	@SerializedName("p_cesion_formato_iva")
	private String cessionPriceFormatVat;

	/**
	 * Read from the JSON key p_cesion_sin_iva but from the cursor column p_cesion.
	 */
	@Expose
	@SerializedName("p_cesion_sin_iva")
	private String cessionPriceNet;
	@Expose
	@SerializedName("p_cesion_formato")
	private String cessionPriceFormat;

	@Expose
	@SerializedName("pvp")
	private String price;

	@Expose
	@SerializedName("margen")
	private String margin;

	@Expose
	@SerializedName("margen_iva")
	private String marginVat;

	@Expose
	@SerializedName("discount")
	private String discount;

	@Expose
	@SerializedName("stock")
	private String stock;
	
	/**
	 * Like favorite, these transient fields come only from the cursor constructor or from setters,
	 * never from Gson under its defaults.
	 */
	private transient Long addedTimestamp;
	private transient boolean checked;
	private transient Long favoriteTime;

	/**
	 * Every column read outside a try block must exist, or getColumnIndexOrThrow throws
	 * IllegalArgumentException. A query feeding this constructor must therefore select all of
	 * them, including uds_x_formato, is_favorito, stock, tipo_ped and fav_time. Only cantidad and
	 * added_timestamp are optional.
	 */
	public ProductDetail(Cursor cursor){
		sku = cursor.getString(cursor.getColumnIndexOrThrow("sku"));
		cessionPrice = cursor.getString(cursor.getColumnIndexOrThrow("p_cesion_iva"));
		priceWithVat = cursor.getString(cursor.getColumnIndexOrThrow("pvp_iva"));
		priceWithVat2 = cursor.getString(cursor.getColumnIndexOrThrow("pvp_iva_2"));
		type = cursor.getString(cursor.getColumnIndexOrThrow("tipo"));
		additionalAssortment = cursor.getString(cursor.getColumnIndexOrThrow("surtido_adicional"));
		warehouse = cursor.getString(cursor.getColumnIndexOrThrow("almacen"));
		serviceFormat = cursor.getString(cursor.getColumnIndexOrThrow("formato_servicio"));
		unitsPerBulk = cursor.getString(cursor.getColumnIndexOrThrow("uds_x_btos"));
		bulkCount = cursor.getString(cursor.getColumnIndexOrThrow("btos"));
		maxBulks = cursor.getString(cursor.getColumnIndexOrThrow("btos_max"));
		maxBulks2 = cursor.getString(cursor.getColumnIndexOrThrow("btos_max_2"));
		articleType = cursor.getString(cursor.getColumnIndexOrThrow("tipo_art"));
		suggested = cursor.getString(cursor.getColumnIndexOrThrow("sugerido"));
		top = cursor.getString(cursor.getColumnIndexOrThrow("top"));
		promotionType = cursor.getString(cursor.getColumnIndexOrThrow("tipo_promocion"));
		changeType = cursor.getString(cursor.getColumnIndexOrThrow("tipo_cambio"));
		categoryId = cursor.getString(cursor.getColumnIndexOrThrow("category_id"));
		backCategory = cursor.getString(cursor.getColumnIndexOrThrow("back_category"));
		name = cursor.getString(cursor.getColumnIndexOrThrow("nombre"));
		vat = cursor.getString(cursor.getColumnIndexOrThrow("iva"));
		central = cursor.getString(cursor.getColumnIndexOrThrow("is_central"));
		imageUrl = cursor.getString(cursor.getColumnIndexOrThrow("imagen"));
		newProduct = cursor.getString(cursor.getColumnIndexOrThrow("new"));

		cessionPriceFormatVat = cursor.getString(cursor.getColumnIndexOrThrow("p_cesion_formato_iva"));
		cessionPriceNet = cursor.getString(cursor.getColumnIndexOrThrow("p_cesion"));
		cessionPriceFormat = cursor.getString(cursor.getColumnIndexOrThrow("p_cesion_formato"));
		price = cursor.getString(cursor.getColumnIndexOrThrow("pvp"));

		margin = cursor.getString(cursor.getColumnIndexOrThrow("margen"));
		marginVat = cursor.getString(cursor.getColumnIndexOrThrow("margen_iva"));
		
		discount = cursor.getString(cursor.getColumnIndexOrThrow("discount"));
		unitsPerFormat = cursor.getInt(cursor.getColumnIndexOrThrow("uds_x_formato"));
		favorite = cursor.getString(cursor.getColumnIndexOrThrow("is_favorito"));

		// A missing cantidad column is stored as an amount of 0 rather than null.
		try {
			amount = cursor.getInt(cursor.getColumnIndexOrThrow("cantidad"));
			} catch(Exception ex) {
			amount = 0;
		}
		// Without an added_timestamp column, the time defaults to 0.
		try {
			addedTimestamp = cursor.getLong(cursor.getColumnIndexOrThrow("added_timestamp"));
			} catch(Exception ex) {
			addedTimestamp = 0L;
		}
		
		stock = cursor.getString(cursor.getColumnIndexOrThrow("stock"));
		orderType = cursor.getString(cursor.getColumnIndexOrThrow("tipo_ped"));
		
		// The fav_time column is required even though it is read last, because it has no try
		// fallback.
		favoriteTime = cursor.getLong(cursor.getColumnIndexOrThrow("fav_time"));
	}

	public String getStock() {
		return stock;
	}
	
	public String getSuggested(){
		return suggested;
	}
		

	public String getAdditionalAssortment(){
		return additionalAssortment;
	}

	public String getType(){
		return type;
	}

	public String getArticleType() {
	    return articleType;
	}
	
	public String getChangeType(){
		return changeType;
	}

	public String getOrderType(){
		return orderType;
	}
	
	public String getPromotionType(){
		return promotionType;
	}
	
	public String getTop(){
		return top;
	}
	
	public String getUnitsPerBulk(){
		return unitsPerBulk;		
	}

	public Integer getUnitsPerFormat() {
		return unitsPerFormat;
	}

	public boolean isChecked() {
		return checked;
	}
	
	/**
	 * Lets callers change the quantity after construction, and Gson under its defaults does not
	 * write this value to JSON.
	 */
	public void setAmount(Integer amount) {
		this.amount = amount;
	}

	public String getWarehouse() {
		return warehouse;
	}
	
	public String getBackCategory(){
		return backCategory;
	}
	
	/**
	 * Bulk counts are strings, so callers must parse them and handle null or non-numeric text.
	 */
	public String getBulkCount(){
		return bulkCount;
	}
	
	public String getMaxBulks() {
		return maxBulks;
	}

	public String getMaxBulks2() {
		return maxBulks2;
	}
	
	public Integer getAmount(){
		return amount;
	}
	
	public String getCategoryId(){
		return categoryId;
	}
	
	public String getDiscount() {
		return discount;
	}

	/**
	 * Returns the raw value, which may be null, unlike CartLine.getServiceFormat, which
	 * substitutes an empty string.
	 */
	public String getServiceFormat() {

		return serviceFormat;

	}
	public String getImageUrl() {
		return imageUrl;
	}
	
	public String getCentral() {
		return central;
	}
	
	public String getFavorite() {
		return favorite;
	}
	public String getVat() {
		return vat;
	}
	public String getMargin() {
		return margin;
	}
	public String getMarginVat() {
		return marginVat;
	}

	public String getNewProduct() {
		return newProduct;
	}
	
	public String getName() {
		return name;
	}

	public String getCessionPriceNet() {
		return cessionPriceNet;
	}
	
	public String getCessionPriceFormat() {
		return cessionPriceFormat;
	}
	
	/**
	 * ReflectionToStringBuilder omits transient fields by default, so amount, favorite, checked
	 * and both timestamps do not appear in the output.
	 */
	@Override
	public String toString() {
		
		return ToStringBuilder.reflectionToString(this);
	
	}

	public String getCessionPriceFormatVat() {
		return cessionPriceFormatVat;
	}
	public String getCessionPrice() {
		return cessionPrice;
	}

	public String getPrice() {
		return price;
	}
	
	public String getPriceWithVat() {
		return priceWithVat;
	}

	public String getPriceWithVat2() {
		return priceWithVat2;
	}

	public String getSku() {
		return sku;
	}

	/**
	 * This is the only way to change the favourite flag after construction, and because the field
	 * is transient the change stays local.
	 */
	public void setFavorite(String favorite) {
		this.favorite = favorite;
	}

	public Long getAddedTimestamp() {
		return addedTimestamp;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}



}
