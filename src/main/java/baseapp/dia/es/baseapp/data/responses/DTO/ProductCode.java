package baseapp.dia.es.baseapp.data.responses.DTO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Módulo que transporta los datos de la respuesta del servidor
 */

public class ProductCode {
    /**
     * No constructor arguments or setters, so only Gson fills these. Absent keys leave them null.
     */
    @SerializedName("sku")
    @Expose
    private String sku;
    @SerializedName("ean")
    @Expose
    private String ean;


    public String getEan() {
        return ean;
    }


    public String getSku() {
        return sku;
    }

}
