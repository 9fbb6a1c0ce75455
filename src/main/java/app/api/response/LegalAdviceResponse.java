/*
 * Holds legal advice text, given either directly or read from a database cursor row.
 */
package app.api.response;

import android.database.Cursor;

public class LegalAdviceResponse extends BaseResponse {

    private String legalAdvice;

    public LegalAdviceResponse(String legalAdvice) {
        this.legalAdvice = legalAdvice;
    }

    public String getLegalAdvice() {
        return legalAdvice;
    }

    public LegalAdviceResponse(Cursor cursor) {
        // Reads the legal_advice column of the current row; a missing column makes
        // getColumnIndexOrThrow throw IllegalArgumentException.
        this.legalAdvice = cursor.getString(cursor.getColumnIndexOrThrow("legal_advice"));
    }
}
