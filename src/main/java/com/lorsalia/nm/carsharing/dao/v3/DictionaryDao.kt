/*
 * Stores the app dictionary and its per-language content in two separate tables that are cleared
 * by separate calls. getDictionary reads only the row whose uid equals KEY_UID, so a dictionary
 * stored under any other uid is never found.
 */
package com.lorsalia.nm.carsharing.dao.v3

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorsalia.nm.carsharing.beans.v3.AppDictionaryOutput
import com.lorsalia.nm.carsharing.beans.v3.Content

@Dao
abstract class DictionaryDao {

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insertDictionary(dictionary: AppDictionaryOutput)

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insertAllContent(contents: List<Content>)

	@Query("delete from dictionary_content")
	abstract fun deleteDictionaryContent()

	@Query("delete from dictionary")
	abstract fun deleteDictionary()

	/**
	 * KEY_UID is a compile-time constant, so its value 1 is written straight into the query text.
	 */
	@Query("SELECT * FROM dictionary WHERE uid = $KEY_UID")
	abstract fun getDictionary(): AppDictionaryOutput?

	@Query("SELECT * FROM dictionary_content WHERE language = :language")
	abstract fun getAllContent(language: String): MutableList<Content>

	companion object {
		const val KEY_UID = 1
	}
}
