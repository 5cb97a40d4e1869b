package com.lorsalia.nm.carsharing.views.colonnine

/**
 * The step of the charging flow a screen is opened for: starting a charge or ending it.
 */
enum class StatoRicarica {
    START,
    /**
     * RicaricaFragment sets STOP in the shared arguments before it opens the procedure to end a
     * running charge.
     */
    STOP
}
