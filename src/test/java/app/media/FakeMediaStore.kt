/*
 * Serves one SQLite audio table to code that queries the media store, so app code can read track
 * ids, paths and album ids in tests. fill() registers a fresh provider and adds rows through
 * insert(). query() passes the projection, selection, arguments and sort straight to that table
 * and ignores the URI.
 */
package app.media

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Robolectric

/** The host's media store for tests: an in-memory audio table served under authority "media". */
class FakeMediaStore : ContentProvider() {
    /**
     * create(null) opens an in-memory database, so each provider starts empty and nothing persists
     * between tests.
     */
    private val db: SQLiteDatabase = SQLiteDatabase.create(null)

    override fun onCreate(): Boolean {
        // The column names are MediaStore's _id, _data and album_id, so app projections and
        // selections resolve against this table.
        db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, _data TEXT, album_id INTEGER)")
        return true
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        db.query("audio", projection, selection, args, null, null, sort)

    /**
     * Appends the new row id to the given URI. A failed SQLite insert returns -1, which would then
     * be appended.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri =
        ContentUris.withAppendedId(uri, db.insert("audio", null, values))

    override fun getType(uri: Uri): String? = null
    /**
     * Updates and deletes change nothing and report zero rows.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0

    companion object {
        /** Registers the store holding one track per (id, path); each track's album id is its id. */
        fun fill(vararg tracks: Pair<Long, String>) {
            // Each call registers a new provider instance, so earlier fills do not leak into this
            // one.
            val store = Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
            for ((id, path) in tracks) {
                store.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                    put(MediaStore.Audio.Media._ID, id)
                    put(MediaStore.Audio.Media.DATA, path)
                    put(MediaStore.Audio.Media.ALBUM_ID, id)
                })
            }
        }
    }
}
