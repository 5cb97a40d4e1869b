/*
 * Builds the query strings that WebView screens load, and applies one shared set of WebSettings.
 * Each builder starts from a WebViewBaseUrl entry plus the device time zone, taken through
 * getWebViewUrl. It then appends an inwebview flag, a login token, the device language or booking
 * parameters, in an order of its own. The token comes from buildToken, which reads the saved OAuth
 * state on every call, packs tokens and expiry values into JSON, and returns it Base64 and URL
 * encoded. Only dates and the token are URL encoded; other values are joined as given.
 */
package com.lorsalia.nm.carsharing.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.Base64
import android.webkit.WebSettings
import com.lorsalia.nm.carsharing.sso.OAuthManager
import it.lynx.connect.utils.Utilities
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.TimeZone
import net.openid.appauth.AuthState
import org.json.JSONException
import org.json.JSONObject

object WebViewUtils {

    /**
     * These fragments start with & because they follow the ?t= part of a WebViewBaseUrl entry. The
     * builders below write the same literals inline.
     */
    const val KEY_NOTIFICATION_ID: String = "&notification_id="
    const val const_ricerca_booking_webview_inwebview_csLoginToken = "&inwebview&csLoginToken="
    const val const_ricerca_booking_webview_parkingLotId = "&parkingLotId="
    const val const_ricerca_booking_webview_startDate = "&startDate="
    const val const_ricerca_booking_webview_endDate = "&endDate="
    const val const_ricerca_booking_webview_destinationParkingLotId = "&destinationParkingLotId="
    const val const_ricerca_booking_webview_carPooling = "&carPooling="
    const val const_ricerca_booking_webview_ztl = "&ztl="
    const val const_ricerca_booking_webview_seatsCount = "&seatsCount="
    const val const_ricerca_booking_webview_bookingId = "&bookingId="
    const val const_ricerca_booking_webview_modifyBookingId = "&modifyBookingId="
    const val const_ricerca_booking_webview_vehicleType = "&vehicleTypeId="
    const val const_ricerca_booking_webview_carPoolingRefuseReasons = "&carPoolingRefuseReasons="
    const val const_ricerca_booking_webview_intermediateDestination = "&intermediateDestination="
    const val const_language = "&l="

    const val const_register = "register"
    const val const_disable_back = "&myt-disable-back"


    /**
     * These are the keys of the JSON object that buildToken encodes into csLoginToken.
     */
    private const val WebViewAccessToken = "access_token"
    private const val WebViewRefreshToken = "refresh_token"
    private const val WebViewExpiresIn = "expires_in"
    private const val WebViewRefreshExpiresIn = "refresh_expires_in"

    /**
     * Changes the given settings and returns the same object, so the call can be chained.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun setWebViewSettings(settings: WebSettings): WebSettings {
        settings.javaScriptEnabled = true
        settings.setAppCacheEnabled(true)
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.setSupportZoom(false)
        @Suppress("DEPRECATION")
        settings.builtInZoomControls = false
        @Suppress("DEPRECATION")
        settings.displayZoomControls = false
        settings.textZoom = 100
        settings.blockNetworkImage = false
        settings.loadsImagesAutomatically = true
        // Safe browsing is set only on API 26 and later.
        if (Build.VERSION.SDK_INT >= 26) {
            settings.safeBrowsingEnabled = true
        }
        // A wide viewport with overview mode lays pages out at their meta viewport width and zooms
        // out to fit the screen.
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.mediaPlaybackRequiresUserGesture = false
        settings.domStorageEnabled = true
        settings.setSupportMultipleWindows(true)
        settings.loadWithOverviewMode = true
        settings.setAllowContentAccess(true)
        settings.setGeolocationEnabled(true)
        // File URLs may not read other files or other origins, though file access itself stays
        // enabled on the next line.
        settings.setAllowUniversalAccessFromFileURLs(false)
        settings.setAllowFileAccessFromFileURLs(false)
        settings.setAllowFileAccess(true)

        return settings
    }

    /**
     * Returns a relative query string, not a full URL. For Faq in zone Europe/Rome it gives
     * ?t=pages&p=faq&csTz=Europe/Rome.
     */
    private fun getWebViewUrl(action: WebViewBaseUrl): String {
        return action.actionUrl + getTimezone()
    }

