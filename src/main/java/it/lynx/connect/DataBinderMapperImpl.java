/*
 * Lets the data binding runtime create bindings for seventeen layouts by turning a layout resource
 * id into a local id from 1 to 17. It then checks the root view's tag before building the matching
 * binding class. All seventeen resource ids come from the it.lynx.architecture R class. Reverse
 * lookups, from tag to resource id and from binding id to name, live in nested holder classes.
 * collectDependencies hands back the base adapters mapper and the architecture mapper.
 */
package it.lynx.connect;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.lynx.connect.databinding.AlertDialogLayoutBindingImpl;
import it.lynx.connect.databinding.CustomTimePickerLayoutBindingImpl;
import it.lynx.connect.databinding.DoubleLineComponentBindingImpl;
import it.lynx.connect.databinding.ErrorDialogLayoutBindingImpl;
import it.lynx.connect.databinding.InfiniteLoaderDialogLayoutBindingImpl;
import it.lynx.connect.databinding.MultipleSelectionComponentBindingImpl;
import it.lynx.connect.databinding.MultipleSelectionItemLayoutBindingImpl;
import it.lynx.connect.databinding.ProgressLoaderDialogLayoutBindingImpl;
import it.lynx.connect.databinding.RadioButtonCustomBindingImpl;
import it.lynx.connect.databinding.SearchResultItemLayoutBindingImpl;
import it.lynx.connect.databinding.SingleLineComponentBindingImpl;
import it.lynx.connect.databinding.SingleSelectionComponentBindingImpl;
import it.lynx.connect.databinding.SingleSelectionItemLayoutBindingImpl;
import it.lynx.connect.databinding.SuccessDialogLayoutBindingImpl;
import it.lynx.connect.databinding.TitleTextViewComponentBindingImpl;
import it.lynx.connect.databinding.VehicleConditionItemLayoutBindingImpl;
import it.lynx.connect.databinding.VehicleConditionLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout needs entries kept in step in three places: INTERNAL_LAYOUT_ID_LOOKUP, a case in
 * getDataBinder and InnerLayoutIdLookup. It also needs a constant here, numbered past the highest
 * one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids are 1-based and consecutive, and 0 is reserved to mean a layout this mapper does not
   * know.
   */
  private static final int LAYOUT_ALERTDIALOGLAYOUT = 1;

  private static final int LAYOUT_CUSTOMTIMEPICKERLAYOUT = 2;

  private static final int LAYOUT_DOUBLELINECOMPONENT = 3;

  private static final int LAYOUT_ERRORDIALOGLAYOUT = 4;

  private static final int LAYOUT_INFINITELOADERDIALOGLAYOUT = 5;

  private static final int LAYOUT_MULTIPLESELECTIONCOMPONENT = 6;

  private static final int LAYOUT_MULTIPLESELECTIONITEMLAYOUT = 7;

  private static final int LAYOUT_PROGRESSLOADERDIALOGLAYOUT = 8;

  private static final int LAYOUT_RADIOBUTTONCUSTOM = 9;

  private static final int LAYOUT_SEARCHRESULTITEMLAYOUT = 10;

  private static final int LAYOUT_SINGLELINECOMPONENT = 11;

  private static final int LAYOUT_SINGLESELECTIONCOMPONENT = 12;

  private static final int LAYOUT_SINGLESELECTIONITEMLAYOUT = 13;

  private static final int LAYOUT_SUCCESSDIALOGLAYOUT = 14;

  private static final int LAYOUT_TITLETEXTVIEWCOMPONENT = 15;

  private static final int LAYOUT_VEHICLECONDITIONITEMLAYOUT = 16;

  /**
   * Highest local id, matching the seventeen entries put into each lookup table.
   */
  private static final int LAYOUT_VEHICLECONDITIONLAYOUT = 17;

  /**
   * Sized for the seventeen layouts; SparseIntArray keeps keys sorted and finds them by binary
   * search without boxing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Keys are resource ids and values are the local ids above; putting the same resource id twice
    // would keep only the last value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.lynx.architecture.R.layout.alert_dialog_layout, LAYOUT_ALERTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.lynx.architecture.R.layout.custom_time_picker_layout, LAYOUT_CUSTOMTIMEPICKERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.lynx.architecture.R.layout.double_line_component, LAYOUT_DOUBLELINECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.lynx.architecture.R.layout.error_dialog_layout, LAYOUT_ERRORDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.lynx.architecture.R.layout.infinite_loader_dialog_layout, LAYOUT_INFINITELOADERDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.lynx.architecture.R.layout.multiple_selection_component, LAYOUT_MULTIPLESELECTIONCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.lynx.architecture.R.layout.multiple_selection_item_layout, LAYOUT_MULTIPLESELECTIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.lynx.architecture.R.layout.progress_loader_dialog_layout, LAYOUT_PROGRESSLOADERDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.lynx.architecture.R.layout.radio_button_custom, LAYOUT_RADIOBUTTONCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.lynx.architecture.R.layout.search_result_item_layout, LAYOUT_SEARCHRESULTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.lynx.architecture.R.layout.single_line_component, LAYOUT_SINGLELINECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.lynx.architecture.R.layout.single_selection_component, LAYOUT_SINGLESELECTIONCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.lynx.architecture.R.layout.single_selection_item_layout, LAYOUT_SINGLESELECTIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.lynx.architecture.R.layout.success_dialog_layout, LAYOUT_SUCCESSDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.lynx.architecture.R.layout.title_text_view_component, LAYOUT_TITLETEXTVIEWCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.lynx.architecture.R.layout.vehicle_condition_item_layout, LAYOUT_VEHICLECONDITIONITEMLAYOUT);
    // A layout left out here makes getDataBinder return null for it, even when a case below
    // handles it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.lynx.architecture.R.layout.vehicle_condition_layout, LAYOUT_VEHICLECONDITIONLAYOUT);
  }

  /**
   * Builds the binding for one root view. An unknown resource id gives null, and a known one with
   * a null tag throws RuntimeException. A known one with any tag other than its expected string
   * throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the resource id of alert_dialog_layout reads back as 1 and reaches the first
    // case, while any unlisted id reads back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A local id of 0 skips the tag check entirely, so untagged views from other layouts are not
    // rejected here.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals on a literal string, so a tag that is not a String,
      // or one with a suffix other than _0, fails the check.
      switch(localizedLayoutId) {
        // Passes the same component and view straight through to the binding constructor.
        case  LAYOUT_ALERTDIALOGLAYOUT: {
          if ("layout/alert_dialog_layout_0".equals(tag)) {
            return new AlertDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTIMEPICKERLAYOUT: {
          if ("layout/custom_time_picker_layout_0".equals(tag)) {
            return new CustomTimePickerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_time_picker_layout is invalid. Received: " + tag);
        }
        // A view tagged layout/double_line_component_0 and passed with the double_line_component
        // id returns a new DoubleLineComponentBindingImpl.
        case  LAYOUT_DOUBLELINECOMPONENT: {
          if ("layout/double_line_component_0".equals(tag)) {
            return new DoubleLineComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for double_line_component is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORDIALOGLAYOUT: {
          if ("layout/error_dialog_layout_0".equals(tag)) {
            return new ErrorDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_dialog_layout is invalid. Received: " + tag);
        }
        // Each call returns a new binding object, and nothing here caches a binding per view.
        case  LAYOUT_INFINITELOADERDIALOGLAYOUT: {
          if ("layout/infinite_loader_dialog_layout_0".equals(tag)) {
            return new InfiniteLoaderDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for infinite_loader_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTIPLESELECTIONCOMPONENT: {
          if ("layout/multiple_selection_component_0".equals(tag)) {
            return new MultipleSelectionComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multiple_selection_component is invalid. Received: " + tag);
        }
        // Item layouts go through the same single-view path as the components; no case uses the
        // View array overload.
        case  LAYOUT_MULTIPLESELECTIONITEMLAYOUT: {
          if ("layout/multiple_selection_item_layout_0".equals(tag)) {
            return new MultipleSelectionItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multiple_selection_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSLOADERDIALOGLAYOUT: {
          if ("layout/progress_loader_dialog_layout_0".equals(tag)) {
            return new ProgressLoaderDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_loader_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RADIOBUTTONCUSTOM: {
          if ("layout/radio_button_custom_0".equals(tag)) {
            return new RadioButtonCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for radio_button_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTITEMLAYOUT: {
          if ("layout/search_result_item_layout_0".equals(tag)) {
            return new SearchResultItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_result_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLELINECOMPONENT: {
          if ("layout/single_line_component_0".equals(tag)) {
            return new SingleLineComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_line_component is invalid. Received: " + tag);
        }
        // Cases follow the local id order, 12 here; the switch compares the local id, not the
        // resource id.
        case  LAYOUT_SINGLESELECTIONCOMPONENT: {
          if ("layout/single_selection_component_0".equals(tag)) {
            return new SingleSelectionComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_selection_component is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLESELECTIONITEMLAYOUT: {
          if ("layout/single_selection_item_layout_0".equals(tag)) {
            return new SingleSelectionItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_selection_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SUCCESSDIALOGLAYOUT: {
          if ("layout/success_dialog_layout_0".equals(tag)) {
            return new SuccessDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for success_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLETEXTVIEWCOMPONENT: {
          if ("layout/title_text_view_component_0".equals(tag)) {
            return new TitleTextViewComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_text_view_component is invalid. Received: " + tag);
        }
        // One layout's tag on a view passed with another layout's id lands in the wrong case and
        // throws. For example, vehicle_condition_layout's tag arriving with the item layout id
        // reaches this case, fails the equals check and throws.
        case  LAYOUT_VEHICLECONDITIONITEMLAYOUT: {
          if ("layout/vehicle_condition_item_layout_0".equals(tag)) {
            return new VehicleConditionItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vehicle_condition_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VEHICLECONDITIONLAYOUT: {
          if ("layout/vehicle_condition_layout_0".equals(tag)) {
            return new VehicleConditionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vehicle_condition_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every local id
    // from 1 to 17 either returns or throws in its case.
    return null;
  }

  /**
   * Handles layouts whose root is several views. A null or empty array gives null, and a known
   * layout whose first view has no tag throws RuntimeException. Every other input also gives null,
   * since no case here builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root tag back into its resource id; both a null tag and an unknown one give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, layout/radio_button_custom_0 yields the radio_button_custom resource id, while
    // the same name without the _0 suffix is not found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing, so a missing key cannot raise a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 maps to a name; SparseArray.get gives null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list of two new mappers on each call: the base adapters mapper first, then the
   * architecture mapper, whose own dependency is also the base adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new it.lynx.architecture.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the map is built on the first use of convertBrIdToString, not when
   * the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Mirrors BR._all, the only field declared in this package's BR.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Built on the first getLayoutId call, like the BR lookup above; each key is the tag that
   * getDataBinder expects for its layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Keys are layout/ plus the layout name plus _0. They must match the literal strings in
      // getDataBinder exactly, or getLayoutId and getDataBinder would disagree about a layout.
      sKeys.put("layout/alert_dialog_layout_0", it.lynx.architecture.R.layout.alert_dialog_layout);
      sKeys.put("layout/custom_time_picker_layout_0", it.lynx.architecture.R.layout.custom_time_picker_layout);
      sKeys.put("layout/double_line_component_0", it.lynx.architecture.R.layout.double_line_component);
      sKeys.put("layout/error_dialog_layout_0", it.lynx.architecture.R.layout.error_dialog_layout);
      sKeys.put("layout/infinite_loader_dialog_layout_0", it.lynx.architecture.R.layout.infinite_loader_dialog_layout);
      sKeys.put("layout/multiple_selection_component_0", it.lynx.architecture.R.layout.multiple_selection_component);
      sKeys.put("layout/multiple_selection_item_layout_0", it.lynx.architecture.R.layout.multiple_selection_item_layout);
      sKeys.put("layout/progress_loader_dialog_layout_0", it.lynx.architecture.R.layout.progress_loader_dialog_layout);
      sKeys.put("layout/radio_button_custom_0", it.lynx.architecture.R.layout.radio_button_custom);
      sKeys.put("layout/search_result_item_layout_0", it.lynx.architecture.R.layout.search_result_item_layout);
      sKeys.put("layout/single_line_component_0", it.lynx.architecture.R.layout.single_line_component);
      sKeys.put("layout/single_selection_component_0", it.lynx.architecture.R.layout.single_selection_component);
      sKeys.put("layout/single_selection_item_layout_0", it.lynx.architecture.R.layout.single_selection_item_layout);
      sKeys.put("layout/success_dialog_layout_0", it.lynx.architecture.R.layout.success_dialog_layout);
      sKeys.put("layout/title_text_view_component_0", it.lynx.architecture.R.layout.title_text_view_component);
      sKeys.put("layout/vehicle_condition_item_layout_0", it.lynx.architecture.R.layout.vehicle_condition_item_layout);
      // A duplicate tag key here would overwrite the earlier entry, leaving one resource id per
      // tag.
      sKeys.put("layout/vehicle_condition_layout_0", it.lynx.architecture.R.layout.vehicle_condition_layout);
    }
  }
}
