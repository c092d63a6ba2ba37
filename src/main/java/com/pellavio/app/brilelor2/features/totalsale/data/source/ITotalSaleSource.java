package com.pellavio.app.brilelor2.features.totalsale.data.source;

import result.ApiResult;

import kotlin.coroutines.Continuation;

public interface ITotalSaleSource {
    /**
     * Suspend call whose continuation resumes with an ApiResult for the given dates and
     * categories.
     */
    Object getTotalSale(String start_date, String end_date, String category_ids, Continuation<? super ApiResult> continuation);
}
