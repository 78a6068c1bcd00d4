/*
 * Keeps a fast scroller and lazily builds the animation handler for its thumb view.
 */
package fastscroll;

import android.view.View;

import app.adapters.TypedHandler;

import com.futuremind.recyclerviewfastscroll.FastScroller;

public abstract class FastScrollAnimatorHolder {
    public FastScroller fastScroller;
    public TypedHandler typedKey;

    // Created on first use around the holder's thumb view
    public final TypedHandler getAnimator() {
        if (this.typedKey == null) {
            // The cast assumes the holder is a DefaultFastScrollHolder; any other subclass fails
            // here with ClassCastException.
            View thumbView = ((DefaultFastScrollHolder) this).thumbView;
            ThumbAnimator thumbAnimator = new ThumbAnimator(thumbView, 1.0F, 1.0F);
            this.typedKey = new TypedHandler(thumbAnimator, 11);
        }
        return this.typedKey;
    }
}
