/*
 * A Gson type token that captures List<? extends MetaPayment>, so the generic type survives
 * erasure at runtime.
 */
package com.pellavio.app.brilelor2.database;

import com.google.gson.reflect.TypeToken;
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.MetaPayment;

import java.util.List;

public final class MetaPaymentListType extends TypeToken<List<? extends MetaPayment>> {
  MetaPaymentListType() {}
}
