package app.model

import kotlinx.serialization.Serializable

/**
 * @param name of the module/dependency
 * @param version of the module
 * @param isNestedModule true means this module is a part of another module
 */
@Serializable
class ModuleInfo(val name: String, val version: String, val isNestedModule: Boolean) {
    /**
     * Callers without the flag get a top-level module.
     */
    constructor(name: String, version: String) : this(name, version, isNestedModule = false)

    /**
     * Equality covers all three fields, so nested and non-nested entries with the same name and
     * version differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModuleInfo) return false

        if (name != other.name) return false
        if (version != other.version) return false
        if (isNestedModule != other.isNestedModule) return false

        return true
    }

    /**
     * Hashes the same fields as equals so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + version.hashCode()
        result = 31 * result + isNestedModule.hashCode()
        return result
    }

    override fun toString(): String {
        return "ModuleInfo(name=$name, version=$version, isNestedModule=$isNestedModule)"
    }
}
