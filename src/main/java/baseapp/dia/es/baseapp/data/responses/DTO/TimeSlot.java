/*
 * Describes a time slot: a Long date, start and end hour strings, and an int btos. A slot can be
 * filled by Gson from JSON, by the Cursor constructor from a row whose column names match the JSON
 * keys, or field by field through the setters after the no-arg constructor. Two transient fields
 * hold a label and a note that callers compute and store on the instance; neither JSON nor the
 * cursor ever fills them.
 */
package baseapp.dia.es.baseapp.data.responses.DTO;

import android.database.Cursor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TimeSlot {

    //-----------------------------------------------------------------
    // Constructores
    //-----------------------------------------------------------------

    public TimeSlot() {
    }

    //-----------------------------------------------------------------
    // Gson
    //-----------------------------------------------------------------

    @SerializedName("date")
    @Expose
    private Long date;

    @SerializedName("start_hour")
    @Expose
    private String startHour;

    @SerializedName("end_hour")
    @Expose
    private String endHour;

    /**
     * Transient, so Gson neither reads nor writes it. The value lives only on this instance and is
     * lost whenever the slot is rebuilt from JSON or a cursor; cachedNote behaves the same way.
     */
    private transient String cachedLabel;

    private transient String cachedNote;

    /**
     * Primitive int, so JSON without the btos key leaves 0.
     */
    @SerializedName("btos")
    @Expose
    private int btos;


    //-----------------------------------------------------------------
    // Getters
    //-----------------------------------------------------------------
    public void setDate(Long date) {
        this.date = date;
    }

    public Long getDate() {
        return date;
    }

    public String getEndHour() {
        return endHour;
    }

    public void setStartHour(String startHour) {
        this.startHour = startHour;
    }

    public String getCachedNote() {
        return cachedNote;
    }

    public String getCachedLabel() {
        return cachedLabel;
    }

    public String getStartHour() {
        return startHour;
    }

    /**
     * Reads the four columns by name, and getColumnIndexOrThrow throws IllegalArgumentException if
     * any is missing. The cached label and note stay null after this constructor.
     */
    public TimeSlot(Cursor cursor) {
        int cil;
        cil = cursor.getColumnIndexOrThrow("date");
        // Boxed from getLong's primitive, so a cursor-built slot never has a null date, whereas a
        // Gson-built one can.
        date = cursor.getLong(cil);
        cil = cursor.getColumnIndexOrThrow("start_hour");
        startHour = cursor.getString(cil);
        cil = cursor.getColumnIndexOrThrow("end_hour");
        endHour = cursor.getString(cil);
        cil = cursor.getColumnIndexOrThrow("btos");
        btos = cursor.getInt(cil);
    }

    public void setEndHour(String endHour) {
        this.endHour = endHour;
    }

    public void setCachedNote(String cachedNote) {
        this.cachedNote = cachedNote;
    }

    public void setCachedLabel(String cachedLabel) {
        this.cachedLabel = cachedLabel;
    }

    public int getBtos() {
        return btos;
    }

    public void setBtos(int btos) {
        this.btos = btos;
    }
}
