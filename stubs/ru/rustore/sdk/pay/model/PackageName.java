// Stand-in for RuStore billing SDK (not the real SDK): a string value.
package ru.rustore.sdk.pay.model;

import java.io.Serializable;

public final class PackageName implements Serializable {
    private final String value;

    public PackageName(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
