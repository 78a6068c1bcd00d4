/*
 * Loads a trust store from an app asset whose name is the GrsApp brand prefix for "/" followed by
 * "grs_sp.bks", wrapping the stream in TrustStoreStream and then TrustStore.
 */
package grs;

import ssl.TrustStore;
import ssl.TrustStoreStream;
import retry.RetryPolicy;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsApp;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

public abstract class TrustStoreLoader {
    public static final RetryPolicy factory = new RetryPolicy(0);

    public static TrustStore loadTrustStore(Context context) {
        String str = "/";
        try {
            InputStream open = context.getAssets().open(GrsApp.getInstance().getBrand(str) + "grs_sp.bks");
            return new TrustStore(new TrustStoreStream(open));
        } catch (IOException | NoSuchAlgorithmException | KeyManagementException e) {
            // Read and setup failures are rethrown as AssertionError, which catch blocks for
            // Exception do not catch.
            throw new AssertionError(e);
        }
    }
}
