/*
 * Adds a tax amount to the sections and total of SectionsWithTotal; when unset it reads as zero.
 */
package app.api.response;

public class TaxedSectionsResponse extends SectionsWithTotal {

    /*
    Fields
     */

    private long tax;

    /*
    Getters & Setters
     */

    public void setTax(long tax) {
        this.tax = tax;
    }

    public long getTax() {
        return tax;
    }
}
