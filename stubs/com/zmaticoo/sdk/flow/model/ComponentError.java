// Stand-in for the Maticoo SDK (not the real SDK): a load or show error with a code and a message.
package com.zmaticoo.sdk.flow.model;

public class ComponentError {

    // The code the stand-in reports when an empty unit id gets no ad
    public static final int NO_FILL = 204;

    private final int code;
    private final String message;

    public ComponentError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
