/*
 * Gives typed access to the lista_viaggi_layout_fragment layout and its RecyclerView. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id. The shorter overloads only add DataBindingUtil's default component. A concrete
 * subclass locates the views and passes them to the protected constructor.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalia.nm.carsharing.R;

public abstract class ListaViaggiLayoutFragmentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the subclass's view lookup and never reassigned, so it names
   * the same list for the binding's lifetime.
   */
  @NonNull
  public final RecyclerView travelList;

  protected ListaViaggiLayoutFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView travelList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.travelList = travelList;
  }

  @NonNull
  public static ListaViaggiLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListaViaggiLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the tree comes back unattached;
    // with a null root nothing is attached either way.
    return ViewDataBinding.<ListaViaggiLayoutFragmentBinding>inflateInternal(inflater, R.layout.lista_viaggi_layout_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ListaViaggiLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListaViaggiLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<ListaViaggiLayoutFragmentBinding>inflateInternal(inflater, R.layout.lista_viaggi_layout_fragment, null, false, component);
  }

  @NonNull
  public static ListaViaggiLayoutFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListaViaggiLayoutFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a subclass of this type.
    return (ListaViaggiLayoutFragmentBinding)bind(component, view, R.layout.lista_viaggi_layout_fragment);
  }
}
