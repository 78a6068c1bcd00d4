/*
 * Click listener whose kind chooses the action: kind 0 forwards the clicked view to
 * WidgetRatingAndReviews.onReviewClick, and any other kind ignores the click.
 */
package app.ui.listeners;

import android.view.View;

import com.lanvifen.androidapp.utils.widget.WidgetRatingAndReviews;

public final class ClickKindAction implements View.OnClickListener {
    public final int kind;

    public ClickKindAction(int i) {
        this.kind = i;
    }

    private final void ignoreClick(View view) {
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                WidgetRatingAndReviews.onReviewClick(view);
                return;
            default:
                return;
        }
    }
}
