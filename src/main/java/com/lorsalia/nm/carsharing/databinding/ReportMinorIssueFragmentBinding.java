/*
 * Exposes five views of report_minor_issue_fragment as final fields set once in the protected
 * constructor: a send button, an EditText, a MultipleSelectionComponent, a HeaderView and a
 * VehicleConditionSelection. The static inflate methods build the hierarchy from the layout id,
 * and bind wraps an existing root. Both cast ViewDataBinding's result to this type and use
 * DataBindingUtil's default component unless one is passed. No data variables are declared, so
 * callers read and write the views directly.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;
import com.lorsalia.nm.carsharing.components.toolbar.HeaderView;

import it.lynx.connect.graphics.components.cta.FirstConfirmLevelButton;
import it.lynx.connect.graphics.components.selectors.multiple.MultipleSelectionComponent;
import it.lynx.connect.graphics.components.selectors.vehicle.VehicleConditionSelection;

public abstract class ReportMinorIssueFragmentBinding extends ViewDataBinding {
  /**
   * Parameters follow the field order, so a subclass must pass the views in exactly this order:
   * btnSend, comment, multipleSelection, toolbar, vehicleCondition.
   */
  protected ReportMinorIssueFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FirstConfirmLevelButton btnSend, EditText comment,
      MultipleSelectionComponent multipleSelection, HeaderView toolbar,
      VehicleConditionSelection vehicleCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.comment = comment;
    this.multipleSelection = multipleSelection;
    this.toolbar = toolbar;
    this.vehicleCondition = vehicleCondition;
  }

  public final FirstConfirmLevelButton btnSend;

  /**
   * A plain EditText. Nothing in this binding observes its text, so callers read it when needed.
   */
  public final EditText comment;

  public final MultipleSelectionComponent multipleSelection;

  public final HeaderView toolbar;

  public final VehicleConditionSelection vehicleCondition;

  /**
   * The parent supplies layout params. With attachToParent true the root is added to parent at
   * once and must not be added again.
   */
  public static ReportMinorIssueFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportMinorIssueFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // A ClassCastException is thrown if the binding built for report_minor_issue_fragment is not
    // of this type.
    return (ReportMinorIssueFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.report_minor_issue_fragment, parent, attachToParent, component);
  }

  public static ReportMinorIssueFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportMinorIssueFragmentBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent and false attach leave the root detached for the caller to place.
    return (ReportMinorIssueFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.report_minor_issue_fragment, null, false, component);
  }

  /**
   * The view must be the root of report_minor_issue_fragment that was inflated elsewhere.
   */
  public static ReportMinorIssueFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportMinorIssueFragmentBinding bind(View view, Object component) {
    return (ReportMinorIssueFragmentBinding)bind(component, view, R.layout.report_minor_issue_fragment);
  }
}
