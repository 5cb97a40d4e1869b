/*
 * Exposes a title row made of a text view with one image on each side, plus the static ways to
 * obtain a binding for the title_text_view_component layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to a deprecated overload. That overload calls
 * inflateInternal, or bind when the view already exists. The subclass constructor supplies the
 * three views, and the final fields hold them for the binding's lifetime.
 */
package it.lynx.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.lynx.connect.R;

public abstract class TitleTextViewComponentBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final ImageView titleTextViewLeftImage;

    @NonNull
    public final ImageView titleTextViewRightImage;

    protected TitleTextViewComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleTextView,
        ImageView titleTextViewLeftImage,
        ImageView titleTextViewRightImage) {
        // The local field count reaches the parent unchanged. It is the number of observable
        // fields the subclass will watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTextView = titleTextView;
        this.titleTextViewLeftImage = titleTextViewLeftImage;
        this.titleTextViewRightImage = titleTextViewRightImage;
    }

    @NonNull
    public static TitleTextViewComponentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument call keeps the caller's parent and attach choice and only adds the
        // default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TitleTextViewComponentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root. When it is false, root
        // only supplies its layout params.
        return ViewDataBinding.<TitleTextViewComponentBinding>inflateInternal(inflater, R.layout.title_text_view_component, root, attachToRoot, component);
    }

    @NonNull
    public static TitleTextViewComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TitleTextViewComponentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false attach return a free-standing view whose layout params are left
        // for the caller to set.
        return ViewDataBinding.<TitleTextViewComponentBinding>inflateInternal(inflater, R.layout.title_text_view_component, null, false, component);
    }

    public static TitleTextViewComponentBinding bind(@NonNull View view) {
        // Use this form when the view was inflated elsewhere, for example by an adapter or an
        // include.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleTextViewComponentBinding bind(@NonNull View view, @Nullable Object component) {
        return (TitleTextViewComponentBinding)bind(component, view, R.layout.title_text_view_component);
    }
}
