/*
 * Concrete binding for fragment_procedura_ricarica_layout. mapBindings scans the view tree once
 * into an eight-slot array, and the constructor casts each slot to its view type and passes it to
 * the parent; the root LinearLayout stays in slot 0. With no variables or observable fields,
 * running the bindings only clears the dirty flag.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;

import it.lynx.connect.graphics.components.cta.EmptyBodyButton;
import it.lynx.connect.graphics.components.cta.FirstAlertLevelButton;
import it.lynx.connect.graphics.components.cta.FirstConfirmLevelButton;
import it.lynx.connect.graphics.components.textviews.EtichettaTextView;

public class FragmentProceduraRicaricaLayoutBindingImpl extends FragmentProceduraRicaricaLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order of these entries, not the parent's constructor order. The
        // three reminders and the message take slots 1 to 4 and the buttons take 5 to 7, so
        // buttonChiamaAssistenza, first in the constructor, is read from bindings[5].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reminder_1, 1);
        sViewsWithIds.put(R.id.reminder_2, 2);
        sViewsWithIds.put(R.id.reminder_3, 3);
        sViewsWithIds.put(R.id.verifica_condizioni_dropoff_supporto_msg, 4);
        sViewsWithIds.put(R.id.buttonChiamaAssistenza, 5);
        sViewsWithIds.put(R.id.buttonConfermaGreen, 6);
        sViewsWithIds.put(R.id.buttonConfermaRed, 7);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentProceduraRicaricaLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 8 is the array size: slot 0 for the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentProceduraRicaricaLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (EmptyBodyButton) bindings[5]
            , (FirstConfirmLevelButton) bindings[6]
            , (FirstAlertLevelButton) bindings[7]
            , (EtichettaTextView) bindings[1]
            , (EtichettaTextView) bindings[2]
            , (EtichettaTextView) bindings[3]
            , (EtichettaTextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings has run once.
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
        // This layout declares no variables, so any id is accepted and nothing is stored.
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
