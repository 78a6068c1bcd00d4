/*
 * Component view that lists issuers in a vertical RecyclerView. The constructor inflates the
 * layout into this view, initAdapter creates a ZenviVelAdapter with an empty list and the
 * environment's URLs, and initRecyclerView finds the RecyclerView and attaches that adapter, so
 * initAdapter must run first. observe registers this view on the component's issuersLiveData, and
 * f replaces the adapter's issuers with each non-null list it receives.
 */
package app.zenvivel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.J_2;
import androidx.lifecycle.X_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adyen.checkout.core.api.Environment;
import com.adyen.checkout.issuerlist.IssuerListConfiguration;

import urls.UrlSet;

import logging.CombinedLogger;

import providers.UrlProvider;

import layouts.CustomLayout;

import views.ComponentView;

import logtags.TagProvider;

import java.util.Collections;
import java.util.List;

public abstract class ZenviVelView extends ComponentView implements X_2 {
    public static final String TAG = TagProvider.getTag();

    public ZenviVelAdapter adapter;
    public RecyclerView recyclerView;
    public final ZenviVelState state = new ZenviVelState();

    public ZenviVelView(Context context) {
        this(context, null, 0);
    }

    public ZenviVelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attached to this view, so findViewById in initRecyclerView can find the RecyclerView.
        LayoutInflater.from(this.getContext())
                .inflate(R.layout.view_issuer_list, this, true);
    }


    @Override
    public final void initAdapter() {
        List items = Collections.emptyList();

        Context context = this.getContext();
        Environment environment = ((IssuerListConfiguration) ((ZenviVelComponent) this.getComponent()).configuration).b;
        String urlSetTag = UrlSet.TAG;
        // The URLs depend on the Environment from the component's IssuerListConfiguration.
        UrlSet urls = UrlProvider.getUrlSet(context, environment);

        String paymentType = ((ZenviVelComponent) this.getComponent()).wrapper.getPaymentType();

        // The last argument is true only when this view is also a CustomLayout.
        this.adapter = new ZenviVelAdapter(items, urls, paymentType, this instanceof CustomLayout);
    }

    @Override
    public final void initRecyclerView() {
        View view = this.findViewById(R.id.recyclerView_zenviVel);
        this.recyclerView = (RecyclerView) view;

        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.VERTICAL, false));
        // Links the adapter back to this view before it is attached to the RecyclerView.
        this.adapter.listAdapter = this;
        this.recyclerView.setAdapter(this.adapter);
    }


    @Override
    public final void onInitialized() {
    }

    @Override
    public final boolean isCustomLayout() {
        return false;
    }

    @Override
    public final void f(Object argument) {
        List issuerModels = (List) argument;
        String tag = TAG;
        CombinedLogger.debug(tag, "onChanged");

        // A null list is only logged; the adapter keeps its previous issuers.
        if (issuerModels == null) {
            CombinedLogger.error(tag, "issuerModels is null");
        } else {
            ZenviVelAdapter issuerAdapter = this.adapter;
            issuerAdapter.issuers = issuerModels;
            issuerAdapter.refresh();
        }
    }

    @Override
    public final void onAttach(Context context) {
    }

    @Override
    public final void observe(J_2 lifecycleOwner) {
        ((ZenviVelComponent) this.getComponent()).issuersLiveData.e(lifecycleOwner, this);
    }


    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Requires initRecyclerView to have run, since recyclerView is null before that.
        this.recyclerView.setEnabled(enabled);
    }
}
