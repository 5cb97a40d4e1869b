/*
 * Gives typed access to the checkbox and title of multiple_selection_item_layout, and offers
 * static ways to get a binding for it. Each inflate overload ends in inflateInternal with that
 * layout id. The shorter overloads fill in the default DataBindingComponent from DataBindingUtil.
 * bind wraps a view already inflated from the same layout instead of inflating a new one. A
 * subclass passes the views it finds into the protected constructor, which stores them in the
 * public final fields.
 */
package it.lynx.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.lynx.connect.R;

public abstract class MultipleSelectionItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox item;

    @NonNull
    public final TextView txtTitle;

    protected MultipleSelectionItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox item,
        TextView txtTitle) {
        // The views must already be found by the caller; this constructor only stores them and
        // does no lookup.
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static MultipleSelectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MultipleSelectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the new view is not added to root, but root still supplies the
        // layout params for it.
        return ViewDataBinding.<MultipleSelectionItemLayoutBinding>inflateInternal(inflater, R.layout.multiple_selection_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static MultipleSelectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MultipleSelectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root element's layout_ attributes have nothing to resolve against,
        // so its layout params are not applied.
        return ViewDataBinding.<MultipleSelectionItemLayoutBinding>inflateInternal(inflater, R.layout.multiple_selection_item_layout, null, false, component);
    }

    public static MultipleSelectionItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MultipleSelectionItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns ViewDataBinding for the given layout
        // id.
        return (MultipleSelectionItemLayoutBinding)bind(component, view, R.layout.multiple_selection_item_layout);
    }
}
