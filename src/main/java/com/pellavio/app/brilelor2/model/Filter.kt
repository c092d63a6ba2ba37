package com.pellavio.app.brilelor2.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of the Filter table: a product filter key with its display name. An id of 0 lets SQLite
 * assign one on insert.
 */
@Entity(tableName = "Filter")
data class Filter(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val key: String? = null,
    val display_name: String? = null,
    val isSingleValue: Boolean = false,
    val isRelation: Boolean = false
)
