package com.pellavio.app.brilelor2.features.totalsale.domain.repository;

import result.ApiResult;

import kotlin.coroutines.Continuation;

public interface ITotalSaleRepository {
    /**
     * Suspend call; the continuation resumes with an ApiResult for these dates and categories.
     */
    Object getTotalSale(String start_date, String end_date, String category_ids, Continuation<? super ApiResult> continuation);
}
