/*
 * Room database holding Bookmark rows in bookmarks.db at schema version 1.
 */
package com.ixsavo.androidtv.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/** The app's database of saved remotes. */
@Database(entities = [Bookmark::class], version = 1, exportSchema = false)
abstract class BookmarkDatabase : RoomDatabase() {

    abstract fun bookmarkDao(): BookmarkDao

    companion object {
        /**
         * Builds a new instance on every call, on the application context so no activity is held.
         */
        @JvmStatic
        fun open(context: Context): BookmarkDatabase =
            Room.databaseBuilder(context.applicationContext, BookmarkDatabase::class.java, "bookmarks.db").build()
    }
}
