@file:JvmName("ConfigDsl")

package app.config.dsl

import app.state.store.DataMapStore

/** DSL builder: creates a [DataMapStore], applies [builder] to it and returns it. */
fun build(builder: DataMapStore.() -> Unit): DataMap = DataMapStore().apply(builder)
