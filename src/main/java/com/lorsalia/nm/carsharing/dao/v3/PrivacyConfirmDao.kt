package com.lorsalia.nm.carsharing.dao.v3

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorsalia.nm.carsharing.beans.v3.PrivacyConfirmOutput

@Dao
abstract class PrivacyConfirmDao	 {
    /**
     * Reads the privacy_confirm table and returns null when it is empty.
     */
    @Query("SELECT * FROM privacy_confirm LIMIT 1")
    abstract fun getAll() : PrivacyConfirmOutput?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertPrivacyConfirm(vararg privacyConfirmOutput: PrivacyConfirmOutput)
}
