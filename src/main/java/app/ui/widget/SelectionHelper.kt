/*
 * One class serves several unrelated roles, chosen by the constructor and the type field. In each
 * role, callback holds the role's object and locked serves as that role's flag. The roles close
 * and open action menus through a window callback holder, collect keys in a SparseBooleanArray and
 * iterate over them, detect text direction from the first directional character, apply window
 * insets to a bottom sheet view as padding and margins, and recycle frame selections either
 * directly or through a main-looper Handler. Calling a method meant for a different role fails at
 * the callback cast.
 */
package app.ui.widget

import android.os.Handler
import android.os.Looper
import android.util.SparseBooleanArray
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.ActionMenuView
import app.ui.actionbar.WindowCallbackHolder
import app.util.SelectionIterator
import app.util.TraceSection
import com.google.android.material.bottomsheet.BottomSheetBehavior
import support.menu.MenuPresenterCallback

class SelectionHelper : Y5.n_2, MenuPresenterCallback {

    /**
     * toString treats type 4 specially, and the one-argument constructor uses type 6 to pick a
     * Handler callback.
     */
    var type: Int
    /**
     * Cast at each use to the object that method needs: WindowCallbackHolder, SparseBooleanArray,
     * BottomSheetBehavior or Handler.
     */
    val callback: Any?
    var locked: Boolean = false

    constructor(callback: Any?, type: Int) {
        this.type = type
        this.callback = callback
    }

    constructor(locked: Boolean, type: Int, callback: Any?) {
        this.type = type
        this.callback = callback
        this.locked = locked
    }

    constructor(type: Int) {
        this.type = type
        // Type 6 gets a Handler on the main looper; every other type gets an empty
        // SparseBooleanArray for putKey and iterator.
        callback = if (type == 6) Handler(Looper.getMainLooper(), k6.a_2(1)) else SparseBooleanArray()
    }

    /**
     * Delegates with type 3 and stores the default direction in locked, which requiresRtl returns
     * when it finds no direction.
     */
    constructor(source: T.e_2?, defaultIsRtl: Boolean) : this(source, 3) {
        locked = defaultIsRtl
    }

    constructor(descriptors: List<*>, locked: Boolean) {
        type = 0
        callback = descriptors
        this.locked = locked
    }

    override fun onCloseMenu(menu: m.m_2, allMenusAreClosing: Boolean) {
        if (locked) {
            return
        }
        // Set while closing, so a nested onCloseMenu call, for example one made during
        // onPanelClosed, returns at once.
        locked = true
        val holder = callback as WindowCallbackHolder
        val menuView: ActionMenuView? = holder.toolbarWrapper.toolbar.menuView
        if (menuView != null) {
            val presenter = menuView.t
            if (presenter != null) {
                presenter.l()
                val popup = presenter.u
                if (popup != null && popup.b()) {
                    popup.i.dismiss()
                }
            }
        }
        val windowCallback = holder.windowCallback
        windowCallback.onPanelClosed(108, menu)
        // Cleared after notifying, so the next close is handled again.
        locked = false
    }

    override fun toString(): String {
        return when (type) {
            // A type-4 instance prints FALL_THROUGH while locked and the callback's text
            // otherwise.
            4 -> if (locked) "FALL_THROUGH" else callback.toString()
            else -> super.toString()
        }
    }

    /**
     * Locks the array and returns an iterator over its keys.
     */
    fun iterator(): SelectionIterator {
        TraceSection.check(!locked)
        // Set here and never cleared, so any later putKey or iterator call fails its check on
        // !locked.
        locked = true
        return SelectionIterator(callback as SparseBooleanArray)
    }

    fun isLocked(): Boolean {
        return locked
    }

    /**
     * Puts the given key in the array.
     *
     *
     * Must not be called once the array has been locked by [iterator].
     */
    fun putKey(i: Int) {
        TraceSection.check(!locked)
        (callback as SparseBooleanArray).append(i, true)
    }

