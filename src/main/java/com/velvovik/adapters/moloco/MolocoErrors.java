/*
 * Converts Moloco create errors and load or show errors into MediationError values, using a shared
 * constant where one fits and a numbered error otherwise.
 */
package com.velvovik.adapters.moloco;

import com.moloco.sdk.publisher.MolocoAdError;

import lombok.val;
import unnamed.MediationError;
import unnamed.Util;

public abstract class MolocoErrors {

    public static final MediationError mapCreateError(final MolocoAdError.AdCreateError reason) {
        // A null reason gets code 0 and a fixed message, since there is no description to read.
        if (reason == null) {
            return new MediationError(0, "Moloco failed to create ad");
        }
        switch (reason) {
            case SDK_NOT_INITIALIZED:
            case ADAPTER_NOT_INITIALIZED: {
                return MediationError.NOT_INITIALIZED;
            }
            case FAILED_TO_CREATE_WEBVIEW: {
                return new MediationError(0, reason.getDescription());
            }
            // Any other reason calls Util.fail(); if control comes back, null is returned, so
            // callers can receive null.
            default: {
                // Unmapped create error
                Util.fail();
                return null;
            }
        }
    }

    public static final MediationError mapError(final MolocoAdError error) {
        // error must be non-null; its description is read once and reused by the branches that
        // carry a message.
        val message = error.getDescription();
        // A null error type would make this enum switch throw NullPointerException.
        switch (error.getErrorType()) {
            case SDK_INIT_ERROR:
            case AD_LOAD_FAILED_SDK_NOT_INIT: {
                return MediationError.NOT_INITIALIZED;
            }
            case SDK_INVALID_CONFIGURATION: {
                return new MediationError(10, message);
            }
            case AD_LOAD_TIMEOUT_ERROR: {
                return MediationError.TIMEOUT;
            }
            case AD_SHOW_ERROR_NOT_LOADED: {
                return MediationError.NOT_LOADED;
            }
            case AD_SHOW_ERROR_ALREADY_DISPLAYING: {
                // Unlike the other numbered errors, this one carries no message.
                return new MediationError(12, null);
            }
            // Unlisted types keep the SDK description under code 0.
            default: return new MediationError(0, message);
        }
    }

}
