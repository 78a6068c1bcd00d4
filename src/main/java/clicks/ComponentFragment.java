/*
 * Abstract base that adds a log tag created once at class load and a list view reference.
 */
package clicks;

import app.zenvivel.ZenviVelView;

import tags.LogTags;

import widget.GiftCardListAdapterBase;

public abstract class ComponentFragment extends GiftCardListAdapterBase {
    public static final String TAG;

    static {
        TAG = LogTags.create();
    }

    public ZenviVelView listAdapter;
}
