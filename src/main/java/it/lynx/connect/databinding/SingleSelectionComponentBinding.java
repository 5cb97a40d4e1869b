/*
 * Exposes the RecyclerView of single_selection_component, with static inflate and bind helpers
 * that return this binding type. All four inflate overloads use inflateInternal with that layout
 * id. The two overloads without a component argument fall back to DataBindingUtil's default
 * component. bind wraps a view tree already inflated from the layout. A subclass finds the
 * RecyclerView and passes it to the protected constructor, which stores it in a public final
 * field.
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

public abstract class SingleSelectionComponentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected SingleSelectionComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Kept as given; the view lookup happens in the subclass.
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static SingleSelectionComponentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The common call, which supplies the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SingleSelectionComponentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root is used for layout params only, and the view is not
        // added to it.
        return ViewDataBinding.<SingleSelectionComponentBinding>inflateInternal(inflater, R.layout.single_selection_component, root, attachToRoot, component);
    }

    @NonNull
    public static SingleSelectionComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SingleSelectionComponentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent, the root element's layout_ attributes produce no layout params.
        return ViewDataBinding.<SingleSelectionComponentBinding>inflateInternal(inflater, R.layout.single_selection_component, null, false, component);
    }

    public static SingleSelectionComponentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SingleSelectionComponentBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns ViewDataBinding, so the result is cast to this type.
        return (SingleSelectionComponentBinding)bind(component, view, R.layout.single_selection_component);
    }
}
