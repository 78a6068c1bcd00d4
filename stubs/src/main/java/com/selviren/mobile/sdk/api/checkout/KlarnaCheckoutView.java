// Stand-in for the Klarna mobile SDK's embedded checkout view: an empty view holding snippet, options, handler and suspended state (no Klarna here: it shows nothing, sends no events).
package com.selviren.mobile.sdk.api.checkout;

import android.content.Context;
import android.widget.FrameLayout;
import com.selviren.mobile.sdk.api.KlarnaEventHandler;
import com.selviren.mobile.sdk.api.component.KlarnaComponent;

public final class KlarnaCheckoutView extends FrameLayout implements KlarnaComponent {
    public final String returnUrl;
    private final Options checkoutOptions = new Options();
    private String snippet;
    private KlarnaEventHandler eventHandler;
    private boolean suspended;

    public KlarnaCheckoutView(Context context, String returnUrl) {
        super(context);
        this.returnUrl = returnUrl;
    }

    public Options getCheckoutOptions() {
        return checkoutOptions;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public KlarnaEventHandler getEventHandler() {
        return eventHandler;
    }

    public void setEventHandler(KlarnaEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    public boolean isSuspended() {
        return suspended;
    }

    /** Resumes the checkout after the order was changed. */
    public void b() {
        suspended = false;
    }

    /** Suspends the checkout while the order changes or the view goes away. */
    public void c() {
        suspended = true;
    }

    /** The view's two checkout switches, as the app sets them. */
    public static final class Options {
        public boolean a;
        public boolean b;
    }
}
