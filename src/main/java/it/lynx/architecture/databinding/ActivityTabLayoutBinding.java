package it.lynx.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Public inflate and bind entry points for activity_tab_layout; the overloads without a component
 * pass the default DataBindingComponent.
 */
public abstract class ActivityTabLayoutBinding extends ViewDataBinding {
  protected ActivityTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root is used only for layout params and the inflated view is not
   * added to it.
   */
  public static ActivityTabLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBindingUtil's static methods to avoid exposing internal type details.
   */
  @Deprecated
  public static ActivityTabLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityTabLayoutBinding>inflateInternal(inflater, it.lynx.architecture.R.layout.activity_tab_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so any layout params on the root element are not resolved.
   */
  public static ActivityTabLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBindingUtil's static methods to avoid exposing internal type details.
   */
  @Deprecated
  public static ActivityTabLayoutBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityTabLayoutBinding>inflateInternal(inflater, it.lynx.architecture.R.layout.activity_tab_layout, null, false, component);
  }

  public static ActivityTabLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBindingUtil's static methods to avoid exposing internal type details.
   */
  @Deprecated
  public static ActivityTabLayoutBinding bind(View view, Object component) {
    // The base bind checks the view's tag against this layout, and the cast holds only when the
    // mapper returns the matching implementation.
    return (ActivityTabLayoutBinding)bind(component, view, it.lynx.architecture.R.layout.activity_tab_layout);
  }
}
