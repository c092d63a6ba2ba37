/*
 * Implements AutoPayRepository by sending each request to one of two Retrofit services, picked by
 * the locus flag. Every call goes through makeAPICall on the injected dispatcher, and two trace
 * headers are gathered alongside the call. The locus service returns the payload directly, while
 * the other service wraps it in a BaseNetworkResponse whose data field holds it. Because of this,
 * each method's mapping lambda must branch on the same flag as its call lambda. The unwrapped
 * payload is then turned into domain models by AutoPayMapper.
 */
package com.brilelor.autopay.data.source

import com.elrito.base.common.ApiExtraInfo
import com.brilelor.androidbase.network.api.makeAPICall
import com.brilelor.autopay.data.model.request.RequestCreateMandate
import com.brilelor.autopay.data.model.response.AutoPayMandate
import com.brilelor.autopay.data.model.response.BaseNetworkResponse
import com.brilelor.autopay.data.model.response.ResponseGetMandates
import coroutines.dispatch.DispatcherProvider
import api.AutoPayApiService
import api.AutoPayLocusApiService
import com.brilelor.autopay.data.mapper.AutoPayMapper
import repository.AutoPayRepository
import result.ApiResult
import retrofit2.Response

class AutoPayDataSourceImpl(
    private val dispatcher: DispatcherProvider,
    private val apiService: AutoPayApiService,
    private val apiLocusService: AutoPayLocusApiService,
    private val mapper: AutoPayMapper
) : AutoPayRepository {

    /**
     * returnData receives the raw response body as Any?, so each caller has to cast it to the type
     * its chosen service returns.
     */
    private suspend fun <T> callAPI(
        dispatcher: DispatcherProvider,
        apiCall: suspend () -> Response<out Any>,
        returnData: (Any?) -> T
    ): ApiResult<T> =
        makeAPICall(
            dispatcher.dispatcher,
            {
                apiCall.invoke()
            },
            returnData,
            { request, response ->

                ApiExtraInfo().apply {
                    // The trace id is read from the outgoing request and the identifier from the
                    // response headers. A null request, response or header stores null under that
                    // key.
                    put("api-request-trace-id", request?.header("api-request-trace-id"))
                    put("IB-Request-Identifier", response?.headers()?.get("IB-Request-Identifier"))
                }
            }
        )

    override suspend fun getMandateDetails(mandateId: Int, locus: Boolean) =
        callAPI(
            dispatcher,
            {
                if (locus)
                    apiLocusService.getMandateDetail(mandateId)
                else
                    apiService.getMandateDetail(mandateId)
            },
            {
                if (locus) {
                    // On the locus service the body is itself the mandate. No auto-debit value is
                    // available here, so null is passed.
                    mapper.mapMandate(it as AutoPayMandate, null)
                } else {
                    // The data field is cast to a nullable type, so a response that carries no
                    // data hands null to the mapper.
                    mapper.mapMandate((it as BaseNetworkResponse<*>).data as AutoPayMandate?, null)
                }
            }
        )

    override suspend fun createMandate(sourceId: String, upiId: String, locus: Boolean) =
        callAPI(
            dispatcher,
            {
                if (locus)
                    apiLocusService.createMandate(RequestCreateMandate(sourceId, upiId))
                else
                    apiService.createMandate(RequestCreateMandate(sourceId, upiId))
            },
            {
                if (locus) {
                    mapper.mapMandate(it as AutoPayMandate, null)
                } else {
                    mapper.mapMandate((it as BaseNetworkResponse<*>).data as AutoPayMandate?, null)
                }
            }
        )

    override suspend fun getMandates(sourceId: String, locus: Boolean) =
        callAPI(
            dispatcher,
            {
                if (locus)
                    apiLocusService.getMandates(sourceId)
                else
                    apiService.getMandates(sourceId)
            },
            {
                if (locus) {
                    val mandates = it as ResponseGetMandates
                    // A missing mandate list becomes an empty list. autoDebit is forwarded as the
                    // response gives it.
                    mapper.mapMandates(mandates.autoPayMandates ?: emptyList(), mandates.autoDebit)
                } else {
                    val response = it as BaseNetworkResponse<*>
                    // The non-locus path reads the same two fields, but from the
                    // ResponseGetMandates inside the data wrapper.
                    mapper.mapMandates(((response.data as ResponseGetMandates).autoPayMandates
                        ?: emptyList()), (response.data as ResponseGetMandates).autoDebit)
                }
            }
        )
}