    private fun getTimezone(): String {
        // Reads the default zone at call time, so a zone change shows up in the next URL built.
        // The id is not URL encoded.
        val tz = TimeZone.getDefault()
        return "&csTz=" + tz.id
    }

    /*
     * Account webview per l'app.
     */
    fun costruisciUrlAccountWebview(context:Context, isFromTab: Boolean = false): String {
        var url = getWebViewUrl(WebViewBaseUrl.Account)
        val token = buildToken(context)
        url += "&csLoginToken="
        url += token
        url += const_language
        url += Utilities.getDeviceLanguage()
        // The back-disable flag goes last, and only when isFromTab is true.
        if (isFromTab) {
            url += const_disable_back
        }
        return url
    }

    /*
     * Faq webview per l'app.
     */
    fun costruisciUrlFaqWebview(): String {
        // Built without a login token: only time zone and language follow the FAQ page parameters.
        var url = getWebViewUrl(WebViewBaseUrl.Faq)
        url += const_language
        url += Utilities.getDeviceLanguage()
        return url
    }

    /*
     * Tariffe webview per l'app.
     */
    fun contruisciUrlTariffeWebview(): String {
        var url = getWebViewUrl(WebViewBaseUrl.tariffe)
        url += const_language
        url += Utilities.getDeviceLanguage()
        return url
    }

    /*
     * Statistiche webview per l'app.
     */
    fun costruisciUrlStatisticheWebview(context: Context): String {
        // No language is appended here because the Statistiche entry already carries l=it.
        var url = getWebViewUrl(WebViewBaseUrl.Statistiche)
        val token = buildToken(context)
        url += "&csLoginToken="
        url += token
        return url
    }

    /*
     * Elenco ricariche effettuate da una determinata card.
     */
    fun costruisciUrlListaRicariche(context: Context): String {
        var url = getWebViewUrl(WebViewBaseUrl.ListaRicariche)
        val token = buildToken(context)
        // Unlike the account URL, the language comes before the token here.
        url += "&inwebview"
        url += const_language
        url += Utilities.getDeviceLanguage()
        url += "&csLoginToken="
        url += token
        return url
    }

    /*
     * Storico prenotazioni webview per l'app.
     */
    fun costruisciUrlStoricoPrenotazioni(context:Context, isFromTab: Boolean = false): String {
        var url = getWebViewUrl(WebViewBaseUrl.StoricoPrenotazioni)
        val token = buildToken(context)
        url += "&inwebview"
        url += const_language
        url += Utilities.getDeviceLanguage()
        url += "&csLoginToken="
        url += token
        if (isFromTab) {
            url += const_disable_back
        }

        return url
    }

    /*
     * WebView url per gestione dei dati della propria Auto.
     */
    fun buildUrlMyAuto(context: Context): String {
        // The notification, trips and add-car URLs share this shape: inwebview, then token, then
        // language.
        var url = getWebViewUrl(WebViewBaseUrl.MyAuto)
        val token = buildToken(context)
        url += "&inwebview"
        url += "&csLoginToken="
        url += token
        url += const_language
        url += Utilities.getDeviceLanguage()
        return url
    }

    /*
     * WebView url per gestione delle notifiche.
     */
    fun buildUrlNotifications(context: Context, notificationID: String? = null): String {
        var url = getWebViewUrl(WebViewBaseUrl.Notification)
        val token = buildToken(context)
        url += "&inwebview"
        url += "&csLoginToken="
        url += token
        url += const_language
        url += Utilities.getDeviceLanguage()
        // Only null skips the id. An empty string still appends a bare notification_id= key, and
        // the value is not encoded.
        if(notificationID != null) {
            url += "&notification_id="
            url += notificationID
        }
        return url
    }

    /*
     * WebView url per gestione della lista dei viaggi
     */
    fun buildUrlTripsList(context: Context): String {
        var url = getWebViewUrl(WebViewBaseUrl.ListMyTrips)
        val token = buildToken(context)
        url += "&inwebview"
        url += "&csLoginToken="
        url += token
        url += const_language
        url += Utilities.getDeviceLanguage()
        return url
    }

