/*
 * Error type built from a message alone, with a null code.
 */
package app.response.wrap;

public class CampaignDisplaysError extends BaseWrapper {

    public CampaignDisplaysError(String text) {
        super(text, null);
    }
}
