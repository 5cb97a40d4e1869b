/*
 * Gives typed access to the custom time picker layout's views: a title text, separate hour and
 * minute NumberPicker widgets, and a confirm button. Instances come from the static inflate
 * methods, which create the layout, or from bind, which wraps a view already inflated. Every path
 * ends in ViewDataBinding with R.layout.custom_time_picker_layout. The overloads without a
 * component argument delegate using DataBindingUtil.getDefaultComponent(). Only view references
 * are held here, so callers read and set the chosen hour and minute through the pickers
 * themselves.
 */
package it.lynx.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.lynx.connect.R;
import it.lynx.connect.graphics.components.cta.FirstConfirmLevelButton;
import it.lynx.connect.graphics.components.textviews.BolderTextView;

public abstract class CustomTimePickerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FirstConfirmLevelButton btnConfirm;

    @NonNull
    public final NumberPicker hourPicker;

    @NonNull
    public final NumberPicker minutePicker;

    @NonNull
    public final BolderTextView txtTitle;

    /**
     * Parameters follow alphabetical field order. hourPicker and minutePicker share a type, so
     * passing them swapped would compile and leave the pickers exchanged.
     */
    protected CustomTimePickerLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FirstConfirmLevelButton btnConfirm, NumberPicker hourPicker,
        NumberPicker minutePicker, BolderTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.txtTitle = txtTitle;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters. When it is true, the
     * inflated root is added to it.
     */
    @NonNull
    public static CustomTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CustomTimePickerLayoutBinding>inflateInternal(inflater, R.layout.custom_time_picker_layout, root, attachToRoot, component);
    }

    /**
     * No parent is given, so root attributes that depend on a container's layout parameters are
     * not applied.
     */
    @NonNull
    public static CustomTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<CustomTimePickerLayoutBinding>inflateInternal(inflater, R.layout.custom_time_picker_layout, null, false, component);
    }

    /**
     * Wraps a view already inflated from custom_time_picker_layout without inflating it again.
     */
    public static CustomTimePickerLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomTimePickerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the library's shared binding type to this class for this layout id.
        return (CustomTimePickerLayoutBinding)bind(component, view, R.layout.custom_time_picker_layout);
    }
}
