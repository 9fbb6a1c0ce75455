/*
 * Holds a response text with a numeric code, set directly or copied from an ApiStatus's error
 * message and code.
 */
package app.response.wrap;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

public class BaseWrapper {

    String text;
    Integer code;

    public BaseWrapper(String text, Integer code ) {
        this.text = text;
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    public BaseWrapper(ApiStatus status){
        this.text = status.getErrorMessage();
        this.code = status.getErrorCode();
    }

    public BaseWrapper(String text){
        this.text = text;
        // Text-only responses carry no code, so getCode returns null for them.
        this.code = null;
    }

}
