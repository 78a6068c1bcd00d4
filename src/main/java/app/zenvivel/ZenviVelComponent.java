/*
 * Payment component for an issuer-list method. The constructor builds IssuerItem lists from the
 * wrapped PaymentMethod and hands them to issuersLiveData. convertState turns a ZenviVelState into
 * a ZenviVelOutputState, and createComponentData reads that output state to build the payment
 * request with the chosen issuer's id and the validity flag; subclasses supply the concrete
 * IssuerListPaymentMethod.
 */
package app.zenvivel;

import androidx.annotation.NonNull;
import androidx.lifecycle.W_2;
import androidx.lifecycle.k0_2;

import app.payment.methods.PaymentMethodComponent;
import app.payment.methods.PaymentMethodWrapper;
import app.payment.methods.PaymentOutputState;
import app.payment.methods.PaymentState;

import com.adyen.checkout.components.model.paymentmethods.InputDetail;
import com.adyen.checkout.components.model.paymentmethods.Issuer;
import com.adyen.checkout.components.model.paymentmethods.Item;
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod;
import com.adyen.checkout.components.model.payments.request.IssuerListPaymentMethod;
import com.adyen.checkout.components.model.payments.request.PaymentComponentData;
import com.adyen.checkout.issuerlist.IssuerListConfiguration;

import componentdata.ComponentData;
import componentdata.ComponentDataImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ZenviVelComponent extends PaymentMethodComponent {
    public final W_2 issuersLiveData = new W_2();

    public ZenviVelComponent(
            @NonNull k0_2 savedStateHandle,
            @NonNull PaymentMethodWrapper paymentMethodWrapper,
            @NonNull IssuerListConfiguration componentConfig
    ) {
        super(savedStateHandle, paymentMethodWrapper, componentConfig);

        PaymentMethod paymentMethod = paymentMethodWrapper.paymentMethod;
        List issuerItems = paymentMethod.getIssuers();
        List listIssuers;

        IssuerItem item;
        // The issuers list wins whenever getIssuers returns non-null, even if empty; details are
        // read only when it returns null.
        if (issuerItems != null) {
            listIssuers = new ArrayList();
            Iterator iter = issuerItems.iterator();

            while (iter.hasNext()) {
                Issuer issuer = (Issuer) iter.next();
                // Disabled issuers are dropped; a list of three with one disabled yields two
                // items.
                if (!issuer.isDisabled()) {
                    item = new IssuerItem(issuer.getId(), issuer.getName());
                    listIssuers.add(item);
                }
            }

            this.issuersLiveData.j((List<IssuerItem>) listIssuers);
        } else {
            List details = paymentMethod.getDetails();

            // With neither issuers nor details, j is never called from here.
            if (details != null) {
                Iterator iterator = details.iterator();

                while (iterator.hasNext()) {
                    InputDetail inputDetail = (InputDetail) iterator.next();

                    // Each detail that has items builds its own list and calls j, so with two such
                    // details j runs twice and the second list comes last; detail items are not
                    // filtered.
                    if (inputDetail.getItems() != null) {
                        listIssuers = new ArrayList();
                        Iterator items = inputDetail.getItems().iterator();

                        while (items.hasNext()) {
                            Item item1 = (Item) items.next();

                            item = new IssuerItem(item1.getId(), item1.getName());
                            listIssuers.add(item);
                        }

                        this.issuersLiveData.j(listIssuers);
                    }
                }
            }
        }
    }

    public abstract IssuerListPaymentMethod createPaymentMethod();

    @Override
    public final ComponentData createComponentData() {
        IssuerListPaymentMethod outputPaymentMethod = this.createPaymentMethod();

        IssuerItem issuerItem = null;
        if (this.getState() != null)
            issuerItem = ((ZenviVelOutputState) this.getState()).issuer;

        // The type comes from the wrapper, replacing whatever createPaymentMethod set.
        outputPaymentMethod.setType(this.wrapper.getPaymentType());
        // No chosen issuer is sent as an empty string, not null.
        String issuerId = issuerItem != null ? issuerItem.id : "";
        outputPaymentMethod.setIssuer(issuerId);

        boolean isInputValid = ((ZenviVelOutputState) this.getState()).isValid;

        PaymentComponentData paymentComponentData = new PaymentComponentData<>();
        paymentComponentData.setPaymentMethod(outputPaymentMethod);

        // The payment data is wrapped with the state's validity flag.
        return new ComponentDataImpl(paymentComponentData, isInputValid, true);
    }

    @Override
    public PaymentOutputState createOutputState(PaymentState paymentState) {
        // Requires the incoming state to be a ZenviVelState; any other PaymentState type fails the
        // cast.
        return convertState((ZenviVelState) paymentState);
    }

    public ZenviVelOutputState convertState(ZenviVelState componentState) {
        IssuerItem issuerItem = componentState.issuer;
        ZenviVelOutputState outputState = new ZenviVelOutputState();
        outputState.issuer = issuerItem;
        // Valid exactly when an issuer is chosen: a null issuer gives false, any IssuerItem gives
        // true.
        outputState.isValid = issuerItem != null;

        return outputState;
    }
}
