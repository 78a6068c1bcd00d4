/*
 * Reacts to the outcome of a font request in one of two ways, chosen by kind. With kind 0 the
 * target is a Chip: a failure is ignored, and a success re-applies the chip's text and asks for
 * layout and redraw. With any other kind the target is a ChipStateHolder: its stateChanged flag is
 * set and its listener, if still present, is notified. This happens on failure, and on success
 * only when the font was not cached earlier.
 */
package app.chip;

import app.chipstate.ChipStateHolder;
import app.chipstate.ChipStateListener;
import app.font.FontRequestCallback;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

public final class FontLoadCallback extends FontRequestCallback {
    /**
     * Chooses the branch; 0 means the target is a Chip, any other value means a ChipStateHolder.
     */
    public final int kind;
    /**
     * Cast in each callback to the type that kind selects, so a kind that doesn't match the target
     * fails with ClassCastException.
     */
    public final Object target;

    public FontLoadCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * For kind 0 a failure changes nothing; for other kinds the holder is flagged and notified.
     */
    @Override
    public final void onFontRetrievalFailed(int reasonCode) {
        switch (this.kind) {
            case 0:
                break;
            default:
                // listenerRef.get() may return null, so notification is skipped when no listener
                // is present.
                ChipStateHolder holder = (ChipStateHolder) this.target;
                holder.stateChanged = true;
                ChipStateListener listener = (ChipStateListener) holder.listenerRef.get();
                if (listener != null) {
                    listener.notifyChange();
                }
                break;
        }
    }

    private final void clearSelection(int index) {
    }

    /**
     * Success path; for holders, a font that was already cached causes no state change or
     * notification.
     */
    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontWasCachedEarlier) {
        switch (this.kind) {
            case 0:
                Chip chip = (Chip) this.target;
                ChipModel model = chip.e;
                // Sets the model's custom text when useCustomText is on, otherwise sets the chip's
                // current text again, then requests layout and redraw.
                chip.setText(model.useCustomText ? model.customText : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                if (!fontWasCachedEarlier) {
                    ChipStateHolder holder = (ChipStateHolder) this.target;
                    holder.stateChanged = true;
                    ChipStateListener listener = (ChipStateListener) holder.listenerRef.get();
                    if (listener != null) {
                        listener.notifyChange();
                    }
                }
                return;
        }
    }
}
