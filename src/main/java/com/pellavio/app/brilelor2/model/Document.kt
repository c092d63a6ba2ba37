/*
 * Holds one form document entry, with its input fields, entered values, attachment names and
 * nested sub-documents, and turns it to and from an Android Parcel. writeToParcel writes every
 * field in a fixed order, and the Parcel constructor reads them back in exactly that order, so any
 * added, removed or reordered field must be changed in both places. The nullable id and
 * sub_document are each preceded by an int flag (1 present, 0 null), and lists are written as a
 * count followed by their elements. Sub-documents go through this same CREATOR, so nesting of any
 * depth works.
 */
package com.pellavio.app.brilelor2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * attachment_count defaults to 2 while other counts default to 0. The value field is Any?, so it
 * must hold a type Parcel.writeValue can marshal, otherwise writing throws.
 */
data class Document(
    val id: Long? = 0,
    val is_attachment_reqd: Boolean = false,
    val name: String = "",
    val in_progress: Boolean = false,
    val display_name: String = "",
    val stage: String? = null,
    val state: String = "",
    var value: Any? = null,
    var expiry_value: String? = null,
    var fms_value: String? = null,
    val inputs: MutableList<KeyModel> = arrayListOf(),
    var attachments: MutableList<String> = arrayListOf(),
    val required: Boolean = false,
    val sub_document: MutableList<Document>? = null,
    val type: String = "",
    val valid_length: Int = 0,
    val fname: String? = null,
    val placeholder: String? = null,
    val is_mandatory: Boolean = false,
    val is_expiry_reqd: Boolean = false,
    val attachment_type: String? = null,
    val attachment_count: Int = 2,
    val tncdoc: String? = null,
    @SerializedName("attachment_config")
    val attachmentConfig: AttachmentConfig? = null,
    @SerializedName("api_endpoint")
    val apiEndPoint: String? = null,
    var isSkipped: Boolean = false,
    var percentage:Int = 0
) : Parcelable {
    // Reads the fields in the same order writeToParcel writes them.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null
        else parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readValue(Document::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        mutableListOf<KeyModel>().also { inputs ->
            val size = parcel.readInt()
            // Reads the count written at writeToParcel's inputs.size, then that many KeyModel
            // records through KeyModel's own CREATOR.
            for (i in 0 until size) {
                inputs += KeyModel.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.createStringArrayList()!!,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0)
            null
        else {
            // Reached only when the flag was 1. A document with two sub-documents is read as 1, 2,
            // then two full Document field sequences, each read recursively.
            mutableListOf<Document>().also { sub_document ->
                val size = parcel.readInt()
                for (i in 0 until size) {
                    sub_document += Document.CREATOR.createFromParcel(parcel)
                }
            }
        },
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readSerializable() as AttachmentConfig?,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // A null id writes only the int 0, and a present id writes 1 and then the long, which
            // the constructor's first argument reverses.
            id?.let {
                writeInt(1)
                writeLong(it)
            } ?: run {
                writeInt(0)
            }

            writeInt(if (is_attachment_reqd) 1 else 0)
            writeString(name)
            writeInt(if (in_progress) 1 else 0)
            writeString(display_name)
            writeString(stage)
            writeString(state)
            // writeValue stores a type tag before the data so readValue can rebuild the right type
            // using Document's class loader.
            writeValue(value)
            writeString(expiry_value)
            writeString(fms_value)
            writeInt(inputs.size)
            inputs.forEach { it.writeToParcel(parcel, flags) }
            // Paired with createStringArrayList, whose result is asserted non-null; attachments is
            // a non-null list, so a list is always written.
            writeStringList(attachments)
            writeInt(if (required) 1 else 0)
            sub_document?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel, flags)
                }
            } ?: run {
                writeInt(0)
            }
            writeString(type)
            writeInt(valid_length)
            writeString(fname)
            writeString(placeholder)
            writeInt(if (is_mandatory) 1 else 0)
            writeInt(if (is_expiry_reqd) 1 else 0)
            writeString(attachment_type)
            writeInt(attachment_count)
            writeString(tncdoc)
            // Written through Java serialization; the reader casts the result back to
            // AttachmentConfig?, so a null config round-trips as null.
            writeSerializable(attachmentConfig)
            writeString(apiEndPoint)
            writeInt(if (isSkipped) 1 else 0)
            writeInt(percentage)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Document> = object : Parcelable.Creator<Document> {
            override fun createFromParcel(parcel: Parcel): Document {
                return Document(parcel)
            }

            override fun newArray(size: Int): Array<Document?> {
                return arrayOfNulls(size)
            }
        }
    }
}
