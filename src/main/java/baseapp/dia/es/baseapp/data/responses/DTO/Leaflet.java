package baseapp.dia.es.baseapp.data.responses.DTO;

import android.database.Cursor;

import org.apache.commons.lang.builder.ToStringBuilder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Módulo que transporta los datos de la respuesta del servidor
 */
public class Leaflet {

    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("fecha_fin")
    @Expose
    private String endDate;

    /**
     * Constructor que utiliza los datos registrados en el puntero para volcarlos en el módulo
     * @param cursor Puntero con los datos listos para ser guardados en el módulo
     */
    public Leaflet(Cursor cursor){
        // Read from the same row as Banner, which reads its own "url", so these columns need their
        // distinct folleto_ names.
        this.url = cursor.getString(cursor.getColumnIndexOrThrow("folleto_url"));
        this.endDate = cursor.getString(cursor.getColumnIndexOrThrow("folleto_fecha_fin"));
    }

    public String getEndDate() {
        return endDate;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
