/*
 * Maps the views of the lista_prenotazioni_layout_fragment layout and supplies them to its parent
 * binding. sViewsWithIds assigns slots 1 to 4 to pullToRefresh, prenotationList, layoutNoElements
 * and btnCreateBooking. mapBindings fills a 5-slot array whose slot 0 is the root LinearLayout,
 * and the private constructor casts each slot into the parent's parameter order. Binding passes
 * only set and clear mDirtyFlags, because no variable or observable field exists here.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;

public class ListaPrenotazioniLayoutFragmentBindingImpl extends ListaPrenotazioniLayoutFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pullToRefresh, 1);
        sViewsWithIds.put(R.id.prenotationList, 2);
        sViewsWithIds.put(R.id.layoutNoElements, 3);
        sViewsWithIds.put(R.id.btnCreateBooking, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListaPrenotazioniLayoutFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is one more than the highest slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListaPrenotazioniLayoutFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnCreateBooking comes first but is read from slot 4, while pullToRefresh comes last
        // from slot 1; each index must match sViewsWithIds.
        super(bindingComponent, root, 0
            , (it.lynx.connect.graphics.components.cta.FirstConfirmLevelButton) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flags start as all ones and become 0x1 here, and hasPendingBindings stays true until
        // the scheduled executeBindings clears them.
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
            // Stores nothing and returns true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
