/*
 * Stand-in server for tests and runs on this machine (see README): it replaces the app's REST
 * backend (api/v3.0/), the OpenID sign-in server (discovery, authorization and token endpoints)
 * and Google Places autocomplete, none of which can be had here. One HTTPS server on localhost,
 * with the certificate that the build makes for localhost (the key store named by
 * javax.net.ssl.trustStore, which is also what the JVM trusts). Its lists come from data.json
 * beside it; what the app sends changes what later reads return.
 */
package standin

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.FileInputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicLong
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

class StandInServer {

    /** The state, as loaded from data.json and then changed by the requests. */
    val data: JsonObject
    private val server: HttpsServer = HttpsServer.create(InetSocketAddress("localhost", 0), 0)
    val baseUrl = "https://localhost:${server.address.port}/"
    private val startTime = System.currentTimeMillis()
    private val ids = AtomicLong(9000)
    private val gson: Gson = GsonBuilder().serializeNulls().create()

    /** Access and refresh tokens, with the time they expire at. */
    private val accessTokens = mutableMapOf<String, Long>()
    private val refreshTokens = mutableMapOf<String, Long>()
    private val authorizationCodes = mutableSetOf<String>()

    /** What the app has sent that no read gives back: feedbacks, reports, minor issues. */
    val received = JsonObject()

