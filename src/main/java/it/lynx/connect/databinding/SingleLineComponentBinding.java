/*
 * Exposes the root LinearLayout of single_line_component as layoutInfo, with static inflate and
 * bind helpers for this binding type. The inflate overloads inflate that layout id through
 * inflateInternal. The shorter overloads fill in the default DataBindingComponent. bind attaches a
 * binding to an existing view tree built from the same layout. A subclass passes the looked-up
 * LinearLayout into the protected constructor, which keeps it in a public final field.
 */
package it.lynx.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.lynx.connect.R;

public abstract class SingleLineComponentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutInfo;

    protected SingleLineComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layoutInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        // Stored as given; the caller is responsible for finding the view.
        this.layoutInfo = layoutInfo;
    }

    @NonNull
    public static SingleLineComponentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The usual call; it delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SingleLineComponentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root contributes only layout params, and the new view is not
        // added to it.
        return ViewDataBinding.<SingleLineComponentBinding>inflateInternal(inflater, R.layout.single_line_component, root, attachToRoot, component);
    }

    @NonNull
    public static SingleLineComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SingleLineComponentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root element's layout params are not set from its layout_
        // attributes.
        return ViewDataBinding.<SingleLineComponentBinding>inflateInternal(inflater, R.layout.single_line_component, null, false, component);
    }

    public static SingleLineComponentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SingleLineComponentBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses or builds the binding for this layout id on the view, then narrows its type.
        return (SingleLineComponentBinding)bind(component, view, R.layout.single_line_component);
    }
}
