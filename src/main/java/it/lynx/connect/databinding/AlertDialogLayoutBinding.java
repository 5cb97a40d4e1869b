/*
 * Gives typed access to the alert dialog layout's views: a title, a message, a button row
 * container, and center and right buttons. Callers get an instance in one of two ways. The static
 * inflate methods create the layout, and bind wraps a view that already exists. Both paths reach
 * ViewDataBinding with R.layout.alert_dialog_layout, and the concrete subclass fills the final
 * fields. Each overload without a component argument passes DataBindingUtil.getDefaultComponent()
 * to its deprecated twin.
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
import it.lynx.connect.graphics.components.cta.AlertDialogButton;
import it.lynx.connect.graphics.components.headers.TitleTextView;
import it.lynx.connect.graphics.components.textviews.EtichettaTextView;

public abstract class AlertDialogLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AlertDialogButton alertDialogButtonCenter;

    @NonNull
    public final AlertDialogButton alertDialogButtonRight;

    @NonNull
    public final RelativeLayout layoutButtons;

    @NonNull
    public final EtichettaTextView messageAlertDialog;

    @NonNull
    public final TitleTextView titleAlertDialog;

    /**
     * The parameters are in alphabetical field order, not layout order. The center and right
     * buttons share a type, so a subclass that passes them swapped would still compile and run,
     * with the two buttons exchanged.
     */
    protected AlertDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AlertDialogButton alertDialogButtonCenter, AlertDialogButton alertDialogButtonRight,
        RelativeLayout layoutButtons, EtichettaTextView messageAlertDialog,
        TitleTextView titleAlertDialog) {
        // A _localFieldCount of 0 means the superclass keeps no observers for changing fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.alertDialogButtonCenter = alertDialogButtonCenter;
        this.alertDialogButtonRight = alertDialogButtonRight;
        this.layoutButtons = layoutButtons;
        this.messageAlertDialog = messageAlertDialog;
        this.titleAlertDialog = titleAlertDialog;
    }

    /**
     * When attachToRoot is true, the inflated root is added to root. When it is false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static AlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument only fixes the return type. The layout id decides which
        // binding object is built.
        return ViewDataBinding.<AlertDialogLayoutBinding>inflateInternal(inflater, R.layout.alert_dialog_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and no attaching, so attributes that need a container's layout
     * parameters are not applied to the root.
     */
    @NonNull
    public static AlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AlertDialogLayoutBinding>inflateInternal(inflater, R.layout.alert_dialog_layout, null, false, component);
    }

    /**
     * Wraps a view already inflated from alert_dialog_layout instead of inflating a new one.
     */
    public static AlertDialogLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlertDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout id to the library bind method, then narrows its shared return type to
        // this class.
        return (AlertDialogLayoutBinding)bind(component, view, R.layout.alert_dialog_layout);
    }
}
