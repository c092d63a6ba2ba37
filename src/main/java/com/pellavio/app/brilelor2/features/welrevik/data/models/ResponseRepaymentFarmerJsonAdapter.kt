/*
 * Converts ResponseRepaymentFarmer to and from JSON by hand, one key at a time. fromJson matches
 * each incoming key against a fixed options table by index, hands the value to a per-type delegate
 * adapter, and builds the object once the JSON object closes. toJson walks the same 21 keys in the
 * same order through the same delegates. The options list, the when branches and the constructor
 * arguments must stay in step, since a key's position in the list is the only link between the
 * JSON and its property.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi supplies the instance used to build the delegate adapters, one for each distinct property
 * type, once per adapter instance.
 */
class ResponseRepaymentFarmerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseRepaymentFarmer>() {
    /**
     * A key's position is the number selectName returns. For example, "net_demand" is entry 10 and
     * lands in netDemand. Inserting a key shifts every later index, so the when branches in
     * fromJson must be renumbered to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("block",
        "credit_limit",
        "credit_line_status", "brilelor_center", "district", "due_date", "extension_agent",
        "father_name", "group_leader", "group_name", "net_demand", "outstanding_amount",
        "paid_emi", "pending_emi", "state", "tag", "user", "village", "display_msg", "virtual_account_upi_id", "onboarding_type")

    /**
     * One delegate serves all four State-typed keys: block, district, state and village.
     */
    private val nullableStateAdapter: JsonAdapter<State?> = moshi.adapter(State::class.java,
        emptySet(), "block")

