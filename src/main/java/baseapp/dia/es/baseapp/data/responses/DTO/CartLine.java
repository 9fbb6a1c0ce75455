/*
 * Represents one shopping-cart line, read by Gson from JSON keys or built from a database cursor
 * row whose column names partly differ from those keys. The cursor constructor requires the core
 * columns and falls back to defaults for optional ones. It also fills transient fields such as
 * price, image and maximum bulks, which Gson skips by default. getActualProductPrice and
 * getUnitsPerBox derive their results from those cursor-only fields, so on a Gson-built instance
 * they return "n/d" and 0.
 */
package baseapp.dia.es.baseapp.data.responses.DTO;

import android.database.Cursor;

import app.util.AppLog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.ToStringBuilder;

public class CartLine {

	@Expose
	@SerializedName("sku")
	private String sku;

	@Expose
	@SerializedName("name")
	private String name;

	@Expose
	@SerializedName("qty")
	private String quantity;

	private transient String imageUrl;

	@Expose
	@SerializedName("subtotal")
	private String subtotal;

	@Expose
	@SerializedName("formato_servicio")
	private String serviceFormat;

	@Expose
	@SerializedName("uds_xformato")
	private Integer unitsPerFormat;

	@Expose
	@SerializedName("btos")
	private Integer bulkCount;

	private transient Integer amount;

	@Expose
	@SerializedName("timestamp")
	private Long timestamp;

	@Expose
	@SerializedName("uds_xbulto")
	private Integer unitsPerBulk;

	private transient Integer maxBulks;

	private transient String cessionPriceVat;

	/**
	 * This is a selection flag that starts false and changes only through setChecked.
	 */
	private transient boolean checked;

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	/**
	 * The columns sku, name, qty, subtotal, f_servicio, uds, btos, ordr_timestamp and uds_x_btos
	 * must exist, or getColumnIndexOrThrow throws IllegalArgumentException. The four try blocks
	 * below catch that exception and use 0 or null instead.
	 */
	public CartLine(Cursor cursor) {

		sku = cursor.getString(cursor.getColumnIndexOrThrow("sku"));
		name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
		quantity = cursor.getString(cursor.getColumnIndexOrThrow("qty"));
		subtotal = cursor.getString(cursor.getColumnIndexOrThrow("subtotal"));

		serviceFormat = cursor.getString(cursor.getColumnIndexOrThrow("f_servicio"));
		unitsPerFormat = cursor.getInt(cursor.getColumnIndexOrThrow("uds"));
		bulkCount = cursor.getInt(cursor.getColumnIndexOrThrow("btos"));
		timestamp = cursor.getLong(cursor.getColumnIndexOrThrow("ordr_timestamp"));
		unitsPerBulk = cursor.getInt(cursor.getColumnIndexOrThrow("uds_x_btos"));

		try {
			amount = cursor.getInt(cursor.getColumnIndexOrThrow("cantidad"));
		} catch (Exception ex) {
			amount = 0;
		}

		try {
			cessionPriceVat = cursor.getString(cursor.getColumnIndexOrThrow("p_cesion_formato_iva"));
		} catch (Exception ex) {
			cessionPriceVat = null;
		}

		try {
			imageUrl = cursor.getString(cursor.getColumnIndexOrThrow("imagen"));

		} catch (Exception ex) {
			imageUrl = null;
		}

		try {
			maxBulks = cursor.getInt(cursor.getColumnIndexOrThrow("btos_max"));
		} catch (Exception ex) {
			maxBulks = null;
		}

		// A "tipo" of 0 (or a missing column) means no price is shown
		try {
			// This step runs after p_cesion_formato_iva is read so that it can clear it; if it ran
			// earlier, a row with tipo 0 would keep its price.
			int tipo = cursor.getInt(cursor.getColumnIndexOrThrow("tipo"));
			if (tipo == 0)
				cessionPriceVat = null;
		} catch (Exception ex) {
			cessionPriceVat = null;
		}

		checked = false;

	}

	public Integer getAmount() {
		return amount;
	}

	public Integer getBulkCount() {
		return bulkCount;
	}

	/**
	 * Substitutes an empty string for null, so callers never receive null here.
	 */
	public String getServiceFormat() {

		if (serviceFormat == null)
			return "";
		return serviceFormat;

	}

	public String getImageUrl() {
		return imageUrl;
	}

	// maxBulks divided by bulkCount, 0 when either is missing or bulkCount is 0
	public Integer getUnitsPerBox() {
		if (bulkCount == null || bulkCount == 0 || maxBulks == null)
			return 0;
		// Integer division truncates, so a maxBulks of 12 with a bulkCount of 5 gives 2.
		return maxBulks / bulkCount;
	}

	public String getName() {
		return name;
	}

	public Long getTimestamp() {
		return timestamp;
	}

	public String getCessionPriceVat() {
		return cessionPriceVat;
	}

	public String getQuantity() {
		return quantity;
	}

	public String getSku() {
		return sku;
	}

	public String getSubtotal() {
		return subtotal;
	}

	public Integer getUnitsPerBulk() {
		return unitsPerBulk;
	}

	public Integer getUnitsPerFormat() {
		return unitsPerFormat;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	@Override
	public String toString() {

		return ToStringBuilder.reflectionToString(this);

	}

	/**
	 * Multiplies the parsed price by the integer quantity, so "2.5" and "3" give "7.5". A null
	 * price returns "n/d", and a price or quantity that is unparsable or null is logged and also
	 * yields "n/d".
	 */
	public String getActualProductPrice() {
		if (cessionPriceVat != null) {
			try {
				double price = Double.parseDouble(cessionPriceVat);
				int unidades = Integer.parseInt(quantity);

				return String.valueOf(price * unidades);

			} catch (Exception ex) {
				AppLog.logInfo("getActualProductPrice", ex.getMessage());
			}
		}
		return "n/d";
	}
}
