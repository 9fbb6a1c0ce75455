/*
 * Body for a password change with the current password, the new password and criticality 0 under
 * Gson keys. It is not an ApiModel, so it has no endpoint, and the values are fixed at
 * construction.
 */
package app.cache.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PasswordUpdate{
	
	@Expose
	@SerializedName("criticidad")
    private Integer criticality = 0;
	
	@Expose
	@SerializedName("currentPassword")
    private String currentPassword;
    
    @Expose
    @SerializedName("newPassword")
    private String newPassword;

    public PasswordUpdate(String currentPassword, String newPassword) {
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
    }
    
}
