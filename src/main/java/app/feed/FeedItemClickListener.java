/*
 * View click listener that, like FeedItemAction, passes a bound feed item, a code and the captured
 * position to the adapter's clickCallback, and skips null items. Its codes differ: variant 0 sends
 * 0, variant 1 sends 2, and variant 2 and any higher variant send 7. The codes match
 * FeedItemAction only after shifting variants by one: listener 1 equals action 0, listener 2
 * equals action 1, and listener 0 equals action's default.
 */
package app.feed;

import android.view.View;

import com.lanvifen.androidapp.data.model.startFeed.MainBodyItem;

public final class FeedItemClickListener implements View.OnClickListener {

    public final int variant;
    public final MainBodyItem item;
    public final HomePageAdapter owner;
    public final int position;

    public FeedItemClickListener(MainBodyItem item, HomePageAdapter owner, int position, int variant) {
        this.variant = variant;
        this.item = item;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                MainBodyItem mainBodyItem = item;
                if (mainBodyItem != null) {
                    owner.clickCallback.invoke(mainBodyItem, 0, position);
                }
                return;

            case 1:
                MainBodyItem item = this.item;
                if (item != null)
                    owner.clickCallback.invoke(item, 2, position);
                return;

            case 2:
                MainBodyItem item2 = this.item;
                if (item2 != null)
                    owner.clickCallback.invoke(item2, 7, position);
                return;

            // Any variant other than 0, 1 or 2 behaves exactly like variant 2.
            default:
                MainBodyItem item3 = this.item;
                if (item3 != null)
                    owner.clickCallback.invoke(item3, 7, position);
                return;
        }
    }
}
