// Stand-in for Google Play services' Wallet (Google Pay) entry point: its clients answer "not ready to pay".
package com.google.android.gms.wallet;

import android.content.Context;
import androidx.annotation.NonNull;

public final class Wallet {
    private Wallet() {}

    @NonNull
    public static PaymentsClient getPaymentsClient(@NonNull Context context, @NonNull WalletOptions options) {
        // The context is ignored; unlike Play services', this client only keeps the options.
        return new PaymentsClient(options);
    }

    public static final class WalletOptions {
        public final int environment;

        private WalletOptions(int environment) {
            this.environment = environment;
        }

        public static final class Builder {
            private int environment;

            @NonNull
            public Builder setEnvironment(int environment) {
                this.environment = environment;
                return this;
            }

            @NonNull
            public WalletOptions build() {
                return new WalletOptions(environment);
            }
        }
    }
}
