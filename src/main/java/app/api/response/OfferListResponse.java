/*
 * Holds a list of TimeSlot offers, set through either the list constructor or setOffers.
 */
package app.api.response;

import baseapp.dia.es.baseapp.data.responses.DTO.TimeSlot;

import java.util.List;

public class OfferListResponse extends BaseResponse {

    /**
     * No JSON annotations here; the list is null until one of those paths runs.
     */
    private List<TimeSlot> offers;

    public OfferListResponse() {
    }

    public void setOffers(List<TimeSlot> offers) {
        this.offers = offers;
    }

    public List<TimeSlot> getOffers() {
        return offers;
    }

    public OfferListResponse(List<TimeSlot> offers) {
        this.offers = offers;
    }
}
