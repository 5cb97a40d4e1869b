/*
 * Exposes the three views of the success dialog layout, which are a close button and two label
 * texts, together with the static entry points that create a binding for it. Each overload without
 * a component passes DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin calls
 * inflateInternal or bind with R.layout.success_dialog_layout. A subclass supplies the views
 * through the constructor, and the final fields keep them for the binding's lifetime.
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
import it.lynx.connect.graphics.components.cta.AlertDialogButton;
import it.lynx.connect.graphics.components.textviews.EtichettaTextView;

public abstract class SuccessDialogLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AlertDialogButton btnClose;

    @NonNull
    public final EtichettaTextView title;

    @NonNull
    public final EtichettaTextView txtMessage;

    protected SuccessDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AlertDialogButton btnClose,
        EtichettaTextView title,
        EtichettaTextView txtMessage) {
        // _localFieldCount sizes the parent's table of observed fields. A subclass that passes 0
        // observes none.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.title = title;
        this.txtMessage = txtMessage;
    }

    @NonNull
    public static SuccessDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SuccessDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // LayoutInflater semantics apply here: with attachToRoot false, root only supplies layout
        // params, and with true the inflated view is added to it.
        return ViewDataBinding.<SuccessDialogLayoutBinding>inflateInternal(inflater, R.layout.success_dialog_layout, root, attachToRoot, component);
    }

    @NonNull
    public static SuccessDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SuccessDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the new view comes back detached and without layout params from a
        // container.
        return ViewDataBinding.<SuccessDialogLayoutBinding>inflateInternal(inflater, R.layout.success_dialog_layout, null, false, component);
    }

    public static SuccessDialogLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SuccessDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is typed as the base binding and narrowed here, since the layout id alone
        // selects which binding is built.
        return (SuccessDialogLayoutBinding)bind(component, view, R.layout.success_dialog_layout);
    }
}
