/*
 * Wraps a no-argument callback and, on invoke, runs it and returns Unit. Every kind branch does
 * the same, so kind does not change the outcome.
 */
package app.ui.listeners;

import com.lanvifen.androidapp.utils.widget.CartCheckoutView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchedCallbackAction implements Function0 {
    public final int kind;
    public final Function0 callback;

    public SwitchedCallbackAction(int i, Function0 function0) {
        this.kind = i;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        // The callback is read once and run exactly once per invoke whatever the kind, whether 0,
        // 4 or 17.
        Function0 function0 = this.callback;
        switch (this.kind) {
            case 0:
                int i = CartCheckoutView.DEFAULT_STYLE_ATTR;
                function0.invoke();
                return Unit.INSTANCE;
            case 1:
                function0.invoke();
                return Unit.INSTANCE;
            case 2:
                function0.invoke();
                return Unit.INSTANCE;
            case 3:
                function0.invoke();
                return Unit.INSTANCE;
            case 4:
                function0.invoke();
                return Unit.INSTANCE;
            default:
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
