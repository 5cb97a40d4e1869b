/*
 * Connects the views of the free-floating bottom sheet layout to the typed fields declared by
 * FreefloatingBottomSheetBinding. The public constructor walks the inflated tree with mapBindings
 * and collects the root and 19 id-tagged views into a 20-slot array. The private constructor then
 * casts each slot into its position in the super constructor. Rebinding follows a fixed cycle:
 * invalidateAll sets mDirtyFlags under the instance lock and requests a rebind, executeBindings
 * later clears the flags, and hasPendingBindings reports whether any flag remains. No variables or
 * observable fields are handled, so a binding pass changes no view.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;

public class FreefloatingBottomSheetBindingImpl extends FreefloatingBottomSheetBinding  {

    /**
     * Null because this binding has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource id to its slot in the bindings array. Slot 0 is kept for the
        // root LinearLayout, so the ids take slots 1 to 19 and the array needs 20 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleFreeFloatingBottomSheet, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
        sViewsWithIds.put(R.id.layoutAutoImg, 3);
        sViewsWithIds.put(R.id.dettaglioBookingAutoImg, 4);
        sViewsWithIds.put(R.id.dettaglioPosizioneIndirizzo, 5);
        sViewsWithIds.put(R.id.dettaglioPosizioneLocazione, 6);
        sViewsWithIds.put(R.id.dettaglio_carburante, 7);
        sViewsWithIds.put(R.id.dettaglioTarga, 8);
        sViewsWithIds.put(R.id.dettaglioPosti, 9);
        sViewsWithIds.put(R.id.layoutLeftTime, 10);
        sViewsWithIds.put(R.id.timeLeftCountDown, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
        sViewsWithIds.put(R.id.layoutMostraPercorso, 13);
        sViewsWithIds.put(R.id.txt_mostra_percorso, 14);
        sViewsWithIds.put(R.id.btn_mostra_percorso, 15);
        sViewsWithIds.put(R.id.btnPrenota, 16);
        sViewsWithIds.put(R.id.btnNoleggia, 17);
        sViewsWithIds.put(R.id.btnDropOff, 18);
        sViewsWithIds.put(R.id.btnCancella, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FreefloatingBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 passed here must be larger than the highest slot in sViewsWithIds, which is 19,
        // or the last view would have no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FreefloatingBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. The arguments follow
        // the parent constructor's parameter order, not slot order, so each index must match the
        // slot given to that id above. For example, btnCancella comes first and reads slot 19.
        super(bindingComponent, root, 0
            , (it.lynx.connect.graphics.components.cta.FirstAlertLevelButton) bindings[19]
            , (android.widget.ImageButton) bindings[2]
            , (it.lynx.connect.graphics.components.cta.FirstConfirmLevelButton) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (it.lynx.connect.graphics.components.cta.FirstConfirmLevelButton) bindings[17]
            , (it.lynx.connect.graphics.components.cta.SecondLevelButton) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[9]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (it.lynx.connect.graphics.components.textviews.LinkTitleTextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag now that the views have been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones starting value of the flags with 0x1 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are written under the instance lock, the same lock hasPendingBindings and
        // executeBindings use.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the starting all-ones value, means a binding pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because, with a local field count of 0, no observed field can change and
        // call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no expressions are applied to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
