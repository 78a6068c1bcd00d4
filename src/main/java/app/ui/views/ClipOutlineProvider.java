/*
 * Supplies a view's outline for clipping and shadows, with kind choosing between a circular image
 * and a chip. The view given to the constructor is the one whose state is read, and the view
 * passed to getOutline is used only for the fallback case.
 */
package app.ui.views;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ClipOutlineProvider extends ViewOutlineProvider {

    public final int kind;
    public final View view;

    public ClipOutlineProvider(View view, int kind) {
        super();
        this.kind=kind;
        this.view=view;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (kind) {
            case 0: {
                CircleImageView circleImageView = (CircleImageView) this.view;
                // When this flag is set, the platform's background-based outline is used instead
                // of the circle.
                if (circleImageView.t) {
                    BACKGROUND.getOutline(view, outline);
                    return;
                }
                Rect rect = new Rect();
                circleImageView.b.roundOut(rect);
                // The float bounds are rounded outward to whole pixels, and the radius is half the
                // width: 100-pixel-wide bounds give radius 50.
                outline.setRoundRect(rect, rect.width() / 2.0f);
                return;
            }
            default: {
                ChipDrawable chipShape = ((Chip) this.view).e;
                if (chipShape != null) {
                    chipShape.getOutline(outline);
                    return;
                } else {
                    // Without a chip drawable the outline is made fully transparent, so no shadow
                    // is drawn.
                    outline.setAlpha(0.0f);
                    return;
                }
            }
        }
    }
}
