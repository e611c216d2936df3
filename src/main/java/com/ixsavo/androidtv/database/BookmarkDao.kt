/*
 * Room generates this DAO; insert aborts on a clashing primary key.
 */
package com.ixsavo.androidtv.database

import androidx.room.Dao
import androidx.room.Insert

@Dao
interface BookmarkDao {
    @Insert
    fun insert(bookmark: Bookmark)
}
