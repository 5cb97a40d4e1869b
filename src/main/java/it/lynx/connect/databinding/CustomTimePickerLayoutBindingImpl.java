/*
 * Binds the time picker layout. The constructor maps each view that has an id to a fixed array
 * slot, casts the slots into the parent's typed fields, tags the root and schedules a first bind.
 * No variables or observed fields exist, so one dirty bit records whether that first bind has run.
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package it.lynx.connect.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.lynx.connect.R;
import it.lynx.connect.graphics.components.cta.FirstConfirmLevelButton;
import it.lynx.connect.graphics.components.textviews.BolderTextView;

public class CustomTimePickerLayoutBindingImpl extends CustomTimePickerLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.hourPicker, 2);
        sViewsWithIds.put(R.id.minutePicker, 3);
        sViewsWithIds.put(R.id.btnConfirm, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public CustomTimePickerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 5: the root slot plus the four mapped ids. No included layouts are mapped,
        // so sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CustomTimePickerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order. btnConfirm comes from slot 4, hourPicker from 2,
        // minutePicker from 3 and txtTitle from 1. A view of the wrong type at a slot throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (FirstConfirmLevelButton) bindings[4]
            , (NumberPicker) bindings[2]
            , (NumberPicker) bindings[3]
            , (BolderTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag can then store this binding on it for later
        // lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
