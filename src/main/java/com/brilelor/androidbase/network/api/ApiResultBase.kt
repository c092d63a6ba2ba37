package com.brilelor.androidbase.network.api

/**
 * Sealed root; ApiResult2 derives from it through ApiResultVariant.
 */
sealed class ApiResultBase {

    sealed class ApiResultVariant : ApiResultBase()

}
