/*
 * Carries only the inherited status, with no fields of its own.
 */
package app.api.response;

public class LogoutResponse extends BaseResponse {

    /*
    Constructors
     */

    public LogoutResponse() {
    }
}
