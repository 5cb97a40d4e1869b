/*
 * Concrete binding for ondemand_detail_layout that finds the 22 views of the hierarchy and hands
 * them to the superclass constructor. The static sViewsWithIds table maps each view id to a slot
 * in the array that mapBindings fills, and the root LinearLayout always takes slot 0. The private
 * constructor then casts each slot to its field's type. No variables or observed fields are
 * declared, so setVariable, onFieldChange and executeBindings update no views; only mDirtyFlags
 * changes.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsalia.nm.carsharing.R;

public class OndemandDetailLayoutBindingImpl extends OndemandDetailLayoutBinding {

    /**
     * Null because the layout needs no separately bound included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 21 are assigned here; with the root in slot 0 that makes 22 entries. A view
        // whose id is not listed gets no slot, so it cannot reach a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dettaglio_booking_auto, 1);
        sViewsWithIds.put(R.id.dettaglio_booking_modello, 2);
        sViewsWithIds.put(R.id.layoutDettaglioPre, 3);
        sViewsWithIds.put(R.id.dettaglio_booking_codice, 4);
        sViewsWithIds.put(R.id.dettaglio_booking_prenotato_dal, 5);
        sViewsWithIds.put(R.id.dettaglio_booking_prenotato_fino_al, 6);
        sViewsWithIds.put(R.id.dettaglio_booking_pickup_area, 7);
        sViewsWithIds.put(R.id.dettaglio_booking_dropoff_area, 8);
        sViewsWithIds.put(R.id.dettaglio_booking_carburante, 9);
        sViewsWithIds.put(R.id.layoutDettaglioPost, 10);
        sViewsWithIds.put(R.id.txtPrenotationRentalDuration, 11);
        sViewsWithIds.put(R.id.txtPrenotationPickUpDate, 12);
        sViewsWithIds.put(R.id.txtPrenotationDeliveryDate, 13);
        sViewsWithIds.put(R.id.txtPrenotationBookingType, 14);
        sViewsWithIds.put(R.id.txtPrenotationBookingState, 15);
        sViewsWithIds.put(R.id.dettaglio_carburante, 16);
        sViewsWithIds.put(R.id.layoutMostraPercorso, 17);
        sViewsWithIds.put(R.id.txt_mostra_percorso, 18);
        sViewsWithIds.put(R.id.btn_mostra_percorso, 19);
        sViewsWithIds.put(R.id.mappa_button, 20);
        sViewsWithIds.put(R.id.chiudi_button, 21);
    }
    /**
     * The root LinearLayout from slot 0, kept here only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OndemandDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size, and it must stay one more than the highest slot. chiudi_button
        // takes slot 21, so the array needs indexes 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private OndemandDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order. For example,
        // btnMostraPercorso comes first from slot 19 and chiudiButton second from slot 21.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (it.lynx.connect.graphics.components.cta.FirstAlertLevelButton) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[9]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[4]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[8]
            , (it.lynx.connect.graphics.components.doubleline.bottoms.TextDoubleLineComponent) bindings[2]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[7]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[5]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[6]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (it.lynx.connect.graphics.components.cta.ThirdLevelButton) bindings[20]
            , (it.lynx.connect.graphics.components.textviews.LinkTitleTextView) bindings[18]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[15]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[14]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[13]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[12]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it. setRootTag then stores this binding
        // on the root, which is how a later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is written here and in executeBindings and read in hasPendingBindings, all
        // while holding the lock on this. A flag set on one thread is therefore seen wherever the
        // rebind runs.
        synchronized(this) {
                // Bit 0x1 is the only flag and stands for a full rebind.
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

    /**
     * No binding variables exist, so nothing is stored and the result is true for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared, because the layout binds no expressions to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