    /**
     * Returns whether the first [count] characters of [str] are rendered right-to-left.
     *
     * @param str the string which is to be tested.
     * @param count the number of characters (unicode code units) to test
     * @return
     * `true` for a right-to-left and `false` for a left-to-right direction; or
     * the value of [isLocked] if no direction can be determined from these characters.
     */
    fun requiresRtl(str: CharSequence?, count: Int): Boolean {
        // Rejects null text, a negative count, or a count longer than the text; for example, count
        // 5 on a 3-character string throws.
        if (str == null || count < 0 || str.length - count < 0) {
            throw IllegalArgumentException()
        }
        // With no callback, the stored default is returned without scanning the text.
        if (callback == null) return isLocked()
        var result = UNKNOWN
        var i = 0
        // Stops at the first strong or embedding/override character, while digits and spaces leave
        // the result UNKNOWN. For "12 abc", '1', '2' and ' ' are skipped and 'a' gives LTR, so the
        // result is false.
        while (i < count && result == UNKNOWN) {
            val directionality: Byte = Character.getDirectionality(str[i])
            result = when (directionality) {
                Character.DIRECTIONALITY_LEFT_TO_RIGHT -> LTR
                Character.DIRECTIONALITY_RIGHT_TO_LEFT, Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC -> RTL
                Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING, Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE -> LTR
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING, Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE -> RTL
                else -> UNKNOWN
            }
            i++
        }
        if (result != UNKNOWN) {
            return result == RTL
        }
        return isLocked()
    }

    override fun f(
        view: View,
        insets: V.r0_2,
        initialPadding: Y5.o_2,
    ): V.r0_2 {
        val impl = insets.a
        val systemInsets = impl.f(7)
        val gestureInsets = impl.f(32)

        val behavior = callback as BottomSheetBehavior<*>
        // Stores the top system inset, the same value later written to topMargin, on the behavior.
        behavior.w = systemInsets.b

        val isRtl: Boolean = Y5.l_2.i(view)
        var bottomPadding: Int = view.paddingBottom
        var leftPadding: Int = view.paddingLeft
        var rightPadding: Int = view.paddingRight
        // Flags o, p and q each opt one side into padding. With an initial left padding of 16 and
        // a system left inset of 24, leftPadding becomes 40.
        if (behavior.o) {
            val insetBottom = insets.a()
            behavior.v = insetBottom
            bottomPadding = insetBottom + initialPadding.d
        }
        if (behavior.p) {
            // Under RTL the a and c values of the initial padding swap sides, but the system inset
            // added is always the physical left one.
            leftPadding = (if (isRtl) initialPadding.c else initialPadding.a) + systemInsets.a
        }
        if (behavior.q) {
            rightPadding = (if (isRtl) initialPadding.a else initialPadding.c) + systemInsets.c
        }

        var changed = false

        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        if (behavior.s && layoutParams.leftMargin != systemInsets.a) {
            layoutParams.leftMargin = systemInsets.a
            changed = true
        }

        if (behavior.t && layoutParams.rightMargin != systemInsets.c) {
            layoutParams.rightMargin = systemInsets.c
            changed = true
        }

        if (behavior.u && layoutParams.topMargin != systemInsets.b) {
            layoutParams.topMargin = systemInsets.b
            changed = true
        }

        // Layout params are reassigned only when a margin actually changed, which avoids an extra
        // layout request.
        if (changed) {
            view.layoutParams = layoutParams
        }

        view.setPadding(
                leftPadding,
                view.paddingTop,
                rightPadding,
                bottomPadding
        )

        // In this role, locked controls whether the bottom gesture inset is copied into
        // behavior.m.
        val handleGestureInsets = locked
        if (handleGestureInsets) {
            behavior.m = gestureInsets.d
        }
        // S() runs only when the bottom padding or the gesture inset was updated.
        if (behavior.o || handleGestureInsets)
            behavior.S()

        // The insets are returned exactly as received.
        return insets
    }

    @Synchronized
    fun release(frameSelection: r3.z_2, forceDefer: Boolean) {
        // Synchronized keeps other threads out, so locked only catches a re-entrant call from
        // recycle() on the same thread. Such a call, or a forced deferral, posts the selection to
        // the handler as message 1.
        if (locked || forceDefer) {
            (callback as Handler).obtainMessage(1, frameSelection).sendToTarget()
        } else {
            locked = true
            frameSelection.recycle()
            locked = false
        }
    }

    override fun onOpenSubMenu(menu: m.m_2): Boolean {
        (callback as WindowCallbackHolder).windowCallback.onMenuOpened(108, menu)
        // After notifying the window callback, this always reports the submenu as handled.
        return true
    }

    private companion object {
        /**
         * Result states for the direction scan in requiresRtl.
         */
        const val RTL = 0
        const val LTR = 1
        const val UNKNOWN = 2
    }
}
