/*
 * Adds a fee to the sections and total carried by SectionsWithTotal.
 */
package app.api.response;

public class FeeSectionsResponse extends SectionsWithTotal {

    /*
    Fields
     */

    private long fee;

    /*
    Getters & Setters
     */

    public void setFee(long fee) {
        // Primitive long, so an unset fee reads as zero.
        this.fee = fee;
    }

    public long getFee() {
        return fee;
    }
}
