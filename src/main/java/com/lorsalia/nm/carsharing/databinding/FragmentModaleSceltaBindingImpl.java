/*
 * Builds the fragment_modale_scelta binding. mapBindings finds the root LinearLayout and four id'd
 * views in a five-slot array, and the private constructor hands the views to
 * FragmentModaleSceltaBinding. mDirtyFlags, read and written under the instance lock, records
 * whether a rebind is pending. Since no variables or observed fields exist, executeBindings only
 * clears that flag.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;

public class FragmentModaleSceltaBindingImpl extends FragmentModaleSceltaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 4; slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.modale_scelta_msg_1, 1);
        sViewsWithIds.put(R.id.btnSistemaStandard, 2);
        sViewsWithIds.put(R.id.modale_scelta_msg_2, 3);
        // btnBluetooth at 4 is the highest slot, hence the five-entry array below.
        sViewsWithIds.put(R.id.btnBluetooth, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Fully dirty at start; the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentModaleSceltaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentModaleSceltaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order puts btnBluetooth first, so bindings[4] leads and bindings[1] follows
        // as the third argument.
        super(bindingComponent, root, 0
            , (it.lynx.connect.graphics.components.cta.FirstConfirmLevelButton) bindings[4]
            , (it.lynx.connect.graphics.components.cta.SecondLevelButton) bindings[2]
            , (it.lynx.connect.graphics.components.textviews.EtichettaTextView) bindings[1]
            , (it.lynx.connect.graphics.components.textviews.EtichettaTextView) bindings[3]
            );
        // The root must be a LinearLayout for this cast.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded so a concurrent reset in executeBindings cannot interleave.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero until executeBindings has run after the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables to hold, so every id yields true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset to 0, which makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

}
