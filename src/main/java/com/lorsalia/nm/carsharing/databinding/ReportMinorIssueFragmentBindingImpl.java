/*
 * Connects the report-minor-issue layout's views to a binding object. A static table maps five
 * view ids to array slots, and the constructor asks mapBindings to fill a six-slot array from the
 * root view. It then hands those slots to the superclass as typed fields. A single long dirty
 * flag, guarded by the object's lock, tracks whether a rebind is pending. invalidateAll sets the
 * flag and requests a rebind, and executeBindings clears it without changing any view.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;

public class ReportMinorIssueFragmentBindingImpl extends ReportMinorIssueFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's number is its slot in the array that mapBindings fills; slot 0 is kept for the
        // root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.multipleSelection, 2);
        sViewsWithIds.put(R.id.vehicleCondition, 3);
        sViewsWithIds.put(R.id.comment, 4);
        sViewsWithIds.put(R.id.btnSend, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ReportMinorIssueFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids above, so adding a view to the table means raising
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReportMinorIssueFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass's parameter order, not slot order: R.id.comment maps to
        // 4, so bindings[4] becomes the EditText argument.
        super(bindingComponent, root, 0
            , (it.lynx.connect.graphics.components.cta.FirstConfirmLevelButton) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (it.lynx.connect.graphics.components.selectors.multiple.MultipleSelectionComponent) bindings[2]
            , (com.lorsalia.nm.carsharing.components.toolbar.HeaderView) bindings[1]
            , (it.lynx.connect.graphics.components.selectors.vehicle.VehicleConditionSelection) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
