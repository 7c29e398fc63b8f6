// Stand-in for the Moloco SDK (not the real SDK): an ad error with its type and description.
package com.moloco.sdk.publisher;

public class MolocoAdError {

    private final String description;
    private final ErrorType errorType;

    public MolocoAdError(ErrorType errorType, String description) {
        this.errorType = errorType;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    @Override
    public String toString() {
        return errorType + ": " + description;
    }

    public enum ErrorType {
        SDK_INIT_ERROR("SDK init error"),
        AD_LOAD_FAILED_SDK_NOT_INIT("SDK not initialized"),
        SDK_INVALID_CONFIGURATION("Invalid configuration"),
        AD_LOAD_TIMEOUT_ERROR("Load timeout"),
        AD_SHOW_ERROR_NOT_LOADED("Ad not loaded"),
        AD_SHOW_ERROR_ALREADY_DISPLAYING("Ad already displaying");

        private final String description;

        ErrorType(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }
    }

    public enum AdCreateError {
        SDK_NOT_INITIALIZED("SDK not initialized"),
        ADAPTER_NOT_INITIALIZED("Adapter not initialized"),
        FAILED_TO_CREATE_WEBVIEW("Failed to create WebView");

        private final String description;

        AdCreateError(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }
    }
}