    init {
        val text = StandInServer::class.java.getResourceAsStream("/data.json")!!.reader().readText()
        data = JsonParser().parse(text.replace("{base}", baseUrl)).asJsonObject
        for (booking in data.list("bookings")) {
            val start = startTime + booking["startInMinutes"].asLong * 60_000
            booking.addProperty("startDate", date(start))
            booking.addProperty("endDate", date(start + booking["durationMinutes"].asLong * 60_000))
            booking.addProperty("creationDate", date(startTime))
        }
        listOf("rentals", "onDemandRentals", "chargingSessions", "bikeRentals").forEach { data.add(it, JsonArray()) }
        listOf("feedbacks", "vehicleReports", "minorIssues").forEach { received.add(it, JsonArray()) }

        val password = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray()
        val keyStore = java.security.KeyStore.getInstance(System.getProperty("javax.net.ssl.trustStoreType", "PKCS12"))
        FileInputStream(System.getProperty("javax.net.ssl.trustStore")).use { keyStore.load(it, password) }
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keyStore, password) }
        val tls = SSLContext.getInstance("TLS").apply { init(keys.keyManagers, null, null) }
        server.httpsConfigurator = HttpsConfigurator(tls)
        server.executor = Executors.newCachedThreadPool()
        server.createContext("/") { exchange -> try { handle(exchange) } finally { exchange.close() } }
    }

    fun start(): StandInServer = apply {
        server.start()
        // The app's settings that point a run at this machine.
        System.setProperty("carsharing.endpoint", baseUrl)
        System.setProperty("carsharing.places", baseUrl + "maps/api/place/")
    }

    fun stop() {
        server.stop(0)
        System.clearProperty("carsharing.endpoint")
        System.clearProperty("carsharing.places")
    }

    val account: JsonObject get() = data.obj("user").obj("account")

    // ---- HTTP plumbing ----

    private class Reply(val status: Int, val body: JsonElement? = null, val headers: Map<String, String> = emptyMap(), val html: String? = null)

    private class HttpError(val status: Int, val code: String, val description: String) : Exception(description)

    private class Call(val method: String, val path: String, val query: Map<String, List<String>>, val body: String, val exchange: HttpExchange) {
        fun param(name: String) = query[name]?.firstOrNull()
        val json: JsonObject by lazy { if (body.isBlank()) JsonObject() else JsonParser().parse(body).asJsonObject }
        val form: Map<String, String> by lazy { parseQuery(body).mapValues { it.value.first() } }
    }

    private fun handle(exchange: HttpExchange) {
        val uri = exchange.requestURI
        val call = Call(exchange.requestMethod, uri.rawPath, parseQuery(uri.rawQuery), exchange.requestBody.reader().readText(), exchange)
        val reply = try {
            synchronized(this) { route(call) }
        } catch (e: HttpError) {
            Reply(e.status, JsonObject().apply { addProperty("error", e.code); addProperty("error_description", e.description) })
        }
        reply.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        val bytes = (reply.html ?: reply.body?.let { gson.toJson(it) })?.toByteArray()
        exchange.responseHeaders.add("Content-Type", if (reply.html != null) "text/html; charset=utf-8" else "application/json")
        if (bytes == null) {
            exchange.sendResponseHeaders(reply.status, -1)
        } else {
            exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        }
    }

    private fun route(call: Call): Reply {
        val p = call.path
        if (p.startsWith("/oidc/")) return oidc(call)
        if (p == "/maps/api/place/autocomplete/json") return places(call)
        if (p.startsWith("/portal/")) return Reply(200, html = "<html><body><h1>${p.removePrefix("/portal/")}</h1></body></html>")
        if (!p.startsWith("/api/v3.0/")) throw HttpError(404, "NOT_FOUND", p)
        val path = p.removePrefix("/api/v3.0/")
        // The two calls that the app makes before sign-in carry the API key instead of a token, and
        // the app asks for notifications with neither.
        if (path == "app-settings" || path == "account/self/reset-password") {
            if (call.param("key").isNullOrEmpty()) throw HttpError(403, "MISSING_KEY", "API key required")
        } else if (path != "notifications") {
            authorize(call)
        }
        return api(call, call.method + " " + path)
    }

    private fun authorize(call: Call) {
        val token = call.exchange.requestHeaders["Authorization"].orEmpty()
            .map { it.trim().split(" ") }.firstOrNull { it.size == 2 && it[0].equals("bearer", true) }?.get(1)
        val expiry = accessTokens[token]
        if (expiry == null || expiry < System.currentTimeMillis()) throw HttpError(401, "invalid_token", "Missing or expired token")
    }

    // ---- REST backend ----

    private fun api(call: Call, route: String): Reply {
        val segments = route.substringAfter(' ').split("/")
        fun id(index: Int) = segments[index].toLongOrNull() ?: throw HttpError(404, "NOT_FOUND", route)
        return when {
            route == "GET app-settings" -> ok(data["appSettings"])
            route == "PUT account/self/reset-password" -> {
                // A reset password must be changed at the next sign-in.
                if (account["email"].asString.equals(call.json.string("email"), true)) account.addProperty("passwordChanged", false)
                Reply(204)
            }
            route == "GET account/self" -> ok(account)
            route == "PUT account/self" || route == "PUT account/self/mobile-data" -> {
                listOf("mobilePushNotificationId", "mobilePlatform", "mobileAppVersion", "language").forEach { key ->
                    call.json.string(key)?.let { account.addProperty(key, it) }
                }
                if (route.endsWith("mobile-data")) ok(JsonObject().apply {
                    listOf("mobilePushNotificationId", "mobilePlatform", "mobileAppVersion", "language").forEach { add(it, account[it]) }
                }) else ok(account)
            }
            route == "PUT account/self/change-password" -> {
                val user = data.obj("user")
                if (call.json.string("oldPassword") != user["password"].asString) throw HttpError(400, "WRONG_PASSWORD", "Wrong password")
                val newPassword = call.json.string("newPassword")
                if (newPassword.isNullOrEmpty() || newPassword != call.json.string("confirmPassword"))
                    throw HttpError(400, "PASSWORDS_DO_NOT_MATCH", "Passwords do not match")
                user.addProperty("password", newPassword)
                account.addProperty("passwordChanged", true)
                Reply(204)
            }
            route == "PUT account/self/privacy-acceptance" -> {
                account.addProperty("privacyAccepted", call.json["accepted"]?.asBoolean == true)
                ok(JsonObject().apply {
                    add("profilingAgreement", account["profilingAgreement"])
                    add("commercialAgreement", account["commercialUseAgreement"])
                    add("thirdPartiesAgreement", account["thirdPartiesAgreement"])
                })
            }
            route == "GET account/self/roles" -> ok(JsonObject().apply { add("roles", data.obj("user")["roles"]) })
            route == "POST oauth/post-login" -> Reply(204)
            route == "GET app-dictionary" -> ok(JsonObject().apply {
                addProperty("languageTag", call.param("languageTag") ?: "it")
                add("content", data["dictionary"])
            })
            route == "GET account/self/activities/current" -> ok(currentActivities())
            route == "GET settings" -> ok(data["settings"])
            route == "GET carsharing/vehicle-types" -> ok(data["vehicleTypes"])
            route == "GET carsharing/intermediate-destinations" -> ok(JsonArray().apply {
                data.list("intermediateDestinations").forEach { add(destination(it)) }
            })
            route == "POST carsharing/intermediate-destinations" -> {
                val name = call.json.string("name")
                if (name.isNullOrBlank()) throw HttpError(400, "INVALID_NAME", "A name is required")
                val created = JsonObject().apply {
                    addProperty("id", ids.incrementAndGet()); addProperty("name", name); add("coordinates", call.json["coordinates"])
                }
                data.getAsJsonArray("intermediateDestinations").add(created)
                ok(destination(created))
            }
            route.startsWith("GET carsharing/intermediate-destinations/") ->
                ok(destination(find("intermediateDestinations", "id", id(2), "NOT_FOUND")))
            route == "GET carsharing/parking-lots" -> ok(JsonArray().apply {
                data.list("parkingLots").filter { it["serviceType"].asString == call.param("serviceType") }.forEach { add(it) }
            })
            route.startsWith("GET carsharing/parking-lots/") -> ok(parkingLot(id(2).toString()))
            route == "GET carsharing/on-demand-available-vehicles" -> ok(JsonArray().apply {
                data.list("vehicles").filter {
                    it["serviceType"].asString == "ONDEMAND_CAR" && !it["outOfService"].asBoolean && activeRentalOf(it["id"].asLong) == null
                }.forEach { add(vehicle(it)) }
            })
            route.startsWith("GET carsharing/vehicles/") -> ok(vehicle(vehicleById(id(2))))
            route == "GET owned/vehicles" -> ok(JsonArray().apply {
                data.list("vehicles").filter { it["owned"]?.asBoolean == true }.forEach { add(vehicle(it)) }
            })
            route == "GET carsharing/bookings" -> {
                val states = call.query["bookingStates"].orEmpty()
                ok(JsonArray().apply {
                    data.list("bookings").filter { states.isEmpty() || it["state"].asString in states }.forEach { add(booking(it)) }
                })
            }
            route.startsWith("DELETE carsharing/bookings/") -> {
                val booking = bookingById(id(2))
                if (booking["state"].asString != "OPEN" || booking.has("rentalId")) throw HttpError(409, "WRONG_BOOKING_STATE", "The booking cannot be deleted")
                booking.addProperty("state", "CANCELLED")
                booking.addProperty("cancellationDate", date(System.currentTimeMillis()))
                booking.addProperty("cancelledBy", account["email"].asString)
                Reply(204)
            }
            route.matches(Regex("GET carsharing/bookings/\\d+")) -> ok(booking(bookingById(id(2))))
            route.endsWith("/rental") -> {
                val rentalId = bookingById(id(2))["rentalId"]?.asLong ?: throw HttpError(404, "RENTAL_NOT_FOUND", "No rental")
                ok(actionOut(find("rentals", "rentalId", rentalId, "RENTAL_NOT_FOUND")))
            }
            route.matches(Regex("POST carsharing/bookings/\\d+/pickup")) -> ok(bookingPickup(bookingById(id(2)), call.json))
            route.matches(Regex("POST carsharing/bookings/\\d+/dropoff")) -> ok(bookingDropoff(bookingById(id(2)), call.json))
            route == "POST carsharing/on-demand-rentals/prepickup" -> ok(onDemandStart(call.json, "PRE_PICKUP"))
            route == "POST carsharing/on-demand-rentals/pickup" -> {
                val vehicle = vehicleFor(call.json)
                val reserved = activeRentalOf(vehicle["id"].asLong)
                ok(if (reserved != null) onDemandPickup(reserved, call.json) else onDemandStart(call.json, "PICKUP"))
            }
            route.startsWith("DELETE carsharing/on-demand-rentals/prepickup/") -> {
                val rental = onDemandRental(id(3))
                if (rental["rentalState"].asString != "PRE_PICKUP") throw HttpError(409, "WRONG_RENTAL_STATE", "Not a reservation")
                rental.addProperty("rentalState", "CANCELLED")
                Reply(204)
            }
            route.matches(Regex("POST carsharing/on-demand-rentals/\\d+/pickup")) -> ok(onDemandPickup(onDemandRental(id(2)), call.json))
            route.matches(Regex("POST carsharing/on-demand-rentals/\\d+/dropoff")) -> ok(onDemandDropoff(onDemandRental(id(2)), call.json))
            route.startsWith("GET carsharing/on-demand-rentals/") -> ok(rentalOut(onDemandRental(id(2))))
            route.startsWith("GET carsharing/bluetooth-tokens/bookings/") -> {
                val booking = bookingById(id(3))
                val vehicleId = booking["assignedVehicleId"]?.takeUnless { it.isJsonNull }?.asLong
                    ?: throw HttpError(409, "VEHICLE_NOT_ASSIGNED", "No vehicle yet")
                ok(bluetoothToken(vehicleById(vehicleId), "B${id(3)}"))
            }
            route.startsWith("GET carsharing/bluetooth-tokens/on-demand-rentals/") -> {
                val rental = onDemandRental(id(3))
                ok(bluetoothToken(vehicleById(rental["vehicleId"].asLong), "R${id(3)}"))
            }
            route == "GET chargepoints" -> ok(JsonArray().apply { data.list("chargePoints").forEach { add(chargePoint(it)) } })
            route == "GET chargepoints/sessions" -> ok(JsonArray().apply {
                data.list("chargingSessions").filter { !it["carsharing"].asBoolean }.forEach { add(session(it)) }
            })
            route.startsWith("GET chargepoints/sessions/") -> ok(session(
                data.list("chargingSessions").firstOrNull { it["sessionId"].asLong == id(2) }
                    ?: throw HttpError(404, "NO_CHARGING_SESSION", "No such session")))
            route.matches(Regex("POST (carsharing/)?chargepoints/connectors/[^/]+/start")) -> {
                val carsharing = route.contains("carsharing/")
                val vehicleId = if (carsharing) currentRentalVehicle()?.get("id")?.asLong
                    ?: throw HttpError(409, "RENTAL_NOT_FOUND", "No rental in progress") else null
                startCharging(segments[segments.size - 2], vehicleId)
                Reply(204)
            }
            route == "POST carsharing/chargepoints/current-session/stop" -> {
                val vehicle = currentRentalVehicle()
                val vehicleId = vehicle?.get("id")?.asLong
                val session = data.list("chargingSessions").firstOrNull {
                    it["vehicleId"]?.takeUnless { v -> v.isJsonNull }?.asLong == vehicleId && it["phase"].asString != "FINISHED"
                }
                // A car charging on the fleet's own charger (INTERNAL_CHARGING) has no session of a charge point.
                when {
                    session != null -> stopCharging(session)
                    vehicle?.get("chargingState")?.asString == "INTERNAL_CHARGING" -> vehicle.addProperty("chargingState", "NOT_CHARGING")
                    else -> throw HttpError(409, "NO_CHARGING_SESSION", "No charging session")
                }
                Reply(204)
            }
            route.matches(Regex("POST chargepoints/connectors/[^/]+/stop")) -> {
                stopCharging(data.list("chargingSessions").firstOrNull {
                    it["connectorCode"].asString == segments[2] && !it["carsharing"].asBoolean && it["phase"].asString != "FINISHED"
                } ?: throw HttpError(409, "NO_CHARGING_SESSION", "No charging session on this connector"))
                Reply(204)
            }
            route == "GET bikes/parking-lots" -> ok(JsonArray().apply {
                data.list("bikeParkingLots").forEach { lot ->
                    add(lot.deepCopy().apply { remove("bikes"); addProperty("availableBikes", lot.getAsJsonArray("bikes").size()) })
                }
            })
            route.startsWith("GET bikes/parking-lots/") -> ok(find("bikeParkingLots", "id", id(2), "NOT_FOUND"))
            route == "POST bikes/rentals/pickup" -> {
                val lot = find("bikeParkingLots", "id", call.json["parkingLotId"].asLong, "NOT_FOUND")
                val bikes = lot.getAsJsonArray("bikes")
                val bike = bikes.map { it.asJsonObject }.firstOrNull { it["id"].asLong == call.json["bikeId"].asLong }
                if (bike == null || !lot["pickupEnabled"].asBoolean) throw HttpError(409, "BIKE_NOT_AVAILABLE", "The bike is not at this station")
                bikes.remove(bike)
                val rental = JsonObject().apply {
                    addProperty("id", ids.incrementAndGet()); add("bike", bike); add("userId", data.obj("user")["id"])
                    add("pickupParkingLotId", lot["id"]); addProperty("dropoffParkingLotId", 0); addProperty("rentalState", "PICKUP")
                }
                data.getAsJsonArray("bikeRentals").add(rental)
                ok(rental)
            }
            route == "GET bikes/rentals" -> ok(data["bikeRentals"])
            route.startsWith("GET bikes/rentals/") -> ok(JsonArray().apply { add(find("bikeRentals", "id", id(2), "RENTAL_NOT_FOUND")) })
            route == "POST carsharing/rental-feedbacks" -> {
                received.getAsJsonArray("feedbacks").add(call.json)
                ok(call.json.deepCopy().apply { remove("total"); addProperty("success", true) })
            }
            route.startsWith("POST carsharing/vehicle-reports/") -> {
                val report = call.json.deepCopy().apply { addProperty("target", segments[2]); addProperty("targetId", id(3)) }
                received.getAsJsonArray("vehicleReports").add(report)
                ok(call.json.deepCopy().apply { add("carBodyIssues", remove("vehicleBodyIssues") ?: JsonArray()); addProperty("success", true) })
            }
            route == "POST carsharing/rental-minor-issues" -> {
                received.getAsJsonArray("minorIssues").add(call.json)
                ok(call.json.deepCopy().apply { remove("rentalId") })
            }
            route == "GET notifications" -> ok(data.list("notifications").firstOrNull {
                it["category"].asString == call.param("category") && it["read"].asBoolean.toString() == call.param("read")
            } ?: throw HttpError(404, "NOT_FOUND", "No notification"))
            else -> throw HttpError(404, "NOT_FOUND", route)
        }
    }

    private fun ok(body: JsonElement?) = Reply(200, body)

    private fun currentActivities() = JsonObject().apply {
        addProperty("id", 1)
        val booking = data.list("bookings").firstOrNull { it["state"].asString == "OPEN" && it.has("rentalId") }
        addProperty("currentCarBookingId", booking?.get("bookingId")?.asLong)
        addProperty("currentCarBookingRentalId", booking?.get("rentalId")?.asLong)
        addProperty("currentOndemandCarRentalId", data.list("onDemandRentals").firstOrNull { it.isActive() }?.get("rentalId")?.asLong)
        addProperty("currentOnDemandBikeRentalId", data.list("bikeRentals").firstOrNull { it["rentalState"].asString == "PICKUP" }?.get("id")?.asLong)
        addProperty("currentPersonalChargingSessionId", data.list("chargingSessions").firstOrNull {
            !it["carsharing"].asBoolean && it["phase"].asString != "FINISHED"
        }?.get("sessionId")?.asLong)
        addProperty("serverTime", date(System.currentTimeMillis()))
    }

    // Bookings

    private fun bookingById(id: Long) = find("bookings", "bookingId", id, "BOOKING_NOT_FOUND")

    private fun booking(booking: JsonObject) = booking.deepCopy().apply {
        listOf("startInMinutes", "durationMinutes").forEach { remove(it) }
        if (!has("rentalId")) add("rentalId", JsonNull.INSTANCE)
        if (!has("cancellationDate")) add("cancellationDate", JsonNull.INSTANCE)
        if (!has("cancelledBy")) add("cancelledBy", JsonNull.INSTANCE)
    }

    private fun bookingPickup(booking: JsonObject, input: JsonObject): JsonObject {
        if (booking["state"].asString != "OPEN" || booking.has("rentalId")) throw HttpError(409, "WRONG_BOOKING_STATE", "The booking is not open")
        val vehicleId = booking["assignedVehicleId"]?.takeUnless { it.isJsonNull }?.asLong
            ?: throw HttpError(409, "VEHICLE_NOT_ASSIGNED", "No vehicle assigned yet")
        val vehicle = vehicleById(vehicleId)
        checkVehicle(vehicle, input)
        val rental = JsonObject().apply {
            addProperty("rentalId", ids.incrementAndGet()); addProperty("vehicleId", vehicleId); addProperty("rentalState", "PICKUP")
            // Until the real drop-off, the planned one: the booking's end.
            addProperty("pickupDate", date(System.currentTimeMillis())); add("dropoffDate", booking["endDate"])
            add("pickupParkingLotId", booking["departureParkingLotId"]); add("dropoffParkingLotId", booking["destinationParkingLotId"])
            addProperty("distance", 0); addProperty("duration", 0); addProperty("serviceType", "BOOKING_CAR")
            add("bookingId", booking["bookingId"]); add("pickup", input)
        }
        data.getAsJsonArray("rentals").add(rental)
        booking.add("rentalId", rental["rentalId"])
        vehicle.addProperty("sharingState", "IN_USE")
        return actionOut(rental)
    }

    private fun bookingDropoff(booking: JsonObject, input: JsonObject): JsonObject {
        val rentalId = booking["rentalId"]?.asLong ?: throw HttpError(409, "WRONG_BOOKING_STATE", "The car was not picked up")
        val rental = find("rentals", "rentalId", rentalId, "RENTAL_NOT_FOUND")
        if (rental["rentalState"].asString != "PICKUP") throw HttpError(409, "WRONG_RENTAL_STATE", "The rental is not in progress")
        val vehicle = vehicleById(rental["vehicleId"].asLong)
        checkVehicle(vehicle, input)
        checkPlugged(vehicle, input)
        close(rental, vehicle, input)
        booking.addProperty("state", "CLOSED")
        return actionOut(rental)
    }

    private fun actionOut(rental: JsonObject) = rental.deepCopy().apply {
        remove("pickup"); remove("dropoff")
        addProperty("serverTime", date(System.currentTimeMillis()))
    }

    // On-demand rentals

    private fun onDemandRental(id: Long) = find("onDemandRentals", "rentalId", id, "RENTAL_NOT_FOUND")

    private fun JsonObject.isActive() = this["rentalState"].asString in listOf("PRE_PICKUP", "PICKUP")

    private fun activeRentalOf(vehicleId: Long) =
        data.list("onDemandRentals").firstOrNull { it["vehicleId"].asLong == vehicleId && it.isActive() }

    private fun currentRentalVehicle(): JsonObject? {
        val rental = data.list("onDemandRentals").firstOrNull { it["rentalState"].asString == "PICKUP" }
            ?: data.list("rentals").firstOrNull { it["rentalState"].asString == "PICKUP" }
        return rental?.let { vehicleById(it["vehicleId"].asLong) }
    }

    private fun onDemandStart(input: JsonObject, state: String): JsonObject {
        if (data.list("onDemandRentals").any { it.isActive() }) throw HttpError(409, "OTHER_RENTAL_OPEN", "Another rental is open")
        val vehicle = vehicleFor(input)
        if (vehicle["serviceType"].asString != "ONDEMAND_CAR" || vehicle["outOfService"].asBoolean || activeRentalOf(vehicle["id"].asLong) != null)
            throw HttpError(409, "VEHICLE_NOT_AVAILABLE", "The vehicle is not available")
        val now = System.currentTimeMillis()
        val expiry = data.obj("settings").obj("actions").obj("prePickup")["expiredTreshold"].asLong * 60_000
        val rental = JsonObject().apply {
            addProperty("rentalId", ids.incrementAndGet()); add("vehicleId", vehicle["id"]); addProperty("rentalState", state)
            addProperty("pickupDate", if (state == "PICKUP") date(now) else null); add("dropoffDate", JsonNull.INSTANCE)
            add("pickupParkingLotId", vehicle["referenceParkingLotId"]); add("dropoffParkingLotId", vehicle["referenceParkingLotId"])
            addProperty("distance", 0); addProperty("duration", 0); addProperty("serviceType", "ONDEMAND_CAR")
            addProperty("prePickupDate", if (state == "PRE_PICKUP") date(now) else null)
            addProperty("prePickupExpirationDate", if (state == "PRE_PICKUP") date(now + expiry) else null)
            add(if (state == "PICKUP") "pickup" else "prePickup", input)
        }
        data.getAsJsonArray("onDemandRentals").add(rental)
        if (state == "PICKUP") vehicle.addProperty("sharingState", "IN_USE")
        return rentalOut(rental)
    }

    private fun onDemandPickup(rental: JsonObject, input: JsonObject): JsonObject {
        if (rental["rentalState"].asString != "PRE_PICKUP") throw HttpError(409, "WRONG_RENTAL_STATE", "The car is not reserved")
        val vehicle = vehicleById(rental["vehicleId"].asLong)
        checkVehicle(vehicle, input)
        rental.addProperty("rentalState", "PICKUP")
        rental.addProperty("pickupDate", date(System.currentTimeMillis()))
        rental.add("pickup", input)
        vehicle.addProperty("sharingState", "IN_USE")
        return rentalOut(rental)
    }

    private fun onDemandDropoff(rental: JsonObject, input: JsonObject): JsonObject {
        if (rental["rentalState"].asString != "PICKUP") throw HttpError(409, "WRONG_RENTAL_STATE", "The rental is not in progress")
        val vehicle = vehicleById(rental["vehicleId"].asLong)
        checkVehicle(vehicle, input)
        checkPlugged(vehicle, input)
        close(rental, vehicle, input)
        return rentalOut(rental)
    }

    private fun rentalOut(rental: JsonObject) = rental.deepCopy().apply {
        remove("pickup"); remove("prePickup"); remove("dropoff")
        addProperty("serverTime", date(System.currentTimeMillis()))
    }

    private fun close(rental: JsonObject, vehicle: JsonObject, input: JsonObject) {
        val now = System.currentTimeMillis()
        rental.addProperty("rentalState", "CLOSED")
        rental.addProperty("dropoffDate", date(now))
        rental.add("dropoff", input)
        parse(rental["pickupDate"]?.takeUnless { it.isJsonNull }?.asString)?.let { rental.addProperty("duration", (now - it.time) / 60_000) }
        vehicle.addProperty("sharingState", "AVAILABLE")
        // A position outside the earth's ranges (the app's 91/181) is no position: the car stays where it was.
        input["position"]?.takeIf { it.isJsonObject }?.asJsonObject?.let { position ->
            val lat = position["lat"]?.takeUnless { it.isJsonNull }?.asDouble
            val lng = position["lng"]?.takeUnless { it.isJsonNull }?.asDouble
            if (lat != null && lng != null && lat in -90.0..90.0 && lng in -180.0..180.0)
                vehicle.obj("currentStatus").add("position", JsonObject().apply { add("lat", position["lat"]); add("lng", position["lng"]) })
        }
    }

    /** Opening by QR code or plate names the car; over Bluetooth the box itself checked the key. */
    private fun checkVehicle(vehicle: JsonObject, input: JsonObject) {
        if (input.string("actionSource") == "MOBILE_APP_BLUETOOTH") return
        val plate = input.string("plate")
        val qrCode = input.string("qrCode")
        if (plate != null && !plate.equals(vehicle["plate"].asString, true)) throw HttpError(400, "WRONG_VEHICLE", "The plate is not this car's")
        if (qrCode != null && qrCode != vehicle["qrCode"].asString) throw HttpError(400, "WRONG_VEHICLE", "The QR code is not this car's")
    }

    /** An electric car is left on a charging connector, or with a reason why not, where the policy requires it. */
    private fun checkPlugged(vehicle: JsonObject, input: JsonObject) {
        val policy = data.obj("settings").obj("actions").obj("dropoff")["pluggedInPolicy"].asString
        if (policy == "REQUIRED" && vehicle["fuelSupply"].asString == "ELECTRICITY" && vehicle["chargingState"].asString != "CHARGING"
            && input.string("unpluggedReason") == null)
            throw HttpError(400, "NOT_PLUGGED_IN", "The car must be plugged in")
    }

    private fun vehicleFor(input: JsonObject): JsonObject {
        val plate = input.string("plate")
        val qrCode = input.string("qrCode")
        return data.list("vehicles").firstOrNull {
            (plate != null && it["plate"].asString.equals(plate, true)) || (qrCode != null && it["qrCode"].asString == qrCode)
        } ?: throw HttpError(404, "VEHICLE_NOT_FOUND", "No car with this plate or QR code")
    }

    private fun vehicleById(id: Long) = find("vehicles", "id", id, "VEHICLE_NOT_FOUND")

    private fun vehicle(vehicle: JsonObject) = vehicle.deepCopy().apply {
        val rental = activeRentalOf(vehicle["id"].asLong)
        add("rentalId", rental?.get("rentalId") ?: JsonNull.INSTANCE)
        add("rentalState", rental?.get("rentalState") ?: JsonNull.INSTANCE)
    }

    private fun parkingLot(id: String) = data.list("parkingLots").firstOrNull { it["id"].asString == id }
        ?: throw HttpError(404, "NOT_FOUND", "No parking lot $id")

    private fun destination(destination: JsonObject) = JsonObject().apply { add("id", destination["id"]); add("name", destination["name"]) }

    private fun bluetoothToken(vehicle: JsonObject, grant: String) = JsonObject().apply {
        val encoder = Base64.getEncoder()
        addProperty("open", encoder.encodeToString("OPEN:${vehicle["id"].asLong}:$grant".toByteArray()))
        addProperty("close", encoder.encodeToString("CLOSE:${vehicle["id"].asLong}:$grant".toByteArray()))
        addProperty("idBLE", "BOX-${vehicle["id"].asLong}")
        add("serviceUUID", data.obj("bluetooth")["serviceUUID"])
        add("characteristicUUID", data.obj("bluetooth")["characteristicUUID"])
    }

    // Charging

    private fun chargePoint(point: JsonObject) = point.deepCopy().apply {
        getAsJsonArray("connectors").forEach { c ->
            val connector = c.asJsonObject
            val session = data.list("chargingSessions").lastOrNull { it["connectorCode"].asString == connector["connectorCode"].asString }
            val busy = session != null && session["phase"].asString != "FINISHED"
            connector.addProperty("status", if (busy) "OCCUPIED" else "AVAILABLE")
            connector.addProperty("statusTimestamp", date(session?.get("changed")?.asLong ?: startTime))
            connector.addProperty("errorCode", "NoError")
        }
    }

    private fun startCharging(connectorCode: String, vehicleId: Long?) {
        data.list("chargePoints").flatMap { it.list("connectors") }.firstOrNull { it["connectorCode"].asString == connectorCode }
            ?: throw HttpError(404, "CONNECTOR_NOT_FOUND", "No connector $connectorCode")
        if (data.list("chargingSessions").any { it["connectorCode"].asString == connectorCode && it["phase"].asString != "FINISHED" })
            throw HttpError(409, "CONNECTOR_NOT_AVAILABLE", "The connector is in use")
        val now = System.currentTimeMillis()
        data.getAsJsonArray("chargingSessions").add(JsonObject().apply {
            addProperty("sessionId", ids.incrementAndGet()); addProperty("connectorCode", connectorCode)
            addProperty("carsharing", vehicleId != null); addProperty("vehicleId", vehicleId)
            addProperty("phase", "STARTING"); addProperty("start", now); addProperty("changed", now)
        })
        vehicleId?.let { vehicleById(it).addProperty("chargingState", "CHARGING") }
    }

    private fun stopCharging(session: JsonObject) {
        val now = System.currentTimeMillis()
        session.addProperty("phase", "FINISHING")
        session.addProperty("stop", now)
        session.addProperty("changed", now)
        session["vehicleId"]?.takeUnless { it.isJsonNull }?.let { vehicleById(it.asLong).addProperty("chargingState", "NOT_CHARGING") }
    }

    /** A session starts for a few seconds, then charges at the data's power until stopped; it finishes a few seconds after the stop. */
    private fun session(session: JsonObject): JsonObject {
        val now = System.currentTimeMillis()
        val start = session["start"].asLong
        val stop = session["stop"]?.asLong
        if (session["phase"].asString == "STARTING" && now - start >= PHASE_MILLIS) session.addProperty("phase", "IN_PROGRESS")
        if (session["phase"].asString == "FINISHING" && now - stop!! >= PHASE_MILLIS) session.addProperty("phase", "FINISHED")
        val charging = ((stop ?: now) - start - PHASE_MILLIS).coerceAtLeast(0)
        val energy = data["chargingPowerKw"].asDouble * charging / 3_600_000.0
        return JsonObject().apply {
            add("sessionId", session["sessionId"])
            addProperty("chargingSessionStatus", if (session["phase"].asString == "FINISHED") "CLOSED" else "ACTIVE")
            add("chargingSessionPhase", session["phase"])
            add("connectorCode", session["connectorCode"])
            addProperty("requestStartTime", date(start))
            addProperty("requestStopTime", stop?.let { date(it) })
            addProperty("connectorStartEventTime", date(start + PHASE_MILLIS))
            addProperty("connectorStopEventTime", stop?.let { date(it + PHASE_MILLIS) })
            addProperty("suppliedPower", energy)
            add("cost", JsonObject().apply {
                addProperty("value", Math.round(energy * data["chargingPricePerKwh"].asDouble * 100) / 100.0); addProperty("currency", "EUR")
            })
        }
    }

    // ---- OpenID sign-in ----

    private fun oidc(call: Call): Reply {
        val issuer = baseUrl + "oidc"
        return when (call.path.removePrefix("/oidc/")) {
            ".well-known/openid-configuration" -> ok(JsonObject().apply {
                addProperty("issuer", issuer)
                addProperty("authorization_endpoint", "$issuer/auth")
                addProperty("token_endpoint", "$issuer/token")
                // The discovery document points at a key set under certs, but under /oidc/ only
                // the discovery, auth and token paths are served, so that address answers 404,
                // where an OpenID provider serves its signing keys there.
                addProperty("jwks_uri", "$issuer/certs")
                add("response_types_supported", gson.toJsonTree(listOf("code")))
                add("subject_types_supported", gson.toJsonTree(listOf("public")))
                // RS256 is listed, yet the token reply below carries no id_token, which an OpenID
                // Connect code exchange returns; the tokens here are random UUIDs checked only
                // against this class's own maps.
                add("id_token_signing_alg_values_supported", gson.toJsonTree(listOf("RS256")))
                add("grant_types_supported", gson.toJsonTree(listOf("authorization_code", "password", "refresh_token")))
            })
            "auth" -> {
                // The browser's part is skipped: the user is taken as signed in, and sent back with a code.
                val redirect = call.param("redirect_uri") ?: throw HttpError(400, "invalid_request", "redirect_uri is required")
                val code = UUID.randomUUID().toString()
                // The code is bound to no client, redirect URI or PKCE challenge and has no
                // expiry, so a token request with client_id login can redeem it once at any later
                // time; OAuth servers tie a code to these and let it live briefly.
                authorizationCodes += code
                val state = call.param("state")?.let { "&state=" + java.net.URLEncoder.encode(it, "UTF-8") } ?: ""
                // A redirect_uri that already has a query gets a second question mark appended,
                // where OAuth adds code and state to the query the URI already has.
                Reply(302, headers = mapOf("Location" to "$redirect?code=$code$state"))
            }
            "token" -> {
                val form = call.form
                // The client is known only by the form's client_id; no client secret or HTTP Basic
                // Authorization header is read, so a client that names itself only in that header
                // gets invalid_client.
                if (form["client_id"] != "login") throw HttpError(401, "invalid_client", "Unknown client")
                val user = data.obj("user")
                // For the code grant, remove reports whether the code was held, so each code is
                // redeemed once as OAuth requires, but redirect_uri and code_verifier in the form
                // are not compared with anything.
                val granted = when (form["grant_type"]) {
                    "password" -> form["username"].equals(account["email"].asString, true) && form["password"] == user["password"].asString
                    // Refresh tokens stay valid until they expire: the app keeps using the one it stored first.
                    "refresh_token" -> (refreshTokens[form["refresh_token"]] ?: 0) > System.currentTimeMillis()
                    "authorization_code" -> authorizationCodes.remove(form["code"])
                    else -> throw HttpError(400, "unsupported_grant_type", "Unsupported grant type")
                }
                if (!granted) throw HttpError(400, "invalid_grant", "Invalid user credentials")
                val now = System.currentTimeMillis()
                val access = UUID.randomUUID().toString()
                val refresh = UUID.randomUUID().toString()
                accessTokens[access] = now + ACCESS_SECONDS * 1000
                refreshTokens[refresh] = now + REFRESH_SECONDS * 1000
                ok(JsonObject().apply {
                    addProperty("access_token", access); addProperty("token_type", "Bearer"); addProperty("expires_in", ACCESS_SECONDS)
                    addProperty("refresh_token", refresh); addProperty("refresh_expires_in", REFRESH_SECONDS)
                })
            }
            else -> throw HttpError(404, "NOT_FOUND", call.path)
        }
    }

    /**
     * Plays the operator's part for a booking still without a car (in data.json, 5002): assigns it
     * its pre-assigned car, as happens some time before the booking starts. Reads of the booking
     * then carry the car, and with it the plate.
     */
    fun assignVehicle(bookingId: Long) = synchronized(this) {
        val booking = bookingById(bookingId)
        booking.add("assignedVehicleId", booking["preAssignedVehicleId"])
    }

    // ---- Places autocomplete ----

    private fun places(call: Call): Reply {
        // Google's service answers REQUEST_DENIED without a key parameter and INVALID_REQUEST
        // without input; here the key is not read, and a missing or blank input gives ZERO_RESULTS
        // with an empty predictions array.
        val input = call.param("input").orEmpty().trim()
        val predictions = JsonArray()
        // Addresses match by a case-insensitive substring test over the data's list and all
        // matches come back in list order, where Google ranks predictions and returns at most
        // five.
        data.getAsJsonArray("addresses").map { it.asString }
            .filter { input.isNotEmpty() && it.contains(input, ignoreCase = true) }
            .forEach { address ->
                val terms = JsonArray()
                var offset = 0
                address.split(", ").forEach { term ->
                    terms.add(JsonObject().apply { addProperty("offset", offset); addProperty("value", term) })
                    offset += term.length + 2
                }
                // Each prediction has only description and terms; Google's also carry place_id,
                // matched_substrings and structured_formatting, which are absent from these
                // replies.
                predictions.add(JsonObject().apply { addProperty("description", address); add("terms", terms) })
            }
        return ok(JsonObject().apply {
            addProperty("status", if (predictions.size() == 0) "ZERO_RESULTS" else "OK")
            add("predictions", predictions)
        })
    }

    // ---- helpers ----

    private fun find(list: String, key: String, id: Long, code: String) =
        data.list(list).firstOrNull { it[key].asLong == id } ?: throw HttpError(404, code, "No $list $id")

    companion object {
        private const val ACCESS_SECONDS = 300
        private const val REFRESH_SECONDS = 1800
        private const val PHASE_MILLIS = 3_000L

        private fun format() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }
        fun date(millis: Long): String = format().format(Date(millis))
        private fun parse(text: String?): Date? = text?.let { format().parse(it) }

        private fun parseQuery(raw: String?): Map<String, List<String>> = raw.orEmpty().split("&").filter { it.isNotEmpty() }
            .map { it.substringBefore("=").decode() to it.substringAfter("=", "").decode() }
            .groupBy({ it.first }, { it.second })

        private fun String.decode() = URLDecoder.decode(this, "UTF-8")
        private fun JsonObject.list(name: String) = getAsJsonArray(name).map { it.asJsonObject }
        private fun JsonObject.obj(name: String): JsonObject = getAsJsonObject(name)
        private fun JsonObject.string(name: String) = get(name)?.takeUnless { it.isJsonNull }?.asString
    }
}
