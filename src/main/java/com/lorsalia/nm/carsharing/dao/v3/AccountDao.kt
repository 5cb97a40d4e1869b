/*
 * Gives Room access to the account and account_activities tables. Each read returns at most the
 * first row, or null when the table is empty, and each insert replaces any row that has the same
 * primary key.
 */
package com.lorsalia.nm.carsharing.dao.v3

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorsalia.nm.carsharing.beans.v3.AccountActivitiesOutput
import com.lorsalia.nm.carsharing.beans.v3.AccountBean

@Dao
abstract class AccountDao {
	@Query("SELECT * FROM account LIMIT 1")
	abstract fun getAll(): AccountBean?

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insertAccount(vararg accountBean: AccountBean)

	@Query("SELECT * FROM account_activities LIMIT 1")
	abstract fun getAccountActivities() : AccountActivitiesOutput?

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insertAccountActivities(item: AccountActivitiesOutput?)
}
