/*
 * Builds the concrete binding for the ricarica layout. A static table assigns twelve view ids to
 * slots 1 to 12. The constructor has mapBindings fill a thirteen-slot array from the root and
 * forwards the slots to the abstract parent's fields. State is one long dirty flag under the
 * object's lock. It starts with all bits set, invalidateAll narrows it to a single bit and
 * schedules a rebind, and executeBindings resets it to zero without updating any view.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;

public class RicaricaLayoutFragmentBindingImpl extends RicaricaLayoutFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order the views are listed here; slot 0 is the root
        // LinearLayout, so the array needs one more entry than this table.
        sViewsWithIds.put(R.id.stato_ricarica, 1);
        sViewsWithIds.put(R.id.immagine_ricarica, 2);
        sViewsWithIds.put(R.id.stato_ricarica_value, 3);
        sViewsWithIds.put(R.id.indirizzo_colonnina, 4);
        sViewsWithIds.put(R.id.data_inizio_ricarica, 5);
        sViewsWithIds.put(R.id.kwh_erogati, 6);
        sViewsWithIds.put(R.id.durata_ricarica, 7);
        sViewsWithIds.put(R.id.avvia_ricarica_txt, 8);
        sViewsWithIds.put(R.id.termina_ricarica_txt_1, 9);
        sViewsWithIds.put(R.id.termina_ricarica_txt_2, 10);
        sViewsWithIds.put(R.id.avvia_ricarica_button, 11);
        sViewsWithIds.put(R.id.termina_ricarica_button, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RicaricaLayoutFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RicaricaLayoutFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's field order, so slots are picked out of
        // sequence: avvia_ricarica_button is slot 11 and becomes the first view argument.
        super(bindingComponent, root, 0
            , (it.lynx.connect.graphics.components.cta.FirstConfirmLevelButton) bindings[11]
            , (it.lynx.connect.graphics.components.textviews.EtichettaTextView) bindings[8]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[5]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (it.lynx.connect.graphics.components.textviews.ValoreBoldTextView) bindings[4]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[6]
            , (it.lynx.connect.graphics.components.textviews.ValoreBoldTextView) bindings[1]
            , (it.lynx.connect.graphics.components.textviews.ValoreBoldTextView) bindings[3]
            , (it.lynx.connect.graphics.components.cta.FirstAlertLevelButton) bindings[12]
            , (it.lynx.connect.graphics.components.textviews.EtichettaTextView) bindings[9]
            , (it.lynx.connect.graphics.components.textviews.EtichettaTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later lookups for that view return this object.
        setRootTag(root);
        // Sets the pending flag so hasPendingBindings reports true until the first executeBindings
        // pass clears it.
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
