/*
 * Thin wrapper over WSCallDao that stores, lists and deletes WSCallItem rows, logging each step
 * under the NoNetworkService tag.
 */
package com.lorsalia.nm.carsharing.environment.v3.ws_call

import android.util.Log
import com.lorsalia.nm.carsharing.beans.WSCallItem
import com.lorsalia.nm.carsharing.dao.v3.WSCallDao
import javax.inject.Inject

class WSCallRepository @Inject constructor(private val wsCallDao: WSCallDao) {

    fun saveWSCall(wsCallItem: WSCallItem){
        Log.d("NoNetworkService", "inserisco chiamata a db: " + wsCallItem.wsCall.name)
        wsCallDao.add(wsCallItem)
    }

    fun getAllWSCall(): ArrayList<WSCallItem> {
        val items = wsCallDao.getAll()
        Log.d("NoNetworkService", "Totale chiamate in db: " + items.size)
        // Copied into a new ArrayList, so callers can modify the result freely.
        return ArrayList(items)
    }

    fun removeWSCall(wsCallItem: WSCallItem){
        // Both logs call getAllWSCall, so each removal reads the whole table twice. Rows are
        // matched by id only.
        Log.d("NoNetworkService", "before: " + this.getAllWSCall().size)
        wsCallDao.deleteByID(wsCallItem.id)
        Log.d("NoNetworkService", "after: " + this.getAllWSCall().size)
    }
}
