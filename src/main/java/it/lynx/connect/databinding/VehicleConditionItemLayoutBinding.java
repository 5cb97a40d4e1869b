/*
 * Exposes the vehicle condition item layout, which is a RelativeLayout and a
 * VehicleConditionImageView, plus the static ways to obtain its binding. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to a deprecated overload. That overload
 * calls inflateInternal or bind with R.layout.vehicle_condition_item_layout. The subclass
 * constructor passes in both views, and the final fields keep them for the binding's lifetime.
 */
package it.lynx.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.lynx.connect.R;
import it.lynx.connect.graphics.components.selectors.vehicle.VehicleConditionImageView;

public abstract class VehicleConditionItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final VehicleConditionImageView vehicleSlots;

    protected VehicleConditionItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout relativeLayout,
        VehicleConditionImageView vehicleSlots) {
        // The local field count reaches the parent as given and sizes its table of watched
        // observables.
        super(_bindingComponent, _root, _localFieldCount);
        this.relativeLayout = relativeLayout;
        this.vehicleSlots = vehicleSlots;
    }

    @NonNull
    public static VehicleConditionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The caller's parent and attach choice are kept, and the default component is added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VehicleConditionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // provides layout params.
        return ViewDataBinding.<VehicleConditionItemLayoutBinding>inflateInternal(inflater, R.layout.vehicle_condition_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static VehicleConditionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VehicleConditionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the view comes back detached and without container layout params.
        return ViewDataBinding.<VehicleConditionItemLayoutBinding>inflateInternal(inflater, R.layout.vehicle_condition_item_layout, null, false, component);
    }

    public static VehicleConditionItemLayoutBinding bind(@NonNull View view) {
        // For a view inflated by other means, such as an adapter that inflated the layout itself.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VehicleConditionItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (VehicleConditionItemLayoutBinding)bind(component, view, R.layout.vehicle_condition_item_layout);
    }
}
