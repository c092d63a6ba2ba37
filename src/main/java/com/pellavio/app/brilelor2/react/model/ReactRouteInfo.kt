/*
 * Describes a React screen to open by name, with an optional deeplink and string params. It moves
 * between components either as a Parcelable or as JSON through Gson. toString and create(json)
 * form the JSON pair. writeToParcel and CREATOR form the parcel pair and must share the order:
 * name, deeplink, a 0/1 params flag, then the size and alternating key and value strings.
 */
package com.pellavio.app.brilelor2.react.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

data class ReactRouteInfo(val name: String, val deeplink: String? = null, val params: HashMap<String, String>? = null) :
    Parcelable {

    /**
     * Logging or concatenating a route therefore yields JSON rather than the usual data-class
     * text.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReactRouteInfo> =
            object : Parcelable.Creator<ReactRouteInfo> {
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel): ReactRouteInfo {
                    return ReactRouteInfo(
                        parcel.readString()!!,
                        parcel.readString(),
                        when (parcel.readInt()) {
                            0 -> null
                            else -> {
                                // A map {a=b} is read as size 1, then key a, then value b,
                                // mirroring the loop in writeToParcel.
                                parcel.readInt()
                                    .let { size -> HashMap<String?, String?>(size).also { list -> repeat(size) { list[parcel.readString()] = parcel.readString() } } } as HashMap<String, String>
                            }
                        }
                    )
                }

                override fun newArray(size: Int): Array<ReactRouteInfo?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * Returns null when Gson throws, for example on malformed JSON; the stack trace is printed
         * and not rethrown.
         */
        fun create(json: String): ReactRouteInfo? {
            return try {
                Gson().fromJson(
                    json,
                    ReactRouteInfo::class.java
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(deeplink)
        when (params) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(params.size)
                // Each key is written immediately before its value.
                for (key in params.keys) {
                    dest.writeString(key)
                    dest.writeString(params[key])
                }
            }
        }
    }
}
