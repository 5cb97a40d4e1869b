/*
 * Maps the token_endpoint JSON field to tokenEndpoint when Gson parses the configuration.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName

data class OpenIDConfiguration(
  @SerializedName("token_endpoint") var tokenEndpoint: String) {
}
