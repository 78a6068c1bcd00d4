/*
 * Holds the chosen issuer; convertState treats null as no valid choice.
 */
package app.zenvivel;

import app.payment.methods.PaymentState;

public final class ZenviVelState implements PaymentState {
    public IssuerItem issuer;
}
