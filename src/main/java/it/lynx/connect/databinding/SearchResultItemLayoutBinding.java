/*
 * Provides the static inflate and bind entry points for search_result_item_layout. Unlike the
 * other bindings, it exposes no view fields, since its constructor receives none. Each inflate
 * overload reaches inflateInternal with that layout id. The overloads without a component argument
 * supply DataBindingUtil's default component. bind wraps a view already built from the layout, and
 * callers reach the views through getRoot or a lookup of their own.
 */
package it.lynx.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.lynx.connect.R;

public abstract class SearchResultItemLayoutBinding extends ViewDataBinding {
    protected SearchResultItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // Only the base state is set up here; no child views are passed in or kept.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SearchResultItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchResultItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the view is returned unattached, and root is used only for
        // layout params.
        return ViewDataBinding.<SearchResultItemLayoutBinding>inflateInternal(inflater, R.layout.search_result_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static SearchResultItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchResultItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent means the root element's layout_ attributes are not applied.
        return ViewDataBinding.<SearchResultItemLayoutBinding>inflateInternal(inflater, R.layout.search_result_item_layout, null, false, component);
    }

    public static SearchResultItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchResultItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns ViewDataBinding for this layout id, so the cast is needed.
        return (SearchResultItemLayoutBinding)bind(component, view, R.layout.search_result_item_layout);
    }
}
