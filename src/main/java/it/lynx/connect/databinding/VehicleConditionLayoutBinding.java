/*
 * Exposes a tab strip and a ViewPager2 from the vehicle condition layout, plus the static ways to
 * get its binding. Overloads without a component pass DataBindingUtil.getDefaultComponent() to a
 * deprecated overload. That overload calls inflateInternal or bind with
 * R.layout.vehicle_condition_layout. The two views come in through the constructor and stay fixed
 * in final fields. How the tabs and pages are linked is not set here.
 */
package it.lynx.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import it.lynx.connect.R;

public abstract class VehicleConditionLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 pagerSelection;

    @NonNull
    public final TabLayout tabLayout;

    protected VehicleConditionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewPager2 pagerSelection,
        TabLayout tabLayout) {
        // The local field count is passed unchanged to the parent, which sizes its observer table
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.pagerSelection = pagerSelection;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static VehicleConditionLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is added, and the caller's parent and attach flag are kept.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VehicleConditionLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // lends layout params.
        return ViewDataBinding.<VehicleConditionLayoutBinding>inflateInternal(inflater, R.layout.vehicle_condition_layout, root, attachToRoot, component);
    }

    @NonNull
    public static VehicleConditionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VehicleConditionLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the result is detached and has no container layout params.
        return ViewDataBinding.<VehicleConditionLayoutBinding>inflateInternal(inflater, R.layout.vehicle_condition_layout, null, false, component);
    }

    public static VehicleConditionLayoutBinding bind(@NonNull View view) {
        // Returns a binding for a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VehicleConditionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (VehicleConditionLayoutBinding)bind(component, view, R.layout.vehicle_condition_layout);
    }
}
