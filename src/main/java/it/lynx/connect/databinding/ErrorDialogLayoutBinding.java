/*
 * Gives typed access to the error dialog layout's views: a title, a message text and a close
 * button. Instances come from the static inflate methods, which create the layout, or from bind,
 * which wraps a view already inflated. Each path passes R.layout.error_dialog_layout to
 * ViewDataBinding. Overloads without a component argument delegate using
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views and fills the final
 * fields through the constructor.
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

public abstract class ErrorDialogLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AlertDialogButton btnClose;

    @NonNull
    public final EtichettaTextView title;

    @NonNull
    public final EtichettaTextView txtMessage;

    /**
     * Parameters follow alphabetical field order. title and txtMessage share a type, so a swapped
     * pair would compile and put the message text into the title field.
     */
    protected ErrorDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AlertDialogButton btnClose, EtichettaTextView title, EtichettaTextView txtMessage) {
        // A _localFieldCount of 0 means no observed fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.title = title;
        this.txtMessage = txtMessage;
    }

    /**
     * When attachToRoot is true, the inflated root joins root. When it is false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static ErrorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ErrorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ErrorDialogLayoutBinding>inflateInternal(inflater, R.layout.error_dialog_layout, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so root attributes needing a container's layout parameters are
     * not applied.
     */
    @NonNull
    public static ErrorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ErrorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ErrorDialogLayoutBinding>inflateInternal(inflater, R.layout.error_dialog_layout, null, false, component);
    }

    /**
     * Wraps a view already inflated from error_dialog_layout without inflating again.
     */
    public static ErrorDialogLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ErrorDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the library's shared binding type to this class for this layout id.
        return (ErrorDialogLayoutBinding)bind(component, view, R.layout.error_dialog_layout);
    }
}
