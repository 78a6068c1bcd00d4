/*
 * Mutable record of a flex layout's cursor: space left, the next flex line and item position,
 * scroll offsets, and the item and layout directions. Every field is public and set by callers, so
 * the class keeps no invariants of its own.
 */
package app.flexlayout;


public final class FlexLayoutState {

    /** Selects the variant; 1 prints the layout fields in toString. */
    public final int orientation;

    public boolean mInfinite;
    public int mAvailable;
    public int mFlexLinePosition;
    public int mPosition;
    public int mOffset;
    public int mScrollingOffset;
    public int mLastScrollDelta;
    public int mItemDirection;
    public int mLayoutDirection;
    public boolean mIgnoreOffset;

    public FlexLayoutState(int type) {
        this.orientation = type;
    }

    @Override
    public String toString() {
        switch (this.orientation) {

            case 1:
                // mInfinite and mIgnoreOffset are left out of this dump.
                return new StringBuilder("LayoutState{mAvailable=").append(mAvailable).append(", mFlexLinePosition=")
                        .append(mFlexLinePosition).append(", mPosition=").append(mPosition).append(", mOffset=").append(mOffset)
                        .append(", mScrollingOffset=").append(mScrollingOffset).append(", mLastScrollDelta=").append(mLastScrollDelta)
                        .append(", mItemDirection=").append(mItemDirection).append(", mLayoutDirection=").append(mLayoutDirection).append('}').toString();
            default:
                // Any other orientation falls back to Object's identity string.
                return super.toString();
        }
    }
}
