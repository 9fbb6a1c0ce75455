/*
 * Holds one order, filled by Gson from a server response or from a database row through the cursor
 * constructor. The row supplies every scalar field but not the line items, which stay null until
 * setItems attaches them. Totals and counts are kept as strings exactly as received.
 */
package baseapp.dia.es.baseapp.data.responses.DTO;

import android.database.Cursor;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Módulo que transporta los datos de la respuesta del servidor
 */

public class Order {

    @SerializedName("id")
    @Expose
    private String orderId;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("total")
    @Expose
    private String total;
    @SerializedName("datetime")
    @Expose
    private String dateTime;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("total_articulos")
    @Expose
    private String totalArticles;
    @SerializedName("total_bultos")
    @Expose
    private String totalPackages;
    /**
     * Primitive, so it is 0 when a Gson response lacks the key.
     */
    @SerializedName("modo_pedido")
    @Expose
    private int orderMode;
    @SerializedName("tipo_pedido")
    @Expose
    private String orderType;
    /**
     * Null until Gson fills it or setItems is called; the cursor constructor never reads items.
     */
    @SerializedName("items")
    @Expose
    private List<CartLine> items = null;
    @SerializedName("username")
    @Expose
    private String userName;
    @SerializedName("display_name")
    @Expose
    private String displayName;
    @SerializedName("planning")
    @Expose
    private String planning;





    /**
     * Constructor que utiliza los datos registrados en el punterp para volcarlos en el módulo
     * @param cursor Puntero con los datos listos para ser pasados al módulo
     */
    public Order(Cursor cursor){
        // Reads the current row without moving the cursor. Several column names differ from the
        // JSON keys, for example total_articles versus total_articulos, total_btos versus
        // total_bultos and user_name versus username; a missing column makes getColumnIndexOrThrow
        // throw IllegalArgumentException.
        this.orderId = cursor.getString(cursor.getColumnIndexOrThrow("id"));
        this.status = cursor.getString(cursor.getColumnIndexOrThrow("status"));
        this.total = cursor.getString(cursor.getColumnIndexOrThrow("total"));
        this.dateTime = cursor.getString(cursor.getColumnIndexOrThrow("datetime"));
        this.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
        this.totalArticles = cursor.getString(cursor.getColumnIndexOrThrow("total_articles"));
        this.totalPackages = cursor.getString(cursor.getColumnIndexOrThrow("total_btos"));
        this.orderMode = cursor.getInt(cursor.getColumnIndexOrThrow("modo_pedido"));;
        this.orderType = cursor.getString(cursor.getColumnIndexOrThrow("tipo_pedido"));;
        this.userName = cursor.getString(cursor.getColumnIndexOrThrow("user_name"));;
        this.displayName = cursor.getString(cursor.getColumnIndexOrThrow("display_name"));;
        this.planning = cursor.getString(cursor.getColumnIndexOrThrow("planning"));;
    }

    public String getDateTime() {
        return dateTime;
    }


    public String getDisplayName() {
        return displayName;
    }


    public List<CartLine> getItems() {
        return items;
    }


    public String getOrderId() {
        return orderId;
    }


    public int getOrderMode() {
        return orderMode;
    }


    public String getName() {
        return name;
    }


    public String getPlanning() {
        return planning;
    }


    public String getStatus() {
        return status;
    }


    public String getOrderType() {
        return orderType;
    }


    /**
     * Returned as the raw string; callers must parse it to do arithmetic.
     */
    public String getTotal() {
        return total;
    }


    public String getTotalArticles() {
        return totalArticles;
    }


    public String getTotalPackages() {
        return totalPackages;
    }


    public String getUserName() {
        return userName;
    }

    /**
     * Reflection-based, so it also prints the items list through each CartLine's toString.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    /**
     * Stores the given list itself, so later changes to it show through getItems; passing null
     * clears the items.
     */
    public void setItems(List<CartLine> list) {
        this.items = list;
    }

}