    /*
     * WebView url per la registrazione delle auto
     */
    fun buildUrlAddCar(context: Context): String {
        var url = getWebViewUrl(WebViewBaseUrl.AddCar)
        val token = buildToken(context)
        url += "&inwebview"
        url += "&csLoginToken="
        url += token
        url += const_language
        url += Utilities.getDeviceLanguage()
        return url
    }

    /*
     * Metodo a cui passare tutti i parametri di ricerca per pre-configurare la webview.
     * Verrà costruito l'url in base a dei parametri passati e restituito.
     */
    fun costruisciUrlRicercaBookingWebview(
        context: Context, startDate: String?, endDate: String?,
        parkingLotId: String?, destinationParkingLotId: String?,
        intermediateParkingLotId: String?,
        carPooling: Boolean?, ztl: Boolean?, seatsCount: String?,
        bookingId: String?, modifyBookingId: String?,
        vehicleType: String?, carPoolingRefuseReasons: String?
    ): String {
        var url = getWebViewUrl(WebViewBaseUrl.RicercaBooking)
        // The token is never empty, because even an empty JSON object encodes to a non-empty
        // Base64 string. So the login parameter is always present.
        val token = buildToken(context)
        val encodedStartDate = encodeDate(startDate)
        val encodedEndDate = encodeDate(endDate)
        // mapOf keeps insertion order, so the parameters appear in the URL in this listed order.
        val params = mapOf(
            "&inwebview&csLoginToken=" to token,
            "&parkingLotId=" to parkingLotId,
            "&startDate=" to encodedStartDate,
            "&endDate=" to encodedEndDate,
            "&destinationParkingLotId=" to destinationParkingLotId,
            "&intermediateDestination=" to intermediateParkingLotId,
            "&carPooling=" to carPooling.toString(),
            "&ztl=" to ztl.toString(),
            "&seatsCount=" to seatsCount,
            "&bookingId=" to bookingId,
            "&modifyBookingId=" to modifyBookingId,
            "&vehicleTypeId=" to vehicleType,
            "&carPoolingRefuseReasons=" to carPoolingRefuseReasons
        )

        for ((parameter, value) in params) {
            // A null Boolean becomes the text null through toString, so this check drops it along
            // with null or empty values. A null date became an empty string and is dropped too.
            // Example: carPooling true and ztl null give only &carPooling=true.
            if (!value.isNullOrEmpty() && value != "null") {
                url += parameter
                url += value
            }
        }

        //aggiungo la lingua del device
        url += const_language
        // The language always goes last, after any optional booking parameters.
        url += Utilities.getDeviceLanguage()
        return url
    }

    /**
     * URLEncoder turns a space into + and a colon into %3A. Null gives an empty string, so the
     * caller skips that date parameter.
     */
    private fun encodeDate(date: String?): String {
        return if (date != null) {
            URLEncoder.encode(date, "utf-8")
        } else {
            ""
        }
    }

    private fun buildToken(context: Context): String {
        val jsonObject = JSONObject()
        // The saved state is reloaded on every call; when it is null, both token fields are null.
        val authState: AuthState? = OAuthManager.loadAuthState(context)

        try {
            // org.json removes a key when put receives null, so missing tokens are left out of the
            // object rather than written as null.
            jsonObject.put(WebViewAccessToken, authState?.accessToken)
                .put(WebViewRefreshToken, authState?.refreshToken)
                .put(WebViewExpiresIn, OAuthManager.calculateExpiresIn(context))
                .put(WebViewRefreshExpiresIn, OAuthManager.calculateRefreshExpiresIn(context))
        } catch (e: JSONException) {
            // On a JSONException, the object built so far is still encoded and returned.
            e.printStackTrace()
        }
        // Base64.DEFAULT breaks lines every 76 characters and ends with a newline. URL encoding
        // turns those breaks into %0A and also escapes +, / and = from the Base64 alphabet.
        return URLEncoder.encode(
            Base64.encodeToString(
                jsonObject.toString().toByteArray(StandardCharsets.UTF_8),
                Base64.DEFAULT
            ), "utf-8"
        )
    }
}
