/*
 * Data-binding class for the multiple_selection_component layout: it exposes the layout's
 * RecyclerView and offers static inflate and bind entry points. Each convenience overload passes
 * DataBindingUtil's default component to its deprecated counterpart, which does the actual work
 * through ViewDataBinding with this layout's id.
 */
package it.lynx.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.lynx.connect.R;

/**
 * Abstract because instances come from the data-binding runtime through inflateInternal or bind,
 * never from a direct constructor call here.
 */
public abstract class MultipleSelectionComponentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The root view and the local field count go to ViewDataBinding; the RecyclerView is kept as a
     * non-null final field.
     */
    protected MultipleSelectionComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static MultipleSelectionComponentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MultipleSelectionComponentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MultipleSelectionComponentBinding>inflateInternal(inflater, R.layout.multiple_selection_component, root, attachToRoot, component);
    }

    @NonNull
    public static MultipleSelectionComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MultipleSelectionComponentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Without a parent, the view is inflated detached: the root is null and attachToRoot is
        // false.
        return ViewDataBinding.<MultipleSelectionComponentBinding>inflateInternal(inflater, R.layout.multiple_selection_component, null, false, component);
    }

    public static MultipleSelectionComponentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MultipleSelectionComponentBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding's static bind looks up the binding for this layout id on the given view,
        // and the result is cast to this type.
        return (MultipleSelectionComponentBinding)bind(component, view, R.layout.multiple_selection_component);
    }
}
