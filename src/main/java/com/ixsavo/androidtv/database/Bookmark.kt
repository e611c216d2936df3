package com.ixsavo.androidtv.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A saved remote: the TV's name and address. */
@Entity
data class Bookmark(
    val name: String,
    val ip: String,
    @PrimaryKey(autoGenerate = true) val id: Long = 0
)
