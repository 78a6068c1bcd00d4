/*
 * Holds the linear progress indicator for its subclasses, such as LoadingIndicatorBinding, which
 * passes it in from slot 4.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ProgressBinding extends ViewDataBinding {
    public final LinearProgressIndicator progressIndicator;

    public ProgressBinding(DataBindingComponent dataBindingComponent, View view, LinearProgressIndicator linearProgressIndicator) {
        // The 0 registers no observable fields.
        super(dataBindingComponent, view, 0);
        this.progressIndicator = linearProgressIndicator;
    }
}
