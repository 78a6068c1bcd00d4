/*
 * Single-level dropdown popup for a MenuBuilder, anchored to a view and shown through a
 * MenuPopupWindow. The constructor registers the popup as a presenter of the menu and caps its
 * width at half the screen width or a dimension resource, whichever is larger. show wires the
 * window, the listeners and the measured width, then displays the list; onDismiss removes those
 * listeners and closes the menu. A popup is single-use: once dismissed, wasDismissed stays true,
 * isShowing reports false and a later show throws. Opening a submenu hands off to a new
 * MenuPopupHelper, closes this menu and passes on the dismiss callback.
 */
package support.menu;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import support.widget.DropDownListView;
import support.widget.MenuPopupWindow;

public final class StandardMenuPopup extends BaseMenuPopup implements PopupWindow.OnDismissListener, View.OnKeyListener {
    /**
     * Holds the ViewTreeObserver on which globalLayoutListener was registered; null when no
     * registration is active.
     */
    public ViewTreeObserver mOnDismissListener;
    /**
     * Called at the end of onDismiss; setOnDismissListener sets it, and openSubMenu clears it when
     * it passes it on.
     */
    public OnDismissCallback mOverflowMenuLayoutListener;
    /**
     * The anchor used by the last show, kept so onDismiss removes the attach listener from the
     * same view even if setAnchorView later changes anchor.
     */
    public View anchorView;
    public MenuPresenterCallback presenterCallback;
    /**
     * Set when the window dismisses and never cleared, which makes the popup single-use.
     */
    public boolean wasDismissed;
    /**
     * Whether menuWidth is current; updateMenuView clears it so the next show measures again.
     */
    public boolean measured;
    public int menuWidth;
    public boolean forceShowIcon;
    /**
     * Each listener is created once, so onDismiss can remove the same instances that show added.
     */
    public final PopupLayoutListener globalLayoutListener = new PopupLayoutListener(this, 1);
    public final PopupAttachListener attachStateListener = new PopupAttachListener(this, 1);
    public int gravity = 0;
    public final Context context;
    public final MenuBuilder menu;
    public final boolean overflowOnly;
    public final MenuAdapter adapter;
    public final int popupStyleAttr;
    public final int popupMaxWidth;
    public View anchor;
    public final MenuPopupWindow popup;

    public StandardMenuPopup(int i, Context context, View view, MenuBuilder menuBuilder, boolean z) {
        this.context = context;
        this.menu = menuBuilder;
        this.overflowOnly = z;
        LayoutInflater from = LayoutInflater.from(context);
        this.adapter = new MenuAdapter(menuBuilder, from, z, 2131558431);
        this.popupStyleAttr = i;
        Resources resources = context.getResources();
        // Example: a screen 1080 px wide gives 540 unless the dimension resource is larger.
        this.popupMaxWidth = Math.max(resources.getDisplayMetrics().widthPixels / 2, resources.getDimensionPixelSize(2131165226));
        this.anchor = view;
        this.popup = new MenuPopupWindow(context, null, i);
        menuBuilder.addMenuPresenter(this, context);
    }

    @Override
    public final boolean handlesActionItems() {
        return false;
    }

    @Override
    public final void dismiss() {
        // A call while nothing is showing does nothing.
        if (isShowing()) {
            this.popup.dismiss();
        }
    }

    @Override
    public final void restoreState(Parcelable parcelable) {
    }

    @Override
    public final DropDownListView getListView() {
        return this.popup.listView;
    }

    @Override
    public final Parcelable saveState() {
        // No state is saved, and restoreState ignores its input.
        return null;
    }

    @Override
    public final boolean isShowing() {
        // False before the first show and after any dismissal, even if the window itself still
        // reports showing.
        return !this.wasDismissed && this.popup.popupWindow.isShowing();
    }

    @Override
    public final void addMenu(MenuBuilder menuBuilder) {
    }

    @Override
    public final void setAnchorView(View view) {
        // Read only by show and openSubMenu; a popup already showing keeps its anchorView.
        this.anchor = view;
    }

