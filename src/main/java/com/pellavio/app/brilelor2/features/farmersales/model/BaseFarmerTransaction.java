/*
 * Empty marker interface that lets different farmer transaction types share one common type.
 */
package com.pellavio.app.brilelor2.features.farmersales.model;

public interface BaseFarmerTransaction {
}
