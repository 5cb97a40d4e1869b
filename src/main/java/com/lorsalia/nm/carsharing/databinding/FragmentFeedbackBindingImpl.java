/*
 * Builds the fragment_feedback binding by locating the layout's views once and handing them to
 * FragmentFeedbackBinding. The public constructor runs mapBindings over the tree with
 * sViewsWithIds to fill a 16-slot array, and the private constructor casts each slot into its
 * field. The class declares no variable or observed fields, so setVariable, onFieldChange and
 * executeBindings touch no views. The only changing state is mDirtyFlags: invalidateAll sets it
 * and requestRebind schedules a pass, and executeBindings clears it. Reads and writes of it happen
 * under the instance lock.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding  {

    /**
     * Null because no included layout needs its own binding here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root view,
        // so numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feedback_aiuta_migliorare_servizio, 1);
        sViewsWithIds.put(R.id.layout_ratingbar_fivestars, 2);
        sViewsWithIds.put(R.id.ratingbar_fivestars, 3);
        sViewsWithIds.put(R.id.feedback_valutazione_opzionale, 4);
        sViewsWithIds.put(R.id.easy_to_use, 5);
        sViewsWithIds.put(R.id.easy_to_use_ratingbar_fivestars, 6);
        sViewsWithIds.put(R.id.clean_vehicle, 7);
        sViewsWithIds.put(R.id.clean_vehicle_ratingbar_fivestars, 8);
        sViewsWithIds.put(R.id.availability_vehicle, 9);
        sViewsWithIds.put(R.id.availability_vehicle_ratingbar_fivestars, 10);
        sViewsWithIds.put(R.id.localization, 11);
        sViewsWithIds.put(R.id.localization_ratingbar_fivestars, 12);
        sViewsWithIds.put(R.id.satisfaction, 13);
        sViewsWithIds.put(R.id.satisfaction_ratingbar_fivestars, 14);
        // Example: R.id.btnSendFeedback goes to slot 15, so bindings[15] becomes btnSendFeedback,
        // and 15 as the highest slot sets the array size to 16.
        sViewsWithIds.put(R.id.btnSendFeedback, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts as -1L, every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root slot plus the 15 ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: the first view,
        // bindings[9], is availabilityVehicle because R.id.availability_vehicle was put at 9.
        super(bindingComponent, root, 0
            , (it.lynx.connect.graphics.components.textviews.EtichettaTextView) bindings[9]
            , (android.widget.RatingBar) bindings[10]
            , (it.lynx.connect.graphics.components.cta.FirstConfirmLevelButton) bindings[15]
            , (it.lynx.connect.graphics.components.textviews.EtichettaTextView) bindings[7]
            , (android.widget.RatingBar) bindings[8]
            , (it.lynx.connect.graphics.components.textviews.EtichettaTextView) bindings[5]
            , (android.widget.RatingBar) bindings[6]
            , (it.lynx.connect.graphics.components.textviews.EtichettaTextView) bindings[1]
            , (it.lynx.connect.graphics.components.textviews.EtichettaTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (it.lynx.connect.graphics.components.textviews.EtichettaTextView) bindings[11]
            , (android.widget.RatingBar) bindings[12]
            , (android.widget.RatingBar) bindings[3]
            , (it.lynx.connect.graphics.components.textviews.EtichettaTextView) bindings[13]
            , (android.widget.RatingBar) bindings[14]
            );
        // The root sits in slot 0 and must be a LinearLayout, or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that identified this view while mapBindings walked the tree.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        // Marks the binding dirty so the first pending-bindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read or
        // write.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executePendingBindings instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means invalidateAll ran and executeBindings has not yet cleared
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable field exists to store into, so the value is dropped and true is returned for
        // every variableId.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no change notification ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

}
