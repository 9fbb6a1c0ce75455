/*
 * Carries one ShopLiquidation under the address field, next to the status inherited from
 * BaseResponse; toString lists its fields by reflection.
 */
package app.api.response;

import baseapp.dia.es.baseapp.data.responses.DTO.ShopLiquidation;

import org.apache.commons.lang.builder.ToStringBuilder;

public class AddressResponse extends BaseResponse {

    /**
     * Stays null until setAddress runs.
     */
    private ShopLiquidation address;

    public AddressResponse() {
    }

    public void setAddress(ShopLiquidation address) {
        this.address = address;
    }

    public ShopLiquidation getAddress() {
        return address;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
