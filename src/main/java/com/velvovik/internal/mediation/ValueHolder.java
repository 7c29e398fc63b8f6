package com.velvovik.internal.mediation;

/** A value; the kind passed by callers is not kept. */
public final class ValueHolder {

    public volatile Object value;

    public ValueHolder(Object value, int kind) {
        this.value = value;
    }
}
