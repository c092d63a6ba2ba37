/*
 * Reads and writes OnBoardingStatusResponse as a JSON object with Moshi's streaming JsonReader and
 * JsonWriter. fromJson walks the object's keys once, matches each against a fixed option list by
 * index and keeps each value in a nullable local. Only after endObject does it build the data
 * class, throwing when a required key never appeared. toJson writes all twelve keys in a fixed
 * order. The per-type adapters are resolved once from the Moshi instance at construction and
 * reused by every call.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OnBoardingStatusResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<OnBoardingStatusResponse>() {
    /**
     * The order of these names fixes the indices selectName returns in fromJson (0 is
     * completion_percentage, 11 is credit_limit), so inserting or reordering a name shifts every
     * branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("completion_percentage", "current_step", "is_enrolled", "next_step", "reason", "application_id", "timeline", "status", "steps", "poll_interval", "poll_duration", "credit_limit")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "completionPercentage")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "currentStep")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isEnrolled")

    /**
     * The boxed Int type lets this adapter carry null, so next_step and application_id share it
     * and stay optional.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "nextStep")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "reason")

    private val listOfTimelineAdapter: JsonAdapter<List<Timeline>> = moshi.adapter(Types.newParameterizedType(List::class.java, Timeline::class.java), emptySet(), "timeline")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "creditLimit")

    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(").append("OnBoardingStatusResponse").append(')') }

    override fun fromJson(reader: JsonReader): OnBoardingStatusResponse {
        reader.beginObject()
        // Each local starts null, so after the loop null means the key never appeared or, for
        // optional fields, was JSON null; a duplicate key just overwrites the earlier value.
        var completionPercentage: Float? = null
        var currentStep: Int? = null
        var isEnrolled: Boolean? = null
        var nextStep: Int? = null
        var reason: String? = null
        var applicationId: Int? = null
        var timeline: List<Timeline>? = null
        var status: String? = null
        var stepCount: Int? = null
        var pollInterval: Int? = null
        var pollDuration: Int? = null
        var creditLimit: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, skipName and skipValue discard both the name and its
                    // whole value, nested structures included, so extra fields are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }

                // A key that is present with a null value fails here through unexpectedNull, which
                // differs from the missingProperty error raised later for an absent key.
                0 -> {
                    completionPercentage =
                        floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("completionPercentage",
                            "completion_percentage", reader)
                }

                1 -> currentStep = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("currentStep", "current_step", reader)

                2 -> isEnrolled = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("isEnrolled", "is_enrolled", reader)

                // Optional fields keep null as read, and the constructor passes them through
                // unchanged.
                3 -> nextStep = nullableIntAdapter.fromJson(reader)
                4 -> reason = nullableStringAdapter.fromJson(reader)
                5 -> applicationId = nullableIntAdapter.fromJson(reader)
                6 -> timeline = listOfTimelineAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("timeline", "timeline", reader)

                7 -> status = nullableStringAdapter.fromJson(reader)
                // The key "steps" fills stepCount, and the error names both so a failure can be
                // traced from either side.
                8 -> stepCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stepCount",
                    "steps", reader)

                9 -> pollInterval = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pollInterval",
                    "poll_interval", reader)

                10 -> pollDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pollDuration",
                    "poll_duration", reader)

                11 -> creditLimit = nullableDoubleAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Required values are checked only here, after the whole object is read: a payload lacking
        // poll_duration parses every other key, then throws missingProperty for pollDuration.
        return OnBoardingStatusResponse(
            completionPercentage = completionPercentage ?: throw Util.missingProperty("completionPercentage", "completion_percentage", reader),
            currentStep = currentStep ?: throw Util.missingProperty("currentStep", "current_step", reader),
            isEnrolled = isEnrolled ?: throw Util.missingProperty("isEnrolled", "is_enrolled", reader),
            nextStep = nextStep,
            reason = reason,
            applicationId = applicationId,
            timeline = timeline ?: throw Util.missingProperty("timeline", "timeline", reader),
            status = status,
            stepCount = stepCount ?: throw Util.missingProperty("stepCount", "steps", reader),
            pollInterval = pollInterval ?: throw Util.missingProperty("pollInterval", "poll_interval", reader),
            pollDuration = pollDuration ?: throw Util.missingProperty("pollDuration", "poll_duration", reader),
            creditLimit = creditLimit
        )
    }

    override fun toJson(writer: JsonWriter, value: OnBoardingStatusResponse?) {
        // A null value is rejected rather than written; callers that need null output must wrap
        // this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is emitted in the same order as the options list, including the optional ones.
        writer.beginObject()
        writer.name("completion_percentage")
        floatAdapter.toJson(writer, value.completionPercentage)
        writer.name("current_step")
        intAdapter.toJson(writer, value.currentStep)
        writer.name("is_enrolled")
        booleanAdapter.toJson(writer, value.isEnrolled)
        writer.name("next_step")
        nullableIntAdapter.toJson(writer, value.nextStep)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value.reason)
        writer.name("application_id")
        nullableIntAdapter.toJson(writer, value.applicationId)
        writer.name("timeline")
        listOfTimelineAdapter.toJson(writer, value.timeline)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("steps")
        intAdapter.toJson(writer, value.stepCount)
        writer.name("poll_interval")
        intAdapter.toJson(writer, value.pollInterval)
        writer.name("poll_duration")
        intAdapter.toJson(writer, value.pollDuration)
        writer.name("credit_limit")
        nullableDoubleAdapter.toJson(writer, value.creditLimit)
        writer.endObject()
    }
}
