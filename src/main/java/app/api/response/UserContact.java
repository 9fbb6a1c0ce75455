/*
 * Carries a contact's name, surname and email, built from the current row of an Android Cursor.
 * The Gson annotations also map the same fields to JSON keys of the same names.
 */
package app.api.response;

import android.database.Cursor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.ToStringBuilder;

public class UserContact extends BaseResponse {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("surname")
    @Expose
    private String surname;

    @SerializedName("email")
    @Expose
    private String email;

    /**
     * The cursor must already be positioned on a row. getColumnIndexOrThrow throws
     * IllegalArgumentException if any of the three columns is missing from the query.
     */
    public UserContact(Cursor cursor) {
        this.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
        this.surname = cursor.getString(cursor.getColumnIndexOrThrow("surname"));
        this.email = cursor.getString(cursor.getColumnIndexOrThrow("email"));
    }

    public String getEmail() { return email; }
    public String getName() {
        return name;
    }
    public String getSurname() {
        return surname;
    }


    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