    @Override
    public final void setIconsVisible(boolean z) {
        // Writes straight to the adapter's flag; nothing is refreshed here.
        this.adapter.iconsVisible = z;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        // Set first so isShowing is already false while the menu closes and the callbacks below
        // run.
        this.wasDismissed = true;
        this.menu.close(true);
        ViewTreeObserver viewTreeObserver = this.mOnDismissListener;
        if (viewTreeObserver != null) {
            // A dead observer cannot remove listeners, so a live one is fetched from anchorView
            // before globalLayoutListener is removed.
            if (!viewTreeObserver.isAlive()) {
                this.mOnDismissListener = this.anchorView.getViewTreeObserver();
            }
            this.mOnDismissListener.removeGlobalOnLayoutListener(this.globalLayoutListener);
            this.mOnDismissListener = null;
        }
        this.anchorView.removeOnAttachStateChangeListener(this.attachStateListener);
        OnDismissCallback onDismissCallback = this.mOverflowMenuLayoutListener;
        if (onDismissCallback != null) {
            // Fires here only if openSubMenu has not already handed the callback to a submenu
            // helper.
            onDismissCallback.onDismiss();
        }
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Action 1 is ACTION_UP and key 82 is KEYCODE_MENU: releasing the menu key closes the
        // popup and consumes the event, and every other key passes through.
        if (keyEvent.getAction() == 1 && i == 82) {
            dismiss();
            return true;
        }
        return false;
    }

    @Override
    public final void setGravity(int i) {
        this.gravity = i;
    }

    @Override
    public final void setHorizontalOffset(int i) {
        // Stored in the window; openSubMenu reads it back as the submenu's base x offset.
        this.popup.horizontalOffset = i;
    }

