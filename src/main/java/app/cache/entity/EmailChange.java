/*
 * Body for an email change that sends the current password, the new email and criticality 0 under
 * Gson keys. It is not an ApiModel, so it has no endpoint.
 */
package app.cache.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmailChange {
	
	@Expose
	@SerializedName("criticidad")
    private Integer criticality = 0;
	
	@Expose
	@SerializedName("currentPassword")
    private String currentPassword;
    
    @Expose
    @SerializedName("email")
    private String email;

    public EmailChange(String currentPassword, String email) {
        this.currentPassword = currentPassword;
        this.email = email;
    }
    
}
