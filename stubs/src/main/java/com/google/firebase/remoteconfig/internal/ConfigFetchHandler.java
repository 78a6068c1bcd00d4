// Stand-in for Firebase Remote Config's ConfigFetchHandler; only its FetchResponse and its step b, which the SDK's own fetch task reaches, are used.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigFetchHandler {
    /** The step after a fetch: the fetch's response stands as the task's result. */
    public static Task<Object> b(FetchResponse response, ConfigContainer unused) {
        return Tasks.forResult(response);
    }

    /** What a fetch brought back: the fetched configs, or null when nothing changed. */
    public static class FetchResponse {
        private final ConfigContainer fetchedConfigs;

        public FetchResponse(ConfigContainer fetchedConfigs) {
            this.fetchedConfigs = fetchedConfigs;
        }

        public ConfigContainer getFetchedConfigs() { return fetchedConfigs; }
    }
}
