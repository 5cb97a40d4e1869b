/*
 * Gson maps the JSON id and name into this pair, and name may be null.
 */
package com.lorsalia.nm.carsharing.beans

import com.google.gson.annotations.SerializedName

data class Destinazioni (
	@SerializedName("id") val id : Long,
	@SerializedName("name") val name : String?
)
