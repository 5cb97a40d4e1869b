/*
 * Gives typed access to the double-line component layout's views: a top row, a bottom row and a
 * separator view between them. An instance comes from the static inflate methods, which create the
 * layout, or from bind, which wraps an existing view. Every path passes
 * R.layout.double_line_component to ViewDataBinding. Overloads without a component argument
 * delegate using DataBindingUtil.getDefaultComponent(). The concrete subclass locates the views
 * and passes them to the constructor.
 */
package it.lynx.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.lynx.connect.R;

public abstract class DoubleLineComponentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat layoutBottom;

    @NonNull
    public final LinearLayoutCompat layoutTop;

    @NonNull
    public final View styleSeparation;

    /**
     * Parameters come in alphabetical field order, with bottom before top. The two rows share a
     * type, so a swapped pair would compile and leave the rows exchanged.
     */
    protected DoubleLineComponentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayoutCompat layoutBottom, LinearLayoutCompat layoutTop,
        View styleSeparation) {
        // A _localFieldCount of 0 means the superclass tracks no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBottom = layoutBottom;
        this.layoutTop = layoutTop;
        this.styleSeparation = styleSeparation;
    }

    /**
     * When attachToRoot is true, the inflated root is added to root. When it is false, root only
     * provides layout parameters.
     */
    @NonNull
    public static DoubleLineComponentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DoubleLineComponentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DoubleLineComponentBinding>inflateInternal(inflater, R.layout.double_line_component, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so root attributes that rely on a container's layout parameters are
     * not applied.
     */
    @NonNull
    public static DoubleLineComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DoubleLineComponentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DoubleLineComponentBinding>inflateInternal(inflater, R.layout.double_line_component, null, false, component);
    }

    /**
     * Wraps a view already inflated from double_line_component instead of creating a new one.
     */
    public static DoubleLineComponentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DoubleLineComponentBinding bind(@NonNull View view, @Nullable Object component) {
        return (DoubleLineComponentBinding)bind(component, view, R.layout.double_line_component);
    }
}
