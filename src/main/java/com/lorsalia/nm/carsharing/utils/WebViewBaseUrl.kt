/*
 * Holds the query string for each WebView screen, each starting with ?t=. WebViewUtils appends
 * time zone, token and language parameters after it.
 */
package com.lorsalia.nm.carsharing.utils

enum class WebViewBaseUrl(val actionUrl: String) {
    RicercaBooking("?t=booking"),
    Faq("?t=pages&p=faq"),
    Account("?t=account"),
    Statistiche("?t=account:profile&inwebview&l=it"),
    ListaRicariche("?t=account/reports.recharges-list"),
    StoricoPrenotazioni("?t=account/reports.car-booking"),
    MyAuto("?t=my-car"),
    Notification("?t=notify"),
    ListMyTrips("?t=my-car/trips"),
    tariffe("?t=pages&p=prices"),
    AddCar("?t=my-car.add"),
}
