/*
 * Supplies the concrete binding for the search-booking layout. Fourteen view ids are mapped to
 * slots 1 to 14, and mapBindings fills a fifteen-slot array from the root view. The private
 * constructor then casts each slot into the parent's typed field. A dirty flag held in one long,
 * read or written only under this object's lock, records whether a rebind is pending.
 * invalidateAll marks it and requests a rebind, hasPendingBindings reads it, and executeBindings
 * clears it without touching the views.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;

public class RicercaBookingLayoutActivityBindingImpl extends RicercaBookingLayoutActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each put gives a view id the array slot where mapBindings will place that view; the
        // numbers must stay unique and below the array size passed to mapBindings.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.spinner_parcheggio_pickup, 2);
        sViewsWithIds.put(R.id.pickup_dal, 3);
        sViewsWithIds.put(R.id.pickup_alle, 4);
        sViewsWithIds.put(R.id.spinner_parcheggio_intermedio, 5);
        sViewsWithIds.put(R.id.find_new_placemark, 6);
        sViewsWithIds.put(R.id.spinner_parcheggio_dropoff, 7);
        sViewsWithIds.put(R.id.dropoff_dal, 8);
        sViewsWithIds.put(R.id.dropoff_alle, 9);
        sViewsWithIds.put(R.id.spinner_veicolo, 10);
        sViewsWithIds.put(R.id.checkBoxZtl, 11);
        sViewsWithIds.put(R.id.checkBoxViaggioCondiviso, 12);
        sViewsWithIds.put(R.id.spinner_seats_count, 13);
        sViewsWithIds.put(R.id.cerca_button, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RicercaBookingLayoutActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: slot 0 for the root LinearLayout plus the fourteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RicercaBookingLayoutActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in the parent's parameter order. For example, the two checkboxes come
        // from slots 12 and 11, so checkBoxViaggioCondiviso gets the view with id
        // checkBoxViaggioCondiviso and checkBoxZtl gets the one with checkBoxZtl.
        super(bindingComponent, root, 0
            , (it.lynx.connect.graphics.components.cta.SecondLevelButton) bindings[14]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[11]
            , (it.lynx.connect.graphics.components.doubleline.bottoms.TimeDoubleLineComponent) bindings[9]
            , (it.lynx.connect.graphics.components.doubleline.bottoms.DateDoubleLineComponent) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (it.lynx.connect.graphics.components.doubleline.bottoms.TimeDoubleLineComponent) bindings[4]
            , (it.lynx.connect.graphics.components.doubleline.bottoms.DateDoubleLineComponent) bindings[3]
            , (it.lynx.connect.graphics.components.doubleline.bottoms.pickers.StringPickerDoubleLineComponent) bindings[7]
            , (it.lynx.connect.graphics.components.doubleline.bottoms.pickers.StringPickerDoubleLineComponent) bindings[5]
            , (it.lynx.connect.graphics.components.doubleline.bottoms.pickers.StringPickerDoubleLineComponent) bindings[2]
            , (it.lynx.connect.graphics.components.doubleline.bottoms.pickers.StringPickerDoubleLineComponent) bindings[13]
            , (it.lynx.connect.graphics.components.doubleline.bottoms.pickers.StringPickerDoubleLineComponent) bindings[10]
            , (com.lorsalia.nm.carsharing.components.toolbar.HeaderView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flag to one bit rather than all bits; any nonzero value is enough for
                // hasPendingBindings to report true.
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
            // Only the flag is cleared, so after this pass hasPendingBindings reports false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
