/*
 * Exposes a Chip to accessibility services as up to two virtual children and keeps them in step
 * with the chip's state. getVisibleVirtualViews and getVirtualViewAt decide whether the close icon
 * exists or was hit. onPopulateNodeForVirtualView and onInitializeNodeInfo fill in the nodes.
 * performAccessibilityAction turns click actions into the chip's own click handling or its
 * close-icon listener. Every method reads the chip given to the constructor, not the host passed
 * to the superclass.
 */
package app.chip;

import app.accessibility.AccessibilityAction;
import app.accessibility.AccessibilityNodeWrapper;
import app.touchhelper.VirtualViewHelper;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

// Virtual view 0 is the chip body, virtual view 1 is the close icon.
public final class ChipAccessibilityHelper extends VirtualViewHelper {
    /**
     * The chip that is queried and driven; it can differ from the host view handed to the
     * superclass.
     */
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    /**
     * Fills the node for one virtual child. Id 1 gets a description, bounds, a CLICK action and
     * the enabled state; every other id gets only an empty description and bounds.
     */
    @Override
    public void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeWrapper node) {
        AccessibilityNodeInfo nodeInfo = node.node;
        Chip chip = this.chip;
        Rect bounds;
        if (virtualViewId == 1) {
            CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                nodeInfo.setContentDescription(closeIconContentDescription);
            } else {
                CharSequence chipText = this.chip.getText();
                Context context = this.chip.getContext();
                Object[] formatArgs = new Object[1];
                // Null or empty chip text becomes "", so the format argument is never the word
                // "null".
                if (TextUtils.isEmpty(chipText)) {
                    chipText = "";
                }
                formatArgs[0] = chipText;
                // The formatted string resource is trimmed, which removes the padding left when
                // the chip text is empty.
                nodeInfo.setContentDescription(context.getString(2132017590, formatArgs).trim());
            }
            bounds = Chip.b(this.chip);
            nodeInfo.setBoundsInParent(bounds);
            // Only the close-icon node advertises CLICK here; the body node gets no action from
            // this method.
            node.addAction(AccessibilityAction.CLICK);
            nodeInfo.setEnabled(this.chip.isEnabled());
            return;
        }
        nodeInfo.setContentDescription("");
        bounds = Chip.w;
        nodeInfo.setBoundsInParent(bounds);
    }

    /**
     * Handles only the click action; every other action returns false.
     */
    @Override
    public boolean performAccessibilityAction(int virtualViewId, int action, Bundle arguments) {
        boolean handled = false;
        // 16 is the click action
        if (action == 16) {
            Chip chip = this.chip;
            // A click on the body is passed to performClick, and its result is returned unchanged.
            if (virtualViewId == 0) {
                return chip.performClick();
            }
            if (virtualViewId == 1) {
                // The click sound plays even when no close-icon listener is set, but the method
                // then still returns false.
                chip.playSoundEffect(0);
                View.OnClickListener listener = chip.h;
                if (listener != null) {
                    listener.onClick(chip);
                    handled = true;
                }
                // After the listener runs, an event of type 1 for virtual view 1 is sent only when
                // chip.s is set.
                if (chip.s) {
                    chip.r.sendEventForVirtualView(1, 1);
                }
            }
        }
        return handled;
    }

    @Override
    public void getVisibleVirtualViews(ArrayList list) {
        // Used as a flag: it becomes 1 only when every close-icon condition below holds.
        int virtualViewId = 0;
        // The body is always listed, and always first.
        list.add(Integer.valueOf(0));
        Rect rect = Chip.w;
        Chip chip = this.chip;
        if (chip.d()) {
            ChipModel chipModel = chip.e;
            // The close icon is listed only when chip.d() is true, the model exists and has a
            // close icon, and the click listener in chip.h is non-null.
            if ((chipModel != null && chipModel.hasCloseIcon) && chip.h != null) {
                virtualViewId = 1;
            }
        }
        if (virtualViewId != 0) {
            list.add(Integer.valueOf(1));
        }
    }

    /**
     * Only the close icon's selection is recorded; refreshDrawableState then redraws the chip with
     * the new flag.
     */
    @Override
    public void setVirtualViewSelected(int virtualViewId, boolean selected) {
        if (virtualViewId == 1) {
            this.chip.m = selected;
            this.chip.refreshDrawableState();
        }
    }

    /**
     * Describes the host node from the chip's own state: whether it is checkable (from chip.e()),
     * whether it is clickable, its class name and its text.
     */
    @Override
    public void onInitializeNodeInfo(AccessibilityNodeWrapper info) {
        Chip chip = this.chip;
        boolean checkable = chip.e();
        AccessibilityNodeInfo nodeInfo = info.node;
        nodeInfo.setCheckable(checkable);
        nodeInfo.setClickable(chip.isClickable());
        info.setClassName(chip.getAccessibilityClassName());
        info.setText(chip.getText());
    }

    @Override
    public int getVirtualViewAt(float x, float y) {
        Rect rect = Chip.w;
        // Returns 1 only when chip.d() holds and the point lies inside Chip.a's rectangle. Any
        // other point, even one outside the chip, maps to the body (0).
        return (this.chip.d() && Chip.a(this.chip).contains(x, y)) ? 1 : 0;
    }
}
