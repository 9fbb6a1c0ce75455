/*
 * Holds one banner, filled either by Gson from a server response through the annotated fields or
 * from a database row through the cursor constructor. The cursor constructor also reads the same
 * row into the nested Tags, VideoData, BannerFiles and Leaflet objects, so that row must carry
 * their columns as well. Cursor column names differ from the JSON keys, and products and
 * categories are never read from a row. bannerType comes only from the row, and callers change
 * newBanner through setNewBanner.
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

public class Banner {

    @SerializedName("viewed")
    @Expose
    private boolean viewed;

    /**
     * The cursor constructor does not read this, so a banner built from a row holds false here
     * until setNewBanner is called.
     */
    @SerializedName("newBanner")
    @Expose
    private boolean newBanner;

    @SerializedName("banner_id")
    @Expose
    private String bannerId;
    @SerializedName("nombre")
    @Expose
    private String name;
    @SerializedName("titulo")
    @Expose
    private String title;
    @SerializedName("texto_informativo")
    @Expose
    private String infoText;
    @SerializedName("confirmacion_pedido")
    @Expose
    private String orderConfirmation;
    @SerializedName("imagen")
    @Expose
    private String image;
    @SerializedName("imagen_corta")
    @Expose
    private String shortImage;
    /**
     * Stays null for banners built from a cursor, since the constructor reads no column for it;
     * callers of getProducts must handle null.
     */
    @SerializedName("productos")
    @Expose
    private List<String> products = null;
    @SerializedName("categoria")
    @Expose
    private Integer category;
    /**
     * Like products, only Gson can fill this list; row-built banners return null from
     * getCategories.
     */
    @SerializedName("categorias")
    @Expose
    private List<String> categories = null;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("url_internal")
    @Expose
    private String internalUrl;
    @SerializedName("priority")
    @Expose
    private Integer priority;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("subscriptionstate")
    @Expose
    private Integer subscriptionState;
    @SerializedName("campaign_id")
    @Expose
    private String campaignId;
    @SerializedName("display_id")
    @Expose
    private String displayId;
    @SerializedName("fecha_inicio")
    @Expose
    private String startDate;
    @SerializedName("fecha_fin")
    @Expose
    private String endDate;
    @SerializedName("color")
    @Expose
    private String color;
    @SerializedName("etiquetas")
    @Expose
    private Tags tags;
    @SerializedName("youtube")
    @Expose
    private VideoData youtube;
    @SerializedName("ficheros")
    @Expose
    private BannerFiles files;
    @SerializedName("folleto")
    @Expose
    private Leaflet leaflet;

    /**
     * Transient, so Gson skips it and a deserialized banner keeps 0; only the cursor constructor
     * sets it, from the tipo_baner column.
     */
    private transient int bannerType;

    /**
     * Constructor que utiliza los datos registrados en el cursor.
     * @param cursor Puntero con los datos listos para volcar al módulo
     */
    public Banner(Cursor cursor){
        // Reads the current row without moving the cursor, so the caller must position it first.
        // Each getColumnIndexOrThrow throws IllegalArgumentException when the named column is
        // absent, so a query missing any of these columns fails here.
        this.bannerId = cursor.getString(cursor.getColumnIndexOrThrow("baner_id"));
        this.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
        this.startDate = cursor.getString(cursor.getColumnIndexOrThrow("f_ini"));
        this.endDate = cursor.getString(cursor.getColumnIndexOrThrow("f_fin"));
        this.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
        this.infoText = cursor.getString(cursor.getColumnIndexOrThrow("text"));
        this.orderConfirmation = cursor.getString(cursor.getColumnIndexOrThrow("cofirm_order"));
        this.image = cursor.getString(cursor.getColumnIndexOrThrow("image"));
        this.shortImage = cursor.getString(cursor.getColumnIndexOrThrow("image_short"));
        this.color = cursor.getString(cursor.getColumnIndexOrThrow("color"));
        this.status = cursor.getString(cursor.getColumnIndexOrThrow("status"));
        this.campaignId = cursor.getString(cursor.getColumnIndexOrThrow("campaign_id"));
        this.displayId = cursor.getString(cursor.getColumnIndexOrThrow("display_id"));
        this.bannerType = cursor.getInt(cursor.getColumnIndexOrThrow("tipo_baner"));
        // The nested objects read from this same cursor row, not from separate queries.
        this.tags = new Tags(cursor);
        this.youtube = new VideoData(cursor);
        this.files = new BannerFiles(cursor);
        this.url = cursor.getString(cursor.getColumnIndexOrThrow("url"));
        this.internalUrl = cursor.getString(cursor.getColumnIndexOrThrow("url_embedded"));
        // Integer fields read through getInt are boxed to a non-null value here, whereas after
        // Gson parsing a missing key leaves them null.
        this.priority = cursor.getInt(cursor.getColumnIndexOrThrow("priority"));
        this.subscriptionState = cursor.getInt(cursor.getColumnIndexOrThrow("subscription_state"));
        this.category = cursor.getInt(cursor.getColumnIndexOrThrow("category"));
        // Any positive stored value counts as viewed: 1 or 2 gives true, 0 gives false.
        this.viewed =  cursor.getInt(cursor.getColumnIndexOrThrow("viewed")) > 0;
        this.leaflet = new Leaflet(cursor);
    }

    public boolean getViewed(){
        return this.viewed;
    }

    /**
     * Apart from Gson parsing, this is the only way newBanner changes.
     */
    public void setNewBanner(boolean value) {
        this.newBanner = value;
    }

    public int getBannerType() {
        return bannerType;
    }


    public String getCampaignId() {
        return campaignId;
    }

    public List<String> getCategories() {
        return categories;
    }

    public Integer getCategory() {
        return category;
    }

    public String getColor() {
        return color;
    }

    public String getOrderConfirmation() {
        return orderConfirmation;
    }


    public String getDisplayId() {
        return displayId;
    }

    public Tags getTags(){
        return tags;
    }


    public String getEndDate() {
        return endDate;
    }


    public String getStartDate() {
        return startDate;
    }

    public BannerFiles getFiles() {
        return files;
    }

    public Leaflet getLeaflet(){
        return leaflet;
    }

    public String getImage() {
        return image;
    }

    public String getShortImage() {
        return shortImage;
    }

    public String getName() {
        return name;
    }


    public Integer getPriority() {
        return priority;
    }

    public List<String> getProducts() {
        return products;
    }

    public String getStatus() {
        return status;
    }

    public Integer getSubscriptionState() {
        return subscriptionState;
    }


    public String getInfoText() {
        return infoText;
    }


    public String getTitle() {
        return title;
    }



    public String getUrl() {
        return url;
    }

    public String getInternalUrl(){
        return internalUrl;
    }

    public VideoData getYoutube() {
        return youtube;
    }

    public boolean getNewBanner() {
        return this.newBanner;
    }

    /**
     * Reflection-based, so it lists every non-transient field, leaving out bannerType, and prints
     * the nested objects through their own toString.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    public String getBannerId() {
        return bannerId;
    }
}
