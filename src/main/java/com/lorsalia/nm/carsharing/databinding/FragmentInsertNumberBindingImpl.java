/*
 * Builds the fragment_insert_number binding from a three-slot view array that mapBindings fills:
 * the root ConstraintLayout, txtText and btnConferma. The constructor passes the two views to
 * FragmentInsertNumberBinding, tags the root and calls invalidateAll. mDirtyFlags, guarded by the
 * instance lock, is then set by invalidateAll and cleared by executeBindings. No variables or
 * observed fields exist, so no view is changed during a rebind.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;

public class FragmentInsertNumberBindingImpl extends FragmentInsertNumberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 for txtText, slot 2 for btnConferma; slot 0 is the root.
        sViewsWithIds.put(R.id.txtText, 1);
        sViewsWithIds.put(R.id.btnConferma, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1L means every bit dirty until the constructor resets it to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentInsertNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentInsertNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is button then text, so bindings[2] comes before bindings[1].
        super(bindingComponent, root, 0
            , (it.lynx.connect.graphics.components.cta.FirstConfirmLevelButton) bindings[2]
            , (it.lynx.connect.graphics.components.edittext.BorderedEditTextView) bindings[1]
            );
        // Unlike the other layouts here, the root must be a ConstraintLayout, or the cast throws.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root for later lookup by DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write ordered with the reads in hasPendingBindings and the
                // reset in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only rebind work is clearing the dirty flag.
            mDirtyFlags = 0;
        }
    }

}
