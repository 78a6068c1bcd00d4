/*
 * Collects request parameters as string values in an insertion-ordered map through chainable
 * setters, then hands that same map out from build.
 */
package app.params;

import java.util.LinkedHashMap;

/**
 * Builder for creating parameter maps.
 */
public abstract class ParamsBuilder implements ParamsSource {

    /**
     * Raw map keyed by parameter name; keys keep the order in which the setters were first called,
     * e.g. 404 from setStatusCode is stored as "404".
     */
    public final LinkedHashMap params = new LinkedHashMap();

    public ParamsBuilder setAppId(String appId) {
        this.params.put("appId", appId);
        return this;
    }

    public ParamsBuilder setErrorMsg(String msg) {
        this.params.put("errorMsg", msg);
        return this;
    }

    public ParamsBuilder setStatusCode(int code) {
        this.params.put("statusCode", String.valueOf(code));
        return this;
    }

    public ParamsBuilder setCallTime() {
        System.nanoTime();
        this.params.put("callTime", String.valueOf(System.currentTimeMillis()));
        return this;
    }

    public ParamsBuilder setPackageName(String pkg) {
        this.params.put("packageName", pkg);
        return this;
    }

    public void addVersion() {
        this.params.put("version", "1.0.3.311");
    }

    /**
     * Builds and returns the parameter map.
     */
    @Override
    public LinkedHashMap build() {
        // Returns the live map, not a copy, so later setter calls change what was returned.
        return this.params;
    }
}
