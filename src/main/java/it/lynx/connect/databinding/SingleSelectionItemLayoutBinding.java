/*
 * Exposes the RadioButton and title TextView of single_selection_item_layout, with static inflate
 * and bind entry points that return this binding type. Each inflate overload calls inflateInternal
 * with that layout id. The overloads without a component argument pass DataBindingUtil's default
 * component. bind attaches a binding to a view tree built earlier from the same layout. A subclass
 * finds both views and hands them to the protected constructor, which stores them in public final
 * fields.
 */
package it.lynx.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.lynx.connect.R;

public abstract class SingleSelectionItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton btnRadio;

    @NonNull
    public final TextView txtTitle;

    protected SingleSelectionItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RadioButton btnRadio,
        TextView txtTitle) {
        // The base class receives the local field count, meaning the number of observable fields
        // it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRadio = btnRadio;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static SingleSelectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SingleSelectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. With attachToRoot false, the inflated view is returned unattached, and
        // root only provides layout params.
        return ViewDataBinding.<SingleSelectionItemLayoutBinding>inflateInternal(inflater, R.layout.single_selection_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static SingleSelectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SingleSelectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Since there is no parent, the root element's layout_ attributes are not applied as
        // layout params.
        return ViewDataBinding.<SingleSelectionItemLayoutBinding>inflateInternal(inflater, R.layout.single_selection_item_layout, null, false, component);
    }

    public static SingleSelectionItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SingleSelectionItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for this layout id on the view, then narrows the result to
        // this type.
        return (SingleSelectionItemLayoutBinding)bind(component, view, R.layout.single_selection_item_layout);
    }
}