    /**
     * javaObjectType asks for the boxed Integer, so a JSON null can come back as null instead of
     * needing a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "creditLimit")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "creditLineStatus")

    private val nullableBrilelorCenterAdapter: JsonAdapter<BrilelorCenter?> =
        moshi.adapter(BrilelorCenter::class.java, emptySet(), "brilelorCenter")

    private val nullableGroupLeaderAdapter: JsonAdapter<GroupLeader?> =
        moshi.adapter(GroupLeader::class.java, emptySet(), "groupLeader")

    /**
     * Shared by the four money fields: net_demand, outstanding_amount, paid_emi and pending_emi.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "netDemand")

    private val nullableRepaymentUserAdapter: JsonAdapter<RepaymentUser?> =
        moshi.adapter(RepaymentUser::class.java, emptySet(), "user")

    /**
     * Writes every one of the 21 keys, including those whose value is null. Whether a null
     * actually appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ResponseRepaymentFarmer?) {
        // The adapter does not handle a null object itself. Callers needing that wrap it with
        // nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("block")
        nullableStateAdapter.toJson(writer, value_.block)
        writer.name("credit_limit")
        nullableIntAdapter.toJson(writer, value_.creditLimit)
        writer.name("credit_line_status")
        nullableStringAdapter.toJson(writer, value_.creditLineStatus)
        writer.name("brilelor_center")
        nullableBrilelorCenterAdapter.toJson(writer, value_.brilelorCenter)
        writer.name("district")
        nullableStateAdapter.toJson(writer, value_.district)
        writer.name("due_date")
        nullableStringAdapter.toJson(writer, value_.dueDate)
        writer.name("extension_agent")
        nullableIntAdapter.toJson(writer, value_.extensionAgent)
        writer.name("father_name")
        nullableStringAdapter.toJson(writer, value_.fatherName)
        writer.name("group_leader")
        nullableGroupLeaderAdapter.toJson(writer, value_.groupLeader)
        writer.name("group_name")
        nullableStringAdapter.toJson(writer, value_.groupName)
        writer.name("net_demand")
        nullableDoubleAdapter.toJson(writer, value_.netDemand)
        writer.name("outstanding_amount")
        nullableDoubleAdapter.toJson(writer, value_.outstandingAmount)
        writer.name("paid_emi")
        nullableDoubleAdapter.toJson(writer, value_.paidEmi)
        writer.name("pending_emi")
        nullableDoubleAdapter.toJson(writer, value_.pendingEmi)
        writer.name("state")
        nullableStateAdapter.toJson(writer, value_.state)
        writer.name("tag")
        nullableStringAdapter.toJson(writer, value_.tag)
        writer.name("user")
        nullableRepaymentUserAdapter.toJson(writer, value_.user)
        writer.name("village")
        nullableStateAdapter.toJson(writer, value_.village)
        writer.name("display_msg")
        nullableStringAdapter.toJson(writer, value_.displayMessage)
        writer.name("virtual_account_upi_id")
        nullableStringAdapter.toJson(writer, value_.virtualAccountUpiId)
        writer.name("onboarding_type")
        nullableStringAdapter.toJson(writer, value_.onboardingType)
        writer.endObject()
    }

    /**
     * The capacity of 45 matches the result exactly: 21 characters for the opening text, 23 for
     * the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ResponseRepaymentFarmer").append(')')
    }

    /**
     * Keys may arrive in any order. A missing key leaves its local null, and a repeated key keeps
     * the last value read.
     */
    override fun fromJson(reader: JsonReader): ResponseRepaymentFarmer {
        reader.beginObject()
        // Each local starts as null so that a key absent from the payload gives a null property.
        var block: State? = null
        var creditLimit: Int? = null
        var creditLineStatus: String? = null
        var brilelorCenter: BrilelorCenter? = null
        var district: State? = null
        var dueDate: String? = null
        var extensionAgent: Int? = null
        var fatherName: String? = null
        var groupLeader: GroupLeader? = null
        var groupName: String? = null
        var netDemand: Double? = null
        var outstandingAmount: Double? = null
        var paidEmi: Double? = null
        var pendingEmi: Double? = null
        var state: State? = null
        var tag: String? = null
        var user: RepaymentUser? = null
        var village: State? = null
        var displayMessage: String? = null
        var virtualAccountUpiId: String? = null
        var onboardingType: String? = null

        while (reader.hasNext()) {
            // selectName returns the index of the key in options, or -1 if the key is not in the
            // table.
            when (reader.selectName(options)) {
                0 -> block = nullableStateAdapter.fromJson(reader)
                1 -> creditLimit = nullableIntAdapter.fromJson(reader)
                2 -> creditLineStatus = nullableStringAdapter.fromJson(reader)
                3 -> brilelorCenter = nullableBrilelorCenterAdapter.fromJson(reader)
                4 -> district = nullableStateAdapter.fromJson(reader)
                5 -> dueDate = nullableStringAdapter.fromJson(reader)
                6 -> extensionAgent = nullableIntAdapter.fromJson(reader)
                7 -> fatherName = nullableStringAdapter.fromJson(reader)
                8 -> groupLeader = nullableGroupLeaderAdapter.fromJson(reader)
                9 -> groupName = nullableStringAdapter.fromJson(reader)
                10 -> netDemand = nullableDoubleAdapter.fromJson(reader)
                11 -> outstandingAmount = nullableDoubleAdapter.fromJson(reader)
                12 -> paidEmi = nullableDoubleAdapter.fromJson(reader)
                13 -> pendingEmi = nullableDoubleAdapter.fromJson(reader)
                14 -> state = nullableStateAdapter.fromJson(reader)
                15 -> tag = nullableStringAdapter.fromJson(reader)
                16 -> user = nullableRepaymentUserAdapter.fromJson(reader)
                17 -> village = nullableStateAdapter.fromJson(reader)
                18 -> displayMessage = nullableStringAdapter.fromJson(reader)
                19 -> virtualAccountUpiId = nullableStringAdapter.fromJson(reader)
                20 -> onboardingType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace. The object is built only after the whole JSON object has
        // been read.
        reader.endObject()
        // Named arguments tie each local to its property, so a change in the order of constructor
        // parameters cannot swap values between them.
        return ResponseRepaymentFarmer(
            block = block,
            creditLimit = creditLimit,
            creditLineStatus = creditLineStatus,
            brilelorCenter = brilelorCenter,
            district = district,
            dueDate = dueDate,
            extensionAgent = extensionAgent,
            fatherName = fatherName,
            groupLeader = groupLeader,
            groupName = groupName,
            netDemand = netDemand,
            outstandingAmount = outstandingAmount,
            paidEmi = paidEmi,
            pendingEmi = pendingEmi,
            state = state,
            tag = tag,
            user = user,
            village = village,
            displayMessage = displayMessage,
            virtualAccountUpiId = virtualAccountUpiId,
            onboardingType = onboardingType
        )
    }
}
