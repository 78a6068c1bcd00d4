package app.ui.listeners;

import com.lanvifen.androidapp.utils.widget.CartCheckoutView;
import com.lanvifen.androidapp.utils.widget.TextInputWithSimpleError;
import com.lanvifen.androidapp.utils.widget.WidgetBottomSheetToolbar;
import com.lanvifen.androidapp.utils.widget.WidgetErrorView;
import com.lanvifen.androidapp.utils.widget.WidgetProductItemSoldOutView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the stored callback and returns Unit for every kind, including values outside 0 to 4. Kind
 * only selects which widget class constant is read before the call.
 */
public final class SwitchedCallbackAction implements Function0 {
    public final int kind;
    public final Function0 callback;

    public SwitchedCallbackAction(int i, Function0 function0) {
        this.kind = i;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        Function0 function0 = this.callback;
        switch (this.kind) {
            case 0:
                int i = CartCheckoutView.DEFAULT_STYLE_ATTR;
                function0.invoke();
                return Unit.INSTANCE;
            case 1:
                int i2 = TextInputWithSimpleError.DEFAULT_FLAGS;
                function0.invoke();
                return Unit.INSTANCE;
            case 2:
                int i3 = WidgetBottomSheetToolbar.DEFAULT_FLAG;
                function0.invoke();
                return Unit.INSTANCE;
            case 3:
                int i4 = WidgetBottomSheetToolbar.DEFAULT_FLAG;
                function0.invoke();
                return Unit.INSTANCE;
            case 4:
                int i5 = WidgetErrorView.DEFAULT_FLAG;
                function0.invoke();
                return Unit.INSTANCE;
            default:
                int i6 = WidgetProductItemSoldOutView.DEFAULT_FLAG;
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
