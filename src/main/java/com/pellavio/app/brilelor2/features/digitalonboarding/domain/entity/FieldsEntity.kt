/*
 * Describes one field by its required key, with every other property nullable, including a nested
 * list of inputs.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity

/**
 * maxCharacterLength is a string, so callers must parse it before comparing lengths.
 */
data class FieldsEntity(
    val key: String,
    val fieldType: String?,
    val label: String?,
    val value: String?,
    val ocrValue: String?,
    val regex: String?,
    val showLabel: Boolean?,
    val editable: Boolean?,
    val keyboardType: String?,
    val inputs: List<InputEntity>?,
    val maxCharacterLength: String?,
)