    @Override
    public final void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        // The cast throws ClassCastException for a listener that is not an OnDismissCallback; null
        // is stored as is.
        this.mOverflowMenuLayoutListener = (OnDismissCallback) onDismissListener;
    }

    @Override
    public final void setForceShowIcon(boolean z) {
        this.forceShowIcon = z;
    }

    @Override
    public final void show() {
        // A visible popup makes show do nothing; a dismissed popup or a null anchor falls through
        // to the exception.
        if (!isShowing()) {
            if (!this.wasDismissed) {
                View view = this.anchor;
                if (view != null) {
                    this.anchorView = view;
                    MenuPopupWindow menuPopupWindow = this.popup;
                    menuPopupWindow.popupWindow.setOnDismissListener(this);
                    menuPopupWindow.itemClickListener = this;
                    menuPopupWindow.modal = true;
                    menuPopupWindow.popupWindow.setFocusable(true);
                    View view2 = this.anchorView;
                    // The layout listener is added only when no observer is stored, so it is not
                    // registered twice on one observer.
                    boolean z = this.mOnDismissListener == null;
                    ViewTreeObserver viewTreeObserver = view2.getViewTreeObserver();
                    this.mOnDismissListener = viewTreeObserver;
                    if (z) {
                        viewTreeObserver.addOnGlobalLayoutListener(this.globalLayoutListener);
                    }
                    view2.addOnAttachStateChangeListener(this.attachStateListener);
                    menuPopupWindow.dropDownAnchorView = view2;
                    menuPopupWindow.dropDownGravity = this.gravity;
                    boolean z2 = this.measured;
                    Context context = this.context;
                    MenuAdapter menuAdapter = this.adapter;
                    // The width is measured once, capped by popupMaxWidth, and reused until
                    // updateMenuView clears measured.
                    if (!z2) {
                        this.menuWidth = BaseMenuPopup.measureContentWidth(menuAdapter, context, this.popupMaxWidth);
                        this.measured = true;
                    }
                    menuPopupWindow.setContentWidth(this.menuWidth);
                    // Mode 2 is INPUT_METHOD_NOT_NEEDED, so the popup does not make room for the
                    // soft keyboard.
                    menuPopupWindow.popupWindow.setInputMethodMode(2);
                    Rect rect = this.bounds;
                    // The bounds are copied so later changes to bounds do not move the window's
                    // anchor rectangle; null means no bounds.
                    menuPopupWindow.anchorBounds = rect != null ? new Rect(rect) : null;
                    // Shown once before the key listener, header and adapter are attached to
                    // listView, then shown again after setAdapter.
                    menuPopupWindow.show();
                    DropDownListView dropDownListView = menuPopupWindow.listView;
                    dropDownListView.setOnKeyListener(this);
                    if (this.forceShowIcon) {
                        MenuBuilder menuBuilder = this.menu;
                        if (menuBuilder.headerTitle != null) {
                            // non-clickable header row showing the menu title
                            FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(context).inflate(2131558430, dropDownListView, false);
                            TextView textView = (TextView) frameLayout.findViewById(android.R.id.title);
                            if (textView != null) {
                                textView.setText(menuBuilder.headerTitle);
                            }
                            frameLayout.setEnabled(false);
                            // Added as not selectable, so the title row takes no clicks.
                            dropDownListView.addHeaderView(frameLayout, null, false);
                        }
                    }
                    menuPopupWindow.setAdapter(menuAdapter);
                    menuPopupWindow.show();
                    return;
                }
            }
            throw new IllegalStateException("StandardMenuPopup cannot be used without an anchor");
        }
    }

    @Override
    public final void setVerticalOffset(int i) {
        this.popup.setVerticalOffset(i);
    }

    @Override
    public final void updateMenuView(boolean z) {
        // Forces a new width measurement on the next show; the width of a popup already on screen
        // is not changed here.
        this.measured = false;
        MenuAdapter menuAdapter = this.adapter;
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
        // Close events for any other menu are ignored.
        if (menuBuilder != this.menu) {
            return;
        }
        dismiss();
        // The presenter callback is told only after this popup has been asked to dismiss.
        MenuPresenterCallback menuPresenterCallback = this.presenterCallback;
        if (menuPresenterCallback != null) {
            menuPresenterCallback.onMenuClosed(menuBuilder, z);
        }
    }

    @Override
    public final void setCallback(MenuPresenterCallback menuPresenterCallback) {
        this.presenterCallback = menuPresenterCallback;
    }

    @Override
    public final boolean openSubMenu(SubMenuBuilder subMenuBuilder) {
        // A submenu with no visible items is not opened, and false is returned.
        if (subMenuBuilder.hasVisibleItems()) {
            MenuPopupHelper menuPopupHelper = new MenuPopupHelper(this.popupStyleAttr, this.context, this.anchorView, subMenuBuilder, this.overflowOnly);
            MenuPresenterCallback menuPresenterCallback = this.presenterCallback;
            // The callback is set on the helper and also on its popup if one already exists.
            menuPopupHelper.callback = menuPresenterCallback;
            BaseMenuPopup baseMenuPopup = menuPopupHelper.popup;
            if (baseMenuPopup != null) {
                baseMenuPopup.setCallback(menuPresenterCallback);
            }
            menuPopupHelper.iconsVisible = BaseMenuPopup.hasIcons(subMenuBuilder);
            BaseMenuPopup baseMenuPopup2 = menuPopupHelper.popup;
            if (baseMenuPopup2 != null) {
                baseMenuPopup2.setIconsVisible(menuPopupHelper.iconsVisible);
            }
            // The dismiss callback moves to the helper and is cleared here, so this popup's
            // onDismiss no longer fires it.
            menuPopupHelper.onDismissListener = this.mOverflowMenuLayoutListener;
            this.mOverflowMenuLayoutListener = null;
            this.menu.close(false);
            MenuPopupWindow menuPopupWindow = this.popup;
            int i = menuPopupWindow.horizontalOffset;
            int l = menuPopupWindow.getVerticalOffset();
            // Masking with 7 keeps the horizontal gravity, and 5 is RIGHT once START and END are
            // resolved by layout direction; in that case the x offset grows by the anchor width.
            // Example: offset 0, an anchor 200 px wide and END in a left-to-right layout give x =
            // 200.
            if ((Gravity.getAbsoluteGravity(this.gravity, this.anchor.getLayoutDirection()) & 7) == 5) {
                i += this.anchor.getWidth();
            }
            // If tryShow fails, the helper is shown at the computed offsets when it has an anchor;
            // with no anchor, false is returned and onSubMenuOpened is not called.
            if (!menuPopupHelper.tryShow()) {
                if (menuPopupHelper.anchorView == null) {
                    return false;
                }
                menuPopupHelper.showPopup(i, l, true, true);
            }
            MenuPresenterCallback menuPresenterCallback2 = this.presenterCallback;
            if (menuPresenterCallback2 != null) {
                menuPresenterCallback2.onSubMenuOpened(subMenuBuilder);
            }
            return true;
        }
        return false;
    }
}
