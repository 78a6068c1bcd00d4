/*
 * Deferred action that passes a checkout region field to an ActionDispatcher. Kinds 0 and 1 send
 * REGION; kind 2 and any other value send ALTERNATIVE_REGION. It always returns Unit.
 */
package app.ui.listeners;

import app.productlisting.ActionDispatcher;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RegionSelectAction implements Function0 {
    /**
     * Called with the field on each run. The action holds no other state, so repeated invocations
     * dispatch the same field again.
     */
    public final ActionDispatcher callback;
    public final int kind;

    public RegionSelectAction(ActionDispatcher actionDispatcher, int i) {
        this.kind = i;
        this.callback = actionDispatcher;
    }

    @Override
    public final Object invoke() {
        ActionDispatcher actionDispatcher = this.callback;
        switch (this.kind) {
            case 0:
                actionDispatcher.invoke(CheckoutFormField.REGION);
                return Unit.INSTANCE;
            case 1:
                actionDispatcher.invoke(CheckoutFormField.REGION);
                return Unit.INSTANCE;
            case 2:
                actionDispatcher.invoke(CheckoutFormField.ALTERNATIVE_REGION);
                return Unit.INSTANCE;
            default:
                actionDispatcher.invoke(CheckoutFormField.ALTERNATIVE_REGION);
                return Unit.INSTANCE;
        }
    }
}
