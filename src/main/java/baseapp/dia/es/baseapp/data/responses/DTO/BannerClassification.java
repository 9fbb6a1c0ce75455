package baseapp.dia.es.baseapp.data.responses.DTO;

import android.database.Cursor;

import com.google.gson.annotations.SerializedName;

/**
 * Módulo que transporta los datos de la respuesta del servidor
 */

public class BannerClassification {

    @SerializedName("id")
    private int classificationId;
    @SerializedName("position")
    private int position;
    @SerializedName("name")
    private String title;


    /**
     * Constructor que utiliza el puntero para registrar los datos que contiene en el módulo
     * @param cursor Puntero con los datos registrados
     */
    public BannerClassification(Cursor cursor){
        // The column names differ from the JSON keys: "titulo" here against "name".
        this.classificationId = cursor.getInt(cursor.getColumnIndexOrThrow("baner_clasification_id"));
        this.title = cursor.getString(cursor.getColumnIndexOrThrow("titulo"));
        this.position = cursor.getInt(cursor.getColumnIndexOrThrow("position"));
    }


    public int getClassificationId() {
        return classificationId;
    }


    public int getPosition() {
        return position;
    }


    public String getTitle() {
        return title;
    }

    /**
     * Leaves position at 0.
     */
    public BannerClassification(int id, String title){
        this.classificationId = id;
        this.title = title;
    }
}
