/*
 * Builds the concrete booking detail binding. A static table gives each view id a slot number,
 * mapBindings fills a 34-slot array from the root, and the private constructor casts those slots
 * into the parent's fields while keeping slot 0 as the root LinearLayout. The layout has no
 * variables or observed fields, so setVariable, onFieldChange and executeBindings touch no views.
 * The only state is mDirtyFlags: invalidateAll sets it, executeBindings clears it under the object
 * lock, and hasPendingBindings reads it.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;

public class BookingDetailLayoutBindingImpl extends BookingDetailLayoutBinding  {

    /**
     * Null, so mapBindings maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dettaglio_booking_auto, 1);
        sViewsWithIds.put(R.id.dettaglio_booking_modello, 2);
        sViewsWithIds.put(R.id.layoutDettaglioPre, 3);
        sViewsWithIds.put(R.id.dettaglio_booking_prenotato_dal, 4);
        sViewsWithIds.put(R.id.space1, 5);
        sViewsWithIds.put(R.id.dettaglio_booking_prenotato_fino_al, 6);
        sViewsWithIds.put(R.id.space2, 7);
        sViewsWithIds.put(R.id.dettaglio_booking_pickup_area, 8);
        sViewsWithIds.put(R.id.space3, 9);
        sViewsWithIds.put(R.id.dettaglio_booking_dropoff_area, 10);
        sViewsWithIds.put(R.id.space4, 11);
        sViewsWithIds.put(R.id.dettaglio_booking_carburante, 12);
        sViewsWithIds.put(R.id.layoutDettaglioPost, 13);
        sViewsWithIds.put(R.id.txtPrenotationRentalDuration, 14);
        sViewsWithIds.put(R.id.space5, 15);
        sViewsWithIds.put(R.id.txtPrenotationPickUpDate, 16);
        sViewsWithIds.put(R.id.space6, 17);
        sViewsWithIds.put(R.id.txtPrenotationDeliveryDate, 18);
        sViewsWithIds.put(R.id.space7, 19);
        sViewsWithIds.put(R.id.post_dettaglio_booking_pickup_area, 20);
        sViewsWithIds.put(R.id.space8, 21);
        sViewsWithIds.put(R.id.post_dettaglio_booking_dropoff_area, 22);
        sViewsWithIds.put(R.id.space9, 23);
        sViewsWithIds.put(R.id.post_dettaglio_booking_carburante, 24);
        sViewsWithIds.put(R.id.layoutMostraPercorso, 25);
        sViewsWithIds.put(R.id.txt_mostra_percorso, 26);
        sViewsWithIds.put(R.id.btn_mostra_percorso, 27);
        sViewsWithIds.put(R.id.layoutActions, 28);
        sViewsWithIds.put(R.id.modifica_button, 29);
        sViewsWithIds.put(R.id.mappa_button, 30);
        sViewsWithIds.put(R.id.elimina_button, 31);
        sViewsWithIds.put(R.id.apri_button, 32);
        sViewsWithIds.put(R.id.chiudi_button, 33);
    }
    /**
     * Root view taken from slot 0. It has no entry in the id table, so the parent type exposes no
     * field for it and only this class keeps it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BookingDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the length of the array mapBindings fills: slot 0 plus the highest slot number,
        // 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private BookingDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing here is observed. Each cast picks the slot registered
        // for that id, in the parent's parameter order. For example, apriButton receives
        // bindings[32] because R.id.apri_button maps to 32. A layout view of a different class
        // would fail the cast with ClassCastException.
        super(bindingComponent, root, 0
            , (it.lynx.connect.graphics.components.cta.FirstConfirmLevelButton) bindings[32]
            , (android.widget.ImageView) bindings[27]
            , (it.lynx.connect.graphics.components.cta.FirstAlertLevelButton) bindings[33]
            , (android.widget.ImageView) bindings[1]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[12]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[10]
            , (it.lynx.connect.graphics.components.doubleline.bottoms.TextDoubleLineComponent) bindings[2]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[8]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[4]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[6]
            , (it.lynx.connect.graphics.components.cta.FirstAlertLevelButton) bindings[31]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.LinearLayout) bindings[25]
            , (it.lynx.connect.graphics.components.cta.ThirdLevelButton) bindings[30]
            , (it.lynx.connect.graphics.components.cta.SecondLevelButton) bindings[29]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[24]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[22]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[20]
            , (android.widget.Space) bindings[5]
            , (android.widget.Space) bindings[7]
            , (android.widget.Space) bindings[9]
            , (android.widget.Space) bindings[11]
            , (android.widget.Space) bindings[15]
            , (android.widget.Space) bindings[17]
            , (android.widget.Space) bindings[19]
            , (android.widget.Space) bindings[21]
            , (android.widget.Space) bindings[23]
            , (it.lynx.connect.graphics.components.textviews.LinkTitleTextView) bindings[26]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[18]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[16]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view, where a
        // later lookup of the binding on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    /**
     * Sets bit 0, the only flag this class uses, under the lock, then asks the base class to
     * schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending whenever any bit is set; the all-ones initial value also counts.
     */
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
     * Stores nothing and returns true for any variable id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Reports no change for every field id, which is consistent with the zero local field count
     * passed to the parent.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags under the lock and sets no view property, so hasPendingBindings
     * returns false afterwards until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
