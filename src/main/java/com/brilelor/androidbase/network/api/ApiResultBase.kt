package com.brilelor.androidbase.network.api

/**
 * Sealed root; RawApiResult derives from it through ApiResultVariant.
 */
sealed class ApiResultBase {

    sealed class ApiResultVariant : ApiResultBase()

}
