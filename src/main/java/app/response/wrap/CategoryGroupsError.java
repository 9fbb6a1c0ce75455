/*
 * Error wrapper whose code comes from an ApiStatus or an explicit value, or is null with the
 * text-only constructor.
 */
package app.response.wrap;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

public class CategoryGroupsError extends BaseWrapper {

    public CategoryGroupsError(String text, Integer code) {
        super(text, code);
    }

    public CategoryGroupsError(ApiStatus status) {
        super(status);
    }

    public CategoryGroupsError(String text) {
        super(text, null);
    }
}
