/*
 * Concrete binding for dettaglio_booking_layout. The public constructor has
 * ViewDataBinding.mapBindings fill a 24-slot array from the root's descendants using the static id
 * table, and the private constructor casts each slot to its field type for the parent. The layout
 * declares no variables and observes no fields. So the dirty flag carries one bit, which
 * construction and invalidateAll set and executeBindings clears, and the binding itself never
 * updates a view.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;

public class DettaglioBookingLayoutBindingImpl extends DettaglioBookingLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 23 in the order of this table, and slot 0 is reserved for the
        // root LinearLayout, which is why 24 slots are requested. A view added here with an id
        // needs the next free slot, and the count passed to mapBindings has to grow with it.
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
        sViewsWithIds.put(R.id.layoutMostraPercorso, 16);
        sViewsWithIds.put(R.id.txt_mostra_percorso, 17);
        sViewsWithIds.put(R.id.btn_mostra_percorso, 18);
        sViewsWithIds.put(R.id.modifica_button, 19);
        sViewsWithIds.put(R.id.mappa_button, 20);
        sViewsWithIds.put(R.id.elimina_button, 21);
        sViewsWithIds.put(R.id.apri_button, 22);
        sViewsWithIds.put(R.id.chiudi_button, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DettaglioBookingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the 23 mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DettaglioBookingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a slot with a position in the parent's alphabetical parameter list:
        // apriButton is the first argument but takes bindings[22], the slot of R.id.apri_button. A
        // wrong pairing throws ClassCastException only if the two types differ.
        super(bindingComponent, root, 0
            , (it.lynx.connect.graphics.components.cta.FirstConfirmLevelButton) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (it.lynx.connect.graphics.components.cta.FirstAlertLevelButton) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[9]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[4]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[8]
            , (it.lynx.connect.graphics.components.doubleline.bottoms.TextDoubleLineComponent) bindings[2]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[7]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[5]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[6]
            , (it.lynx.connect.graphics.components.cta.FirstAlertLevelButton) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (it.lynx.connect.graphics.components.cta.ThirdLevelButton) bindings[20]
            , (it.lynx.connect.graphics.components.cta.SecondLevelButton) bindings[19]
            , (it.lynx.connect.graphics.components.textviews.LinkTitleTextView) bindings[17]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[15]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[14]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[13]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[12]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[11]
            );
        // The root LinearLayout has no entry in the id table, so it is reachable only through this
        // private field and getRoot().
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets just bit 0, the only flag this binding uses, then asks the data binding library to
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
     * Reports true from construction until the first executeBindings: the field starts as all ones
     * and invalidateAll leaves it at 1.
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
     * Stores nothing; both arguments are dropped and true is returned for every variableId.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag to 0, which keeps hasPendingBindings false until invalidateAll runs
     * again.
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
