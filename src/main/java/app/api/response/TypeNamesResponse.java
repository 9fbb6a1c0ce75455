/*
 * Reads plain type name strings from the JSON key types; no setter exists.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TypeNamesResponse extends BaseResponse {

    @SerializedName("types")
    private List<String> types;

    public TypeNamesResponse() {
    }

    public List<String> getTypes() {
        return types;
    }

}
