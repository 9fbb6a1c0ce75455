/*
 * Holds three strings, sku, description and quantity, which Gson maps from the JSON keys sku,
 * descripcion and cantidad; they are carried between Android components as a Parcelable.
 */
package baseapp.dia.es.baseapp.data.responses.DTO;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.ToStringBuilder;

public class DisplayComponentData implements Parcelable{

  @Expose @SerializedName("sku") private String sku;
  @Expose @SerializedName("descripcion") private String description;
  @Expose @SerializedName("cantidad") private String quantity;

  /**
   * Reads the fields in the same order writeToParcel writes them, so changing one order without
   * the other would swap the values.
   */
  protected DisplayComponentData(Parcel in) {
    sku = in.readString();
    description = in.readString();
    quantity = in.readString();
  }

  /**
   * Android looks up this static CREATOR field to rebuild instances from a Parcel.
   */
  public static final Creator<DisplayComponentData> CREATOR = new DisplayComponentDataCreator();

  /**
   * @return The quantity
   */
  public String getQuantity() {
    return quantity;
  }

  /**
   * @return The description
   */
  public String getDescription() {
    return description;
  }

  /**
   * @return The sku
   */
  public String getSku() {
    return sku;
  }

  @Override public String toString() {
    return ToStringBuilder.reflectionToString(this);
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(sku);
    dest.writeString(description);
    dest.writeString(quantity);
  }

  /**
   * Returns zero because no fields are file descriptors.
   */
  @Override public int describeContents() {
    return 0;
  }
}
