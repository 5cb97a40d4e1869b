package com.lorsalia.nm.carsharing.views.colonnine;

import androidx.navigation.NavDirections;

import com.lorsalia.nm.carsharing.beans.BookingRentalArguments;
import com.lorsalia.nm.carsharing.beans.ReportInput;
import com.lorsalia.nm.carsharing.beans.v3.ColonninaArguments;
import com.lorsalia.nm.carsharing.components.fragments.IFragmentDelegate;

/**
 * Delegate interface for the fragments of the pickup, drop-off and charging flows: the host keeps
 * the data they share. Declared in Java so that Kotlin callers may use both the property form
 * (delegate.args) and the getter form (delegate.getArgs()).
 */
public interface IFlowDataFragmentDelegate extends IFragmentDelegate {

    BookingRentalArguments getArgs();

    /**
     * Null and 0 both mean no session is followed yet; RicaricaFragment treats them alike.
     */
    Integer getCurrentSessionId();

    ReportInput getDataVehicleCondition();

    void setDataVehicleCondition(ReportInput reportInput);

    ColonninaArguments getColonnina();

    void setColonnina(ColonninaArguments colonnina);

    /**
     * Sessions are filtered by this code. A null code matches only sessions that also have no
     * connector code.
     */
    String getConnectorCode();

    void setConnectorCode(String connectorCode);

    String getCodeScanFragmentTitle();

    String getInsertNumberFragmentTitle();

    NavDirections getInsertNumberDirection(boolean skip);

    /**
     * Opens the insert number screen without skipping.
     */
    default NavDirections getInsertNumberDirection() {
        return getInsertNumberDirection(false);
    }

    NavDirections getAddPhotoDirection(boolean skip);

    NavDirections getAfterChoiceNavigation();

    int getNoMatchCodeMessage();
}
