/*
 * Exposes the RadioButton and its text label from radio_button_custom, with static inflate and
 * bind helpers that return this binding type. Each inflate overload ends in inflateInternal with
 * the radio_button_custom id. The overloads without a component argument use the default
 * DataBindingComponent. bind attaches a binding to a view tree that was already built from this
 * layout. A subclass passes the two views it finds to the protected constructor, which stores them
 * as public final fields.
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

public abstract class RadioButtonCustomBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton buttonRadio;

    @NonNull
    public final TextView radiobuttonText;

    protected RadioButtonCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RadioButton buttonRadio,
        TextView radiobuttonText) {
        // _localFieldCount tells the base class how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonRadio = buttonRadio;
        this.radiobuttonText = radiobuttonText;
    }

    @NonNull
    public static RadioButtonCustomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RadioButtonCustomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. If attachToRoot is false, root only lends its layout params and the
        // view is returned unattached.
        return ViewDataBinding.<RadioButtonCustomBinding>inflateInternal(inflater, R.layout.radio_button_custom, root, attachToRoot, component);
    }

    @NonNull
    public static RadioButtonCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RadioButtonCustomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Without a parent, the layout_ attributes on the root element are not turned into layout
        // params.
        return ViewDataBinding.<RadioButtonCustomBinding>inflateInternal(inflater, R.layout.radio_button_custom, null, false, component);
    }

    public static RadioButtonCustomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RadioButtonCustomBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns ViewDataBinding, so the result is cast to this type.
        return (RadioButtonCustomBinding)bind(component, view, R.layout.radio_button_custom);
    }
}
