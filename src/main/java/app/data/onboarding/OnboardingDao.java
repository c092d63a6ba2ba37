/*
 * Declares data access over ApplicableSlabRequestEntity records. Insert, lookup by query and
 * account, save-all, clear-all and update each take a Kotlin Continuation and return Object, as
 * suspend functions seen from Java do. Only queryList returns its list directly, without a
 * continuation.
 */
package app.data.onboarding;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.entity.ApplicableSlabRequestEntity;
import app.entity.RequestCreateOrderEntity;

public interface OnboardingDao {
    Object insert(ApplicableSlabRequestEntity entity, Continuation<? super Unit> continuation);

    Object findByKey(String query, String accountId, Continuation<? super ApplicableSlabRequestEntity> continuation);

   List<ApplicableSlabRequestEntity> queryList(String accountId);

    Object saveAll(List<ApplicableSlabRequestEntity> entity, Continuation<? super Unit> continuation);

    Object clearAll(Continuation<? super Unit> continuation);

    Object update(String supplierId, RequestCreateOrderEntity query, Continuation<? super Unit> continuation);


}
