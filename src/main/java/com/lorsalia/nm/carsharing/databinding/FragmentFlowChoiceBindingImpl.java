/*
 * Builds the fragment_flow_choice binding by finding its seven id'd views plus the root in one
 * mapBindings pass and passing them to FragmentFlowChoiceBinding. A dirty-flag word shared by
 * invalidateAll, hasPendingBindings and executeBindings under the instance lock is its only
 * changing state. With no variables or observed fields, a rebind just clears that flag.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;

public class FragmentFlowChoiceBindingImpl extends FragmentFlowChoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_qrcode, 1);
        sViewsWithIds.put(R.id.img_plate, 2);
        sViewsWithIds.put(R.id.modale_scelta_msg_1, 3);
        sViewsWithIds.put(R.id.btnSistemaStandard, 4);
        sViewsWithIds.put(R.id.imgBLE, 5);
        sViewsWithIds.put(R.id.modale_scelta_msg_2, 6);
        // btnBluetooth is put at 7, the highest slot, so the array built below has 8 entries.
        sViewsWithIds.put(R.id.btnBluetooth, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits set at start, then narrowed to 1 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentFlowChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFlowChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the positional mapping: the first argument, bindings[7], becomes
        // btnBluetooth, and bindings[1] goes to imgQrcode as the fifth argument.
        super(bindingComponent, root, 0
            , (it.lynx.connect.graphics.components.cta.FirstConfirmLevelButton) bindings[7]
            , (it.lynx.connect.graphics.components.cta.SecondLevelButton) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (it.lynx.connect.graphics.components.textviews.EtichettaTextView) bindings[3]
            , (it.lynx.connect.graphics.components.textviews.EtichettaTextView) bindings[6]
            );
        // The cast requires the layout root to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Under the lock so a concurrent executeBindings cannot clear the flag halfway.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a rebind was requested and not yet executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing to store; true comes back for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag so hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }

}
