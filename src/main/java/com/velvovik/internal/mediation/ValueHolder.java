package com.velvovik.internal.mediation;

/** A value with the kind of thing it holds. */
public final class ValueHolder {

    public final int kind;
    public volatile Object value;

    public ValueHolder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
