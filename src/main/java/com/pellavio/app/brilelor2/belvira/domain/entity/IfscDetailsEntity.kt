/*
 * Holds a bank name and a branch name, either of which may be null.
 */
package com.pellavio.app.brilelor2.belvira.domain.entity

data class IfscDetailsEntity (
    val bankName: String?,
    val branchName: String?
)
