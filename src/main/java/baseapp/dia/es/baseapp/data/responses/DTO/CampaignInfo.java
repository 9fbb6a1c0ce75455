/*
 * Holds one campaign, built from a database row. The constructor fills only the id, title, status
 * and four date strings; prices, batch size, send delay and the start and end times come
 * afterwards through setters, so they stay null or 0 until set. The class has no Gson annotations.
 */
package baseapp.dia.es.baseapp.data.responses.DTO;

import android.database.Cursor;

/**
 * Transporta la información de las campañas
 */

public class CampaignInfo {
    private String campaignId;
    private String campaignTitle;
    /**
     * Boxed, so getPriceMin and getPriceMax return null until the setters run.
     */
    private Double priceMin;
    private Double priceMax;
    private String status;
    private String periodStart;
    private String periodEnd;
    private String promoStart;
    private String shipStart;
    private int batchSize;
    private int sendDelay;
    /**
     * Held as long values, unlike the date strings, and 0 until setStartTime or setEndTime is
     * called.
     */
    private long startTime;
    private long endTime;


    /**
     * Constructor que utiliza los datos registrados en el puntero
     * @param cursor Puntero con los datos listos para ser guardados en el manager
     */
    public CampaignInfo(Cursor cursor) {
        // Reads the current row without moving the cursor; getColumnIndexOrThrow throws
        // IllegalArgumentException if any named column, such as perido_ini, is missing.
        campaignId = cursor.getString(cursor.getColumnIndexOrThrow("campaign_id"));
        campaignTitle = cursor.getString(cursor.getColumnIndexOrThrow("campaign_title"));
        status = cursor.getString(cursor.getColumnIndexOrThrow("status"));
        periodStart = cursor.getString(cursor.getColumnIndexOrThrow("perido_ini"));
        periodEnd = cursor.getString(cursor.getColumnIndexOrThrow("periodo_fin"));
        promoStart = cursor.getString(cursor.getColumnIndexOrThrow("inicio_promo"));
        shipStart = cursor.getString(cursor.getColumnIndexOrThrow("inicio_envio"));
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getCampaignTitle() {
        return campaignTitle;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getShipStart() {
        return shipStart;
    }

    public String getPromoStart() {
        return promoStart;
    }

    public String getPeriodEnd() {
        return periodEnd;
    }

    public String getPeriodStart() {
        return periodStart;
    }

    public Double getPriceMin() {
        return priceMin;
    }

    public Double getPriceMax() {
        return priceMax;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Replaces the status read from the row.
     */
    public void setStatus(String value) {
        this.status = value;
    }

    public void setPriceMax(Double value) {
        this.priceMax = value;
    }

    public void setPriceMin(Double value) {
        this.priceMin = value;
    }

    /**
     * Stored as given, with no range check.
     */
    public void setBatchSize(int value) {
        this.batchSize = value;
    }

    public void setSendDelay(int value) {
        this.sendDelay = value;
    }

    public void setStartTime(long value) {
        this.startTime = value;
    }

    public void setEndTime(long value) {
        this.endTime = value;
    }
}
