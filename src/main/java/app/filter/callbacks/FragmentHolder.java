/*
 * Wraps one FilterFragment reference, fixed when the holder is constructed.
 */
package app.filter.callbacks;

import com.lanvifen.androidapp.ui.filter.FilterFragment;

public final class FragmentHolder {
    public final FilterFragment fragment;

    public FragmentHolder(FilterFragment filterFragment) {
        this.fragment = filterFragment;
    }
}
