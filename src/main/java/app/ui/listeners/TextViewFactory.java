/*
 * Factory for a ViewSwitcher that builds each child TextView from the stored context and
 * attributes, fixed at two lines and size-9 text.
 */
package app.ui.listeners;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.lanvifen.androidapp.utils.widget.AnimatedTextView;

public final class TextViewFactory implements ViewSwitcher.ViewFactory {
    public final AttributeSet attrs;
    public final Context context;

    public TextViewFactory(Context context, AttributeSet attributeSet) {
        this.context = context;
        this.attrs = attributeSet;
    }

    @Override
    public final View makeView() {
        int i = AnimatedTextView.DEFAULT_VALUE;
        TextView textView = new TextView(this.context, this.attrs);
        // setTextSize(float) uses scaled pixels, so 9 means 9sp. Both settings are applied after
        // construction and override the attributes' lines and size.
        textView.setLines(2);
        textView.setTextSize(9.0f);
        return textView;
    }
}
