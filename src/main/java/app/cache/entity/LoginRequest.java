/*
 * Sets only the "login" endpoint and has no fields.
 */
package app.cache.entity;

/**
 * Login request entity 
 */
public class LoginRequest extends ApiModel {

    public LoginRequest(){
        super.endpoint = "login";
    }
}
