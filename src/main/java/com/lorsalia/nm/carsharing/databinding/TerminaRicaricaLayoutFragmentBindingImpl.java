/*
 * Concrete binding for termina_ricarica_layout_fragment. mapBindings walks the tree once into a
 * five-slot array; the four mapped views go to the parent constructor, and the root LinearLayout
 * is kept and tagged. No variables or expressions exist, so the dirty flag only tracks whether a
 * pass is due, and executeBindings clears it.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;

public class TerminaRicaricaLayoutFragmentBindingImpl extends TerminaRicaricaLayoutFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 follow this put order; slot 0 is the root, so mapBindings needs 5.
        sViewsWithIds.put(R.id.statoRicarica, 1);
        sViewsWithIds.put(R.id.kwhErogati, 2);
        sViewsWithIds.put(R.id.durataRicarica, 3);
        sViewsWithIds.put(R.id.btnConferma, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TerminaRicaricaLayoutFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TerminaRicaricaLayoutFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in reverse because the parent takes its views alphabetically:
        // btnConferma is slot 4, durataRicarica 3, kwhErogati 2 and statoRicarica 1. Adding a view
        // means a new slot here and a matching count above.
        super(bindingComponent, root, 0
            , (it.lynx.connect.graphics.components.cta.FirstConfirmLevelButton) bindings[4]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[3]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[2]
            , (it.lynx.connect.graphics.components.textviews.ValoreBoldTextView) bindings[1]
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
            // Nothing is stored for any id; the result is true regardless.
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
