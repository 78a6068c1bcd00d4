/*
 * Turns a click on an issuer row into a state update. The clicked position selects an issuer item
 * from the list view's adapter, and that item is written into the list view's state, which is then
 * pushed to its component.
 */
package clicks;

import android.view.View;

import app.zenvivel.IssuerItem;
import app.zenvivel.ZenviVelComponent;
import app.zenvivel.ZenviVelHolder;
import app.zenvivel.ZenviVelState;
import app.zenvivel.ZenviVelView;
import app.zenvivel.IssuerViewHolder;

import app.util.AppHelpers;

import logging.ColorResolver;

public final class ItemClickListener implements View.OnClickListener {
    public final ZenviVelHolder owner;
    public final IssuerViewHolder positionSource;

    public ItemClickListener(final ZenviVelHolder owner, final IssuerViewHolder positionSource) {
        this.owner = owner;
        this.positionSource = positionSource;
    }

    @Override
    public final void onClick(final View v) {
        ColorResolver.d(ComponentFragment.TAG, "click");
        ZenviVelView listView = this.owner.listAdapter;
        // If the owner has no list view attached, the click goes no further than the first call.
        if (listView != null) {
            final int position = this.positionSource.getItemPosition();
            final String message = AppHelpers.concat(position, "onItemClicked - ");
            ColorResolver.d(ZenviVelView.TAG, message);
            // The position is read from the view holder at click time and must be a valid index
            // into the adapter's items.
            final IssuerItem element = (IssuerItem) listView.adapter.items.get(position);
            // The existing state object is changed in place and the same object is then passed to
            // updateState.
            final ZenviVelState state = listView.state;
            state.issuer = element;
            ((ZenviVelComponent) listView.getComponent()).updateState(state);
        }
    }
}
