/*
 * Marker interface for filter data access; it declares no methods.
 */
package com.pellavio.app.brilelor2.dao;

public interface FilterDao {
}
