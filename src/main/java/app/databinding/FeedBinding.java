package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.e_2;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class FeedBinding extends n_2 {

    public final ImageView imageView;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final RecyclerView recyclerView;

    /**
     * Takes imageView, titleText, recyclerView, subtitleText. titleText and subtitleText share a
     * type, so swapping them compiles silently.
     */
    public FeedBinding(final e_2 bindingComponent, final View root,
                       final ImageView imageView, final MaterialTextView titleText,
                       final RecyclerView recyclerView,
                       final MaterialTextView subtitleText) {
        super(0, root, bindingComponent);
        this.imageView = imageView;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
    }

}
