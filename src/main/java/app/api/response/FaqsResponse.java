/*
 * Reads a list of Faq entries from the JSON key faqs; without a setter the list stays null when
 * the key is absent.
 */
package app.api.response;

import baseapp.dia.es.baseapp.data.responses.DTO.Faq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FaqsResponse extends BaseResponse {

    @SerializedName("faqs")
    @Expose
    private List<Faq> faqs = null;

    public FaqsResponse() {
    }

    public List<Faq> getFaqs() {
        return faqs;
    }
}
