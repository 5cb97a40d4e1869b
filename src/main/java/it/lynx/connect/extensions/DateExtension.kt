package it.lynx.connect.extensions

import java.util.Calendar
import java.util.Date

object DateExtension {

    /**
     * Aggiunge un valore numerico a parte della data corrente
     * @param field Parte della data a cui aggiungere il numero
     * @param value Numero da aggiungere
     */
    fun Date.add(field: Int, value: Int) : Date {
        // Works on a copy through Calendar, so the receiver is left unchanged and a new Date is
        // returned; the default time zone and locale govern field arithmetic.
        val calendar = Calendar.getInstance()
        calendar.time = this
        calendar.add(field, value)
        return calendar.time
    }

    /**
     * Imposta un valore numerico ad una parte della data
     * @param field Parte della data da impostare
     * @param value Valore numerico da impostare
     */
    fun Date.set(field: Int, value: Int) : Date {
        val calendar = Calendar.getInstance()
        calendar.time = this
        // Out-of-range values roll over on lenient Calendar, e.g. setting DAY_OF_MONTH to 32 in
        // January yields the first of February.
        calendar[field] = value
        return calendar.time
    }

    @JvmName("addTo")
    fun add(date: Date, field: Int, value: Int): Date = date.add(field, value)

    @JvmName("setTo")
    fun set(date: Date, field: Int, value: Int): Date = date.set(field, value)

}
