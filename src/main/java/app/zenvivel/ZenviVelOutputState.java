/*
 * Result of convertState: the chosen issuer, valid only when it is non-null.
 */
package app.zenvivel;

import app.payment.methods.PaymentOutputState;

public final class ZenviVelOutputState implements PaymentOutputState {
    public IssuerItem issuer;
    public boolean isValid;
}
