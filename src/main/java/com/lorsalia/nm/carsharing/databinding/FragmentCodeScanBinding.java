/*
 * Exposes the id-bearing views of the code-scan layout: barcodeView, scanCodeMsg, btnFlash and
 * btnEnterNumber. Instances come from the static inflate or bind methods. The overloads without a
 * component argument use the default binding component and forward to deprecated overloads that
 * pass the layout resource to the data-binding runtime.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.lorsalia.nm.carsharing.R;

import it.lynx.connect.graphics.components.cta.SecondLevelButton;
import it.lynx.connect.graphics.components.cta.ThirdLevelButton;

/**
 * Abstract: the concrete binding class supplies the views it finds by id, and callers see only
 * these final fields.
 */
public abstract class FragmentCodeScanBinding extends ViewDataBinding {
  @NonNull
  public final DecoratedBarcodeView barcodeView;

  @NonNull
  public final SecondLevelButton btnEnterNumber;

  @NonNull
  public final ThirdLevelButton btnFlash;

  @NonNull
  public final TextView scanCodeMsg;

  /**
   * Each view is stored once in a final field, so the binding cannot be pointed at different views
   * later.
   */
  protected FragmentCodeScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecoratedBarcodeView barcodeView, SecondLevelButton btnEnterNumber, ThirdLevelButton btnFlash,
      TextView scanCodeMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeView = barcodeView;
    this.btnEnterNumber = btnEnterNumber;
    this.btnFlash = btnFlash;
    this.scanCodeMsg = scanCodeMsg;
  }

  @NonNull
  public static FragmentCodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // An attachToRoot of true adds the inflated view to root; false uses root, which may be null,
    // only for layout parameters and returns an unattached view.
    return ViewDataBinding.<FragmentCodeScanBinding>inflateInternal(inflater, R.layout.fragment_code_scan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCodeScanBinding>inflateInternal(inflater, R.layout.fragment_code_scan, null, false, component);
  }

  @NonNull
  public static FragmentCodeScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCodeScanBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a binding already tagged on view if there is one, otherwise maps the view as a
    // code-scan layout.
    return (FragmentCodeScanBinding)bind(component, view, R.layout.fragment_code_scan);
  }
}
