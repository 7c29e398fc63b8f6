/*
 * Keeps one manager per id: computeIfAbsent creates it on the first obtain and returns that same
 * instance on every later call, from any thread.
 */
package com.velvovik.internal.main;

import java.util.concurrent.ConcurrentHashMap;

/** The managers by id. */
public final class ManagerRegistry {

    static final ConcurrentHashMap<String, MainAdAdapter> managers = new ConcurrentHashMap<>();

    private ManagerRegistry() {
    }

    public static MainAdAdapter obtain(String id) {
        return managers.computeIfAbsent(id, MainAdAdapter::new);
    }
}
