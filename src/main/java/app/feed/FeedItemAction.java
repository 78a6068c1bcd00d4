/*
 * No-argument action bound to one feed item and its adapter position. Invoking it passes the item,
 * a code chosen by variant and the position to the adapter's clickCallback. The code is 2 for
 * variant 0, 7 for variant 1 and 0 for any other variant. A null item makes the call do nothing.
 */
package app.feed;

import com.lanvifen.androidapp.data.model.startFeed.MainBodyItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeedItemAction implements Function0 {

	public final int variant;
	public final MainBodyItem item;
	public final HomePageAdapter owner;
	public final int position;

	/**
	 * position is copied into a final field when the action is made, so later list shifts do not
	 * change it.
	 */
	public FeedItemAction(MainBodyItem mainBodyItem, HomePageAdapter homePageAdapter, int position, int variant) {
		this.variant = variant;
		this.item = mainBodyItem;
		this.owner = homePageAdapter;
		this.position = position;
	}

	@Override
	public final Object invoke() {
		switch (this.variant) {
			case 0:
				MainBodyItem mainBodyItem = this.item;
				if (mainBodyItem != null) {
					this.owner.clickCallback.invoke(mainBodyItem, 2, this.position);
				}
				return Unit.INSTANCE;
			case 1:
				MainBodyItem item2 = this.item;
				if (item2 != null)
					this.owner.clickCallback.invoke(item2, 7, this.position);
				return Unit.INSTANCE;
			default:
				MainBodyItem item = this.item;
				if (item != null)
					this.owner.clickCallback.invoke(item, 0, this.position);
				return Unit.INSTANCE;
		}
	}
}
