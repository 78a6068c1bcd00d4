/*
 * Contract for a menu popup that shows, dismisses and exposes its list.
 */
package support.menu;

import support.widget.DropDownListView;

public interface ShowableMenu {
    void dismiss();

    DropDownListView getListView();

    boolean isShowing();

    void show();
}
