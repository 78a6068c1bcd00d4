/*
 * Text watcher on checkout form fields that asks the form view to react to any edit. The kind
 * number is stored per instance, but every kind, 0 through 10 and any other value, behaves the
 * same. afterTextChanged calls onFieldChanged, while beforeTextChanged and onTextChanged return at
 * once. The edited text is never passed on, so the view gets no hint of which field changed.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanvifen.androidapp.utils.widget.CheckoutFormView;

public final class CheckoutFormTextWatcher implements TextWatcher {
    /**
     * Selects a branch in each switch. Since all branches match, kind only tells instances apart;
     * kind 3 and kind 99 react identically.
     */
    public final int kind;
    /**
     * The form view notified after each edit.
     */
    public final CheckoutFormView view;

    public CheckoutFormTextWatcher(CheckoutFormView checkoutFormView, int i) {
        this.kind = i;
        this.view = checkoutFormView;
    }

    /**
     * Per-kind before-change hooks with empty bodies, taking the TextWatcher arguments with the
     * text moved last. Behaviour added to one of them also needs a call from the matching case in
     * beforeTextChanged.
     */
    private final void beforeTextChangedKind0(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeTextChangedKind1(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeTextChangedKind2(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeTextChangedKind3(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeTextChangedKind4(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeTextChangedKind5(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeTextChangedKind6(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeTextChangedKind7(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeTextChangedKind8(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeTextChangedKind9(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeTextChangedKind10(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeTextChangedKind11(int i, int i2, int i3, CharSequence charSequence) {
    }

    /**
     * Per-kind during-change hooks, also empty. Behaviour added to one of them also needs a call
     * from the matching case in onTextChanged.
     */
    private final void onTextChangedKind0(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextChangedKind1(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextChangedKind2(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextChangedKind3(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextChangedKind4(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextChangedKind5(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextChangedKind6(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextChangedKind7(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextChangedKind8(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextChangedKind9(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextChangedKind10(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextChangedKind11(int i, int i2, int i3, CharSequence charSequence) {
    }

    /**
     * The Editable argument is ignored, and onFieldChanged takes no arguments.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        CheckoutFormView checkoutFormView = this.view;
        switch (this.kind) {
            // Cases 0 to 10 and default are identical, so a new field can use any kind number and
            // still trigger onFieldChanged once per change.
            case 0:
                checkoutFormView.onFieldChanged();
                return;
            case 1:
                checkoutFormView.onFieldChanged();
                return;
            case 2:
                checkoutFormView.onFieldChanged();
                return;
            case 3:
                checkoutFormView.onFieldChanged();
                return;
            case 4:
                checkoutFormView.onFieldChanged();
                return;
            case 5:
                checkoutFormView.onFieldChanged();
                return;
            case 6:
                checkoutFormView.onFieldChanged();
                return;
            case 7:
                checkoutFormView.onFieldChanged();
                return;
            case 8:
                checkoutFormView.onFieldChanged();
                return;
            case 9:
                checkoutFormView.onFieldChanged();
                return;
            case 10:
                checkoutFormView.onFieldChanged();
                return;
            default:
                checkoutFormView.onFieldChanged();
                return;
        }
    }

    /**
     * Nothing is done before a change, for any kind; every case just returns.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            case 5:
                return;
            case 6:
                return;
            case 7:
                return;
            case 8:
                return;
            case 9:
                return;
            case 10:
                return;
            default:
                return;
        }
    }

    /**
     * Likewise during a change: every kind returns without reading the text or the start, before
     * and count values.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            case 5:
                return;
            case 6:
                return;
            case 7:
                return;
            case 8:
                return;
            case 9:
                return;
            case 10:
                return;
            default:
                return;
        }
    }
}
