/*
 * Turns a User into the JSON object for the user entry, with keys "id" and "ip_address".
 */
package com.pollfish.internal.data.api.schema

import com.pollfish.internal.core.logger.User
import org.json.JSONObject

internal data class UserSchema(val id: String, val ipAddress: String) {

    /**
     * Copies only id and ipAddress from the User.
     */
    constructor(model: User): this(
        id = model.id,
        ipAddress = model.ipAddress
    )

    fun toJsonObject(): JSONObject {
        return JSONObject().apply {
            put("id", id)
            put("ip_address", ipAddress)
        }
    }
}
