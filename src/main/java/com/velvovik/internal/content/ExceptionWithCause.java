package com.velvovik.internal.content;

import android.util.Log;

import unnamed.MediationError;

/**
 * A MediationError with code 0 that keeps the original throwable. toString appends the throwable's
 * full stack trace to the description.
 */
public final class ExceptionWithCause extends MediationError {
   
   public final Throwable cause;
   
   public ExceptionWithCause(String message, Throwable cause) {
      super(0, message);
      this.cause = cause;
   }

   @Override
   public final String toString() {
      return this.getMessage() + "\nCause: " + Log.getStackTraceString(cause);
   }
}
