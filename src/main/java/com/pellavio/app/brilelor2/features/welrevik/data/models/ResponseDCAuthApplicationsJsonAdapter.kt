/*
 * Reads and writes ResponseDCAuthApplications, where all six keys are required and none may be
 * null. fromJson works in two phases: it fills nullable locals while scanning the keys, then
 * checks each local after endObject before building the object. This separates a key present with
 * JSON null, which fails at once through unexpectedNull, from a key never seen, which fails later
 * through missingProperty. The two string keys share one adapter and the two numeric keys share
 * another, while user goes to whatever adapter Moshi supplies for User.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ResponseDCAuthApplicationsJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseDCAuthApplications>() {
    /**
     * Indexes 0 to 5 here match the when branches in fromJson, and unknown keys get -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("application_status", "application_raw_status", "application_updated_time", "dc_authorization_status", "recommended_credit_limit", "user")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "applicationStatus")
    /**
     * Double::class.java is the primitive double type, so Moshi supplies its non-null double
     * adapter. It is used for both numeric keys.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "applicationUpdatedTime")
    private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java, emptySet(), "user")

    override fun toString(): String {
        return StringBuilder(48).append("GeneratedJsonAdapter(").append("ResponseDCAuthApplications").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): ResponseDCAuthApplications {
        reader.beginObject()
        var applicationStatus: String? = null
        var applicationRawStatus: String? = null
        var applicationUpdatedTime: Double? = null
        var dcAuthorizationStatus: String? = null
        var recommendedCreditLimit: Double? = null
        var user: User? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A duplicate key overwrites the earlier value, and a later JSON null for that
                    // key still throws.
                    applicationStatus = this.stringAdapter.fromJson(reader)
                    if (applicationStatus == null) {
                        // Util.unexpectedNull builds a JsonDataException naming the Kotlin
                        // property, the JSON key and the reader's path.
                        throw Util.unexpectedNull("applicationStatus", "application_status", reader)
                    }
                }

                1 -> {
                    applicationRawStatus = this.stringAdapter.fromJson(reader)
                    if (applicationRawStatus == null) {
                        throw Util.unexpectedNull("applicationRawStatus", "application_raw_status", reader)
                    }
                }

                2 -> {
                    applicationUpdatedTime = this.doubleAdapter.fromJson(reader)
                    if (applicationUpdatedTime == null) {
                        throw Util.unexpectedNull("applicationUpdatedTime", "application_updated_time", reader)
                    }
                }

                3 -> {
                    dcAuthorizationStatus = this.stringAdapter.fromJson(reader)
                    if (dcAuthorizationStatus == null) {
                        throw Util.unexpectedNull("dcAuthorizationStatus", "dc_authorization_status", reader)
                    }
                }

                4 -> {
                    recommendedCreditLimit = this.doubleAdapter.fromJson(reader)
                    if (recommendedCreditLimit == null) {
                        throw Util.unexpectedNull("recommendedCreditLimit", "recommended_credit_limit", reader)
                    }
                }

                5 -> {
                    user = this.userAdapter.fromJson(reader)
                    if (user == null) {
                        throw Util.unexpectedNull("user", "user", reader)
                    }
                }
            }
        }
        reader.endObject()
        // These checks run in constructor order, so only the first absent key is reported. For
        // example, an object holding only user fails on application_status.
        if (applicationStatus == null) {
            throw Util.missingProperty("applicationStatus", "application_status", reader)
        }
        if (applicationRawStatus == null) {
            throw Util.missingProperty("applicationRawStatus", "application_raw_status", reader)
        }
        if (applicationUpdatedTime == null) {
            throw Util.missingProperty("applicationUpdatedTime", "application_updated_time", reader)
        }
        // Holds the value confirmed non-null above, ready for the constructor call.
        val doubleValue = applicationUpdatedTime
        if (dcAuthorizationStatus == null) {
            throw Util.missingProperty("dcAuthorizationStatus", "dc_authorization_status", reader)
        }
        if (recommendedCreditLimit == null) {
            throw Util.missingProperty("recommendedCreditLimit", "recommended_credit_limit", reader)
        }
        val doubleValue1 = recommendedCreditLimit
        if (user == null) {
            throw Util.missingProperty("user", "user", reader)
        }
        return ResponseDCAuthApplications(applicationStatus, applicationRawStatus, doubleValue, dcAuthorizationStatus, doubleValue1, user)
    }

    override fun toJson(writer: JsonWriter, applications: ResponseDCAuthApplications?) {
        if (applications == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All six keys are always written, in the same order as the options table.
        writer.name("application_status")
        this.stringAdapter.toJson(writer, applications.applicationStatus)
        writer.name("application_raw_status")
        this.stringAdapter.toJson(writer, applications.applicationRawStatus)
        writer.name("application_updated_time")
        this.doubleAdapter.toJson(writer, applications.applicationUpdatedTime)
        writer.name("dc_authorization_status")
        this.stringAdapter.toJson(writer, applications.dcAuthorizationStatus)
        writer.name("recommended_credit_limit")
        this.doubleAdapter.toJson(writer, applications.recommendedCreditLimit)
        writer.name("user")
        this.userAdapter.toJson(writer, applications.user)
        writer.endObject()
    }
}
