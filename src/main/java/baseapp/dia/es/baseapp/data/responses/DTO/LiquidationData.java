/*
 * Holds one liquidation entry: stock, start and end dates, product, discount, franchisee and
 * client values, image and status. Gson maps the fields from Spanish JSON keys, while the
 * constructor fills them from a database cursor whose column names differ from those keys.
 */
package baseapp.dia.es.baseapp.data.responses.DTO;

import android.database.Cursor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiquidationData {

  @Expose
  @SerializedName("stock")
  private Integer stock;
  @Expose
  @SerializedName("fecha_inicio")
  private String startDate;
  @Expose
  @SerializedName("fecha_fin")
  private String endDate;
  @Expose
  @SerializedName("producto")
  private String product;
  @Expose
  @SerializedName("descuento")
  private Double discount;
  @Expose
  @SerializedName("valor_franquiciado") private String franchiseeValue;
  @Expose
  @SerializedName("valor_cliente") private String clientValue;
  @Expose
  @SerializedName("imagen")
  private String image;
  @Expose
  @SerializedName("status")
  private Integer status;

  /**
   * Reads only the cursor's current row, so the caller must already have moved the cursor onto a
   * row; getColumnIndexOrThrow throws IllegalArgumentException if a named column is missing.
   */
  public LiquidationData(Cursor cursor) {
    // getInt and getDouble return primitives that are boxed here, so stock, discount and status
    // are never null when the object is built from a cursor.
    this.stock = cursor.getInt(cursor.getColumnIndexOrThrow("liq_stock"));
    this.startDate = cursor.getString(cursor.getColumnIndexOrThrow("liq_f_ini"));
    this.endDate = cursor.getString(cursor.getColumnIndexOrThrow("liq_f_fin"));
    // The product field is filled from the sku column.
    this.product = cursor.getString(cursor.getColumnIndexOrThrow("sku"));
    this.discount = cursor.getDouble(cursor.getColumnIndexOrThrow("extra_discount"));
    // The franchisee and client values are kept as the strings read, with no numeric parsing.
    this.franchiseeValue = cursor.getString(cursor.getColumnIndexOrThrow("valor_fra"));
    this.clientValue = cursor.getString(cursor.getColumnIndexOrThrow("valor_cli"));
    this.image = cursor.getString(cursor.getColumnIndexOrThrow("liq_imagen"));
    this.status = cursor.getInt(cursor.getColumnIndexOrThrow("liq_status"));
  }

  /**
   * 
   * @return
   *     The discount
   */
  public Double getDiscount() {
    return discount;
  }

  /**
   * 
   * @return
   *     The endDate
   */
  public String getEndDate() {
    return endDate;
  }

  /**
   * 
   * @return
   *     The startDate
   */
  public String getStartDate() {
    return startDate;
  }

  /**
   * 
   * @return
   *     The image
   */
  public String getImage() {
    return image;
  }

  /**
   * 
   * @return
   *     The product
   */
  public String getProduct() {
    return product;
  }

  /**
   * 
   * @return
   *     The status
   */
  public Integer getStatus() {
    return status;
  }

  /**
   * 
   * @return
   *     The stock
   */
  public Integer getStock() {
    return stock;
  }

  public String getClientValue() {
    return clientValue;
  }

  public String getFranchiseeValue() {
    return franchiseeValue;
  }
}
