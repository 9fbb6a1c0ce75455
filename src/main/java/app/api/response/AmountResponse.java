/*
 * Carries one amount as a boxed Long with the inherited status.
 */
package app.api.response;

import com.google.gson.annotations.Expose;

import org.apache.commons.lang.builder.ToStringBuilder;

public class AmountResponse extends BaseResponse {

    /**
     * Boxed, so null means no amount was set, which zero cannot show.
     */
    @Expose
    private Long amount;

    public AmountResponse() {
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public Long getAmount() {
        return amount;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
