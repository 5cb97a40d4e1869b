/*
 * Exposes the loading TextView of progress_loader_dialog_layout and provides the static entry
 * points that produce its binding. The four inflate overloads all reach inflateInternal with that
 * layout id; the two without a component use DataBindingUtil's default one. The two bind overloads
 * attach a binding to a view tree already built from the layout. Subclasses locate the TextView
 * and hand it to the protected constructor, which keeps it in a public final field.
 */
package it.lynx.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.lynx.connect.R;

public abstract class ProgressLoaderDialogLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView textLoading;

    protected ProgressLoaderDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView textLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textLoading = textLoading;
    }

    @NonNull
    public static ProgressLoaderDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form is the common one; it delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProgressLoaderDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true the inflated view is added to root; if false, root only supplies
        // its layout params.
        return ViewDataBinding.<ProgressLoaderDialogLayoutBinding>inflateInternal(inflater, R.layout.progress_loader_dialog_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ProgressLoaderDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProgressLoaderDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null parent and no attach: the view comes back standalone, without layout params from
        // any parent.
        return ViewDataBinding.<ProgressLoaderDialogLayoutBinding>inflateInternal(inflater, R.layout.progress_loader_dialog_layout, null, false, component);
    }

    public static ProgressLoaderDialogLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProgressLoaderDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for this layout id on the view, then narrows it to this
        // type.
        return (ProgressLoaderDialogLayoutBinding)bind(component, view, R.layout.progress_loader_dialog_layout);
    }
}
