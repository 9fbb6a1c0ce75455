/*
 * Holds one shop's details: number, mid, type, address, province, subcenter, menu items,
 * inspector, inspector manager and profile. Gson can fill the fields from JSON, and the
 * constructor reads nine of them from a database cursor row whose column names equal the JSON
 * keys.
 */
package baseapp.dia.es.baseapp.data.responses.DTO;

import android.database.Cursor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ShopInfo {
  /**
   * Each field pairs Expose, which Gson needs to include the field when it is set to skip
   * unannotated fields, with SerializedName, which gives the JSON key.
   */
  @Expose
  @SerializedName("shop")
  private Integer shop;
  @Expose
  @SerializedName("shop_mid")
  private Integer shopMid;
  @Expose
  @SerializedName("shop_type")
  private String shopType;
  @Expose
  @SerializedName("address")
  private String address;
  @Expose
  @SerializedName("province")
  private String province;
  @Expose
  @SerializedName("subcenter")
  private String subcenter;
  @Expose
  @SerializedName("menuitems")
  private List<String> menuItems = null;
  @Expose
  @SerializedName("inspector")
  private String inspector;
  @Expose
  @SerializedName("inspector_manager")
  private String inspectorManager;
  @Expose
  @SerializedName("profile")
  private String profile;

  /**
   * Reads only the cursor's current row, so the cursor must already be positioned; a missing
   * column makes getColumnIndexOrThrow throw IllegalArgumentException.
   */
  public ShopInfo(Cursor cursor) {
    // shop and shopMid are boxed from getInt, so they are never null after this constructor.
    this.shop = cursor.getInt(cursor.getColumnIndexOrThrow("shop"));
    this.address = cursor.getString(cursor.getColumnIndexOrThrow("address"));
    this.shopMid = cursor.getInt(cursor.getColumnIndexOrThrow("shop_mid"));
    this.shopType = cursor.getString(cursor.getColumnIndexOrThrow("shop_type"));
    this.subcenter = cursor.getString(cursor.getColumnIndexOrThrow("subcenter"));
    this.province = cursor.getString(cursor.getColumnIndexOrThrow("province"));
    this.inspector = cursor.getString(cursor.getColumnIndexOrThrow("inspector"));
    this.inspectorManager = cursor.getString(cursor.getColumnIndexOrThrow("inspector_manager"));
    this.profile = cursor.getString(cursor.getColumnIndexOrThrow("profile"));
  }

  /**
   * @return The address
   */
  public String getShop() {
    return address;
  }

  /**
   * @return The inspector
   */
  public String getInspector() {
    return inspector;
  }

  /**
   * @return The inspectorManager
   */
  public String getInspectorManager() {
    return inspectorManager;
  }

  /**
   * @return The menuitems
   */
  public List<String> getMenuItems() {
    return menuItems;
  }

  /**
   * @return The profile
   */
  public String getProfile() {
    return profile;
  }

  /**
   * @return The province
   */
  public String getProvince() {
    return province;
  }

  /**
   * @return The shop
   */
  public Integer getShopType() {
    return shop;
  }

  /**
   * @return The shop_mid
   */
  public Integer getShopMid() {
    return shopMid;
  }

  /**
   * @return The shop_type
   */
  public String getShopTypeName() {
    return shopType;
  }

  public String getSubcenter() {
    return subcenter;
  }

  /**
   * Builds the text by reflection over every field, so any fields added later show up without
   * changes here.
   */
  @Override
  public String toString() {
    return ToStringBuilder.reflectionToString(this);
  }
}
