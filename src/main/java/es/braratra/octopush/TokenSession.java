/*
 * Holds a token and a ResultListener fixed at construction; OctopushRegistrationIntentService
 * reads both when the device is already registered.
 */
package es.braratra.octopush;

public class TokenSession {

    public TokenSession(String token, ResultListener session) {
        this.token = token;
        this.session = session;

    }

    public ResultListener getSession() {
        return session;
    }

    public String getToken() {
        return token;
    }

    private String token;
    private ResultListener session;
}
