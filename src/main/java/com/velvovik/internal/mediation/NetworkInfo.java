package com.velvovik.internal.mediation;

/** A mediated network: its id and display name (`c`). */
public final class NetworkInfo {

    static final NetworkInfo[] KNOWN = {
            new NetworkInfo(0, "AdMob"),
            new NetworkInfo(1, "Vungle"),
            new NetworkInfo(4, "Unity"),
            new NetworkInfo(5, "AppLovin"),
            new NetworkInfo(11, "Fyber"),
            new NetworkInfo(12, "Yandex"),
            new NetworkInfo(14, "IronSource"),
            new NetworkInfo(15, "Mintegral"),
            new NetworkInfo(16, "Pangle"),
            new NetworkInfo(18, "Bigo"),
            new NetworkInfo(27, "Moloco"),
            new NetworkInfo(28, "Maticoo"),
            new NetworkInfo(30, "AdManager"),
            new NetworkInfo(33, "CAS"),
    };

    public final int id;
    public final String name;

    public NetworkInfo(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /** The network with this id; an unknown id gets a generic name. */
    public static NetworkInfo forId(int id) {
        for (NetworkInfo info : KNOWN) {
            if (info.id == id) {
                return info;
            }
        }
        return new NetworkInfo(id, "Network" + id);
    }

    /** The network with this name (ignoring case), or null. */
    public static NetworkInfo forName(String name) {
        for (NetworkInfo info : KNOWN) {
            if (info.name.equalsIgnoreCase(name)) {
                return info;
            }
        }
        return null;
    }
}
