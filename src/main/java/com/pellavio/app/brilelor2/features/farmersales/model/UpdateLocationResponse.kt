package com.pellavio.app.brilelor2.features.farmersales.model

import gd.c_2

/**
 * Each place level may come back null, while farmer stays a bare Long id. Timestamps are kept as
 * unparsed Strings.
 */
data class UpdateLocationResponse(
    @c_2("block")
    val block: Block?,
    @c_2("created_at")
    val createdAt: String,
    @c_2("district")
    val district: District?,
    @c_2("farmer")
    val farmer: Long,
    @c_2("id")
    val id: Long,
    @c_2("pin_code")
    val pinCode: String,
    @c_2("state")
    val state: State?,
    @c_2("updated_at")
    val updatedAt: String,
    @c_2("verification_status")
    val verificationStatus: String,
    @c_2("village")
    val village: Village?,
) {
    /**
     * Places nest state, then district, then block, then village. Each child points to its parent
     * by Long id, here district.
     */
    data class Block(
        @c_2("created_at")
        val createdAt: String,
        @c_2("district")
        val district: Long,
        @c_2("id")
        val id: Long,
        @c_2("name")
        val name: String,
        @c_2("updated_at")
        val updatedAt: String,
    )

    data class District(
        @c_2("created_at")
        val createdAt: String,
        @c_2("id")
        val id: Long,
        @c_2("name")
        val name: String,
        @c_2("state")
        val state: Long,
        @c_2("updated_at")
        val updatedAt: String,
    )

    data class State(
        @c_2("created_at")
        val createdAt: String,
        @c_2("id")
        val id: Long,
        @c_2("name")
        val name: String,
        @c_2("updated_at")
        val updatedAt: String,
    )

    /**
     * Its parent block is a Long id, which should match Block.id when both are present.
     */
    data class Village(
        @c_2("block")
        val block: Long,
        @c_2("created_at")
        val createdAt: String,
        @c_2("id")
        val id: Long,
        @c_2("name")
        val name: String,
        @c_2("updated_at")
        val updatedAt: String,
    )
}
