package app.data.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Defines a contact with a name and a phone
 */

public class Contact
{
    /**
     * Either field may be null; the constructor stores both values as given.
     */
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("phone")
    @Expose
    private String phone;

    public Contact() {}

    public Contact(String name, String phone)
    {
        this.name = name;
        this.phone = phone;
    }

}
