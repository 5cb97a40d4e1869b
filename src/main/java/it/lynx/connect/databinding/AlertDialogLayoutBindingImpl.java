/*
 * Binds the alert dialog layout. On construction it walks the inflated hierarchy once, puts each
 * view that has an id into a fixed slot, and hands the slots to the abstract parent as typed
 * fields. No variables or observed fields exist, so the dirty-flag cycle only tracks whether the
 * first bind has run. The constructor marks the binding dirty and requests a rebind,
 * executeBindings clears the flag, and hasPendingBindings reports which state holds.
 */
package it.lynx.connect.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.lynx.connect.R;
import it.lynx.connect.graphics.components.cta.AlertDialogButton;
import it.lynx.connect.graphics.components.headers.TitleTextView;
import it.lynx.connect.graphics.components.textviews.EtichettaTextView;

public class AlertDialogLayoutBindingImpl extends AlertDialogLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the array built by mapBindings. Index 0 is taken by the
     * root, so the ids start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleAlertDialog, 1);
        sViewsWithIds.put(R.id.messageAlertDialog, 2);
        sViewsWithIds.put(R.id.layoutButtons, 3);
        sViewsWithIds.put(R.id.alertDialogButtonCenter, 4);
        sViewsWithIds.put(R.id.alertDialogButtonRight, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public AlertDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 6: the root slot plus five mapped ids. sIncludes is null because no included
        // layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AlertDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order, not index order. For example, slot 4
        // (alertDialogButtonCenter) goes first and slot 1 (titleAlertDialog) goes last. A view of
        // the wrong type at a slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (AlertDialogButton) bindings[4]
            , (AlertDialogButton) bindings[5]
            , (RelativeLayout) bindings[3]
            , (EtichettaTextView) bindings[2]
            , (TitleTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root, so later
        // lookups from that view return this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Any nonzero value means a bind is still pending.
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
