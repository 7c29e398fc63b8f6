package com.velvovik.internal.mediation;

import com.velvovik.adapters.YandexAdapter;
import com.velvovik.adapters.bigo.BigoAdapter;
import com.velvovik.adapters.google.GoogleAdapter;
import com.velvovik.adapters.maticoo.MaticooAdapter;
import com.velvovik.adapters.mintegral.MintegralAdapter;
import com.velvovik.adapters.moloco.MolocoAdapter;
import com.velvovik.adapters.pangle.PangleAdapter;
import com.velvovik.adapters.unity.UnityAdapter;
import com.velvovik.adapters.vungle.VungleAdapter;
import com.velvovik.internal.content.NetworkAdapter;
import com.velvovik.internal.services.Logger;
import com.velvovik.sdk.AdType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.MediationError;

/**
 * Configuration of one manager id, read from the app's JSON (README "Configuring"): the network
 * adapters by identifier with their parameters, and per format the ordered units of the
 * waterfall. The manager's own core adapter is registered under the manager id.
 */
public final class MediationConfig {

    /**
     * One entry of a format: a network's unit id, its price and the request extras it needs; a
     * bidding unit bids in the auction (at its auction url, else in its network's load).
     */
    public static final class Unit {
        public final NetworkAdapter adapter;
        public final String id;
        public final double cpm;
        public final JSONObject entry;
        public final boolean bidding;
        public final String auctionUrl;

        Unit(NetworkAdapter adapter, JSONObject entry) {
            this.adapter = adapter;
            this.id = entry.optString("id");
            this.cpm = entry.optDouble("cpm", 0);
            this.entry = entry;
            this.bidding = entry.optBoolean("bidding");
            this.auctionUrl = entry.has("auction_url") ? entry.optString("auction_url") : null;
        }
    }

    public final String id;
    public final Object setup;
    public final MediationCoreAdapter core;
    public final ConcurrentHashMap<String, NetworkAdapter> adapters = new ConcurrentHashMap<>();
    public final EnumMap<AdType, List<Unit>> units = new EnumMap<>(AdType.class);
    /** Why the JSON could not be read; the manager's initialization reports it. */
    public MediationError error;

    public MediationConfig(String id, Object setup, String json) {
        this.id = id;
        this.setup = setup;
        core = new MediationCoreAdapter(this);
        adapters.put(id, core);
        if (json != null) {
            try {
                read(new JSONObject(json));
            } catch (JSONException e) {
                error = new MediationError(10, "Invalid mediation config: " + e.getMessage());
            }
        }
    }

    void read(JSONObject json) throws JSONException {
        JSONObject networks = json.optJSONObject("networks");
        if (networks != null) {
            for (Iterator<String> names = networks.keys(); names.hasNext(); ) {
                String name = names.next();
                NetworkAdapter adapter = obtainAdapter(name);
                if (adapter != null) {
                    adapter.settings = networks.getJSONObject(name);
                }
            }
        }
        JSONObject formats = json.optJSONObject("units");
        if (formats == null) {
            return;
        }
        for (Iterator<String> names = formats.keys(); names.hasNext(); ) {
            String name = names.next();
            AdType format = null;
            for (AdType type : AdType.values()) {
                if (type.name().equalsIgnoreCase(name)) {
                    format = type;
                }
            }
            if (format == null) {
                Logger.log(5, this, "Unknown format in the mediation config: " + name);
                continue;
            }
            ArrayList<Unit> list = new ArrayList<>();
            JSONArray entries = formats.getJSONArray(name);
            for (int i = 0; i < entries.length(); i++) {
                JSONObject entry = entries.getJSONObject(i);
                NetworkAdapter adapter = obtainAdapter(entry.getString("network"));
                if (adapter != null) {
                    list.add(new Unit(adapter, entry));
                }
            }
            units.put(format, list);
        }
    }

    /** The adapter of a network named in the config, created on first use; null if unknown. */
    NetworkAdapter obtainAdapter(String name) {
        NetworkAdapter adapter = adapters.get(name);
        if (adapter == null) {
            adapter = createAdapter(name);
            if (adapter != null) {
                adapter.config = this;
                adapters.put(name, adapter);
            }
        }
        if (adapter == null) {
            Logger.log(5, this, "Unknown network in the mediation config: " + name);
        }
        return adapter;
    }

    static NetworkAdapter createAdapter(String network) {
        switch (network) {
            case "Google": return new GoogleAdapter();
            case "Bigo": return new BigoAdapter();
            case "Maticoo": return new MaticooAdapter();
            case "Mintegral": return new MintegralAdapter();
            case "Moloco": return new MolocoAdapter();
            case "Pangle": return new PangleAdapter();
            case "Unity": return new UnityAdapter();
            case "Vungle": return new VungleAdapter();
            case "Yandex": return new YandexAdapter();
            default: return null;
        }
    }

    /** The waterfall of a format; banner sizes without their own use the banner units. */
    public List<Unit> unitsFor(AdType format) {
        List<Unit> list = units.get(format);
        if (list == null && format.isBanner()) {
            list = units.get(AdType.BANNER);
        }
        return list != null ? list : Collections.emptyList();
    }

    public NetworkAdapter findAdapter(String identifier, NetworkAdapter fallback) {
        NetworkAdapter adapter = adapters.get(identifier);
        return adapter != null ? adapter : fallback;
    }

    /** The network adapter with this network id, or null. */
    public NetworkAdapter findAdapter(int networkId) {
        for (NetworkAdapter adapter : adapters.values()) {
            if (adapter.state == networkId && adapter != core) {
                return adapter;
            }
        }
        return null;
    }
}
