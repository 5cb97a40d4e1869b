/*
 * Gives typed access to the single ContentLoadingProgressBar in the infinite loader dialog layout.
 * Instances come from the static inflate methods, which create the layout, or from bind, which
 * wraps a view already inflated. Each path passes R.layout.infinite_loader_dialog_layout to
 * ViewDataBinding. Overloads without a component argument delegate using
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the progress bar and passes
 * it to the constructor.
 */
package it.lynx.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.lynx.connect.R;

public abstract class InfiniteLoaderDialogLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ContentLoadingProgressBar progressBar;

    /**
     * A _localFieldCount of 0 tells the superclass that no observable fields need observers.
     */
    protected InfiniteLoaderDialogLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ContentLoadingProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }

    /**
     * When attachToRoot is true, the inflated root is added to root. When it is false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static InfiniteLoaderDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InfiniteLoaderDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InfiniteLoaderDialogLayoutBinding>inflateInternal(inflater, R.layout.infinite_loader_dialog_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so root attributes that depend on a container's layout parameters
     * are not applied.
     */
    @NonNull
    public static InfiniteLoaderDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InfiniteLoaderDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<InfiniteLoaderDialogLayoutBinding>inflateInternal(inflater, R.layout.infinite_loader_dialog_layout, null, false, component);
    }

    /**
     * Wraps a view already inflated from infinite_loader_dialog_layout without inflating it again.
     */
    public static InfiniteLoaderDialogLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InfiniteLoaderDialogLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Narrows the library's shared binding type to this class for this layout id.
        return (InfiniteLoaderDialogLayoutBinding)bind(component, view, R.layout.infinite_loader_dialog_layout);
    }
}
