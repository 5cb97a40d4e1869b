/*
 * Concrete binding for prenoto_layout_fragment that finds eight named views plus the
 * ConstraintLayout root and passes them to the superclass. sViewsWithIds gives the named views
 * slots 1 to 8, and mapBindings fills a nine-entry array with the root in slot 0. The layout
 * declares no variables. Bindings therefore only run the dirty-flag cycle: invalidateAll sets the
 * flag and executeBindings clears it, with no view updates.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsalia.nm.carsharing.R;

public class PrenotoLayoutFragmentBindingImpl extends PrenotoLayoutFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnSharing, 1);
        sViewsWithIds.put(R.id.btnMyLocation, 2);
        sViewsWithIds.put(R.id.btnStartRental, 3);
        // mapBindings matches views by the integer id. This entry finds the map view only if the
        // inflated layout uses the same id value as the com.lorsalia.tomasi.carsharing R class.
        sViewsWithIds.put(com.lorsalia.tomasi.carsharing.R.id.map, 4);
        sViewsWithIds.put(R.id.onTouchView, 5);
        sViewsWithIds.put(R.id.sharingLayout, 6);
        sViewsWithIds.put(R.id.sheetLayout, 7);
        sViewsWithIds.put(com.lorsalia.tomasi.carsharing.R.id.bottomSheet, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PrenotoLayoutFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus the eight slots listed above; the highest slot, 8, needs indexes 0 to
        // 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PrenotoLayoutFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: slot 8 (bottomSheet) comes first and slot 2
        // (btnMyLocation) second.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.lorsalia.nm.carsharing.components.floating.ChangeCarSharingFloating) bindings[1]
            , (it.lynx.connect.graphics.components.cta.FirstConfirmLevelButton) bindings[3]
            , (it.lynx.maps_core.MapKit) bindings[4]
            , (android.view.View) bindings[5]
            , (com.lorsalia.nm.carsharing.components.floating.ChangeCarSharingLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same root returns it.
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind, so hasPendingBindings reports true
        // until it runs.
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

    /**
     * No variables are declared, so nothing is stored; the result is true for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is cleared, because no expressions are bound to these views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
