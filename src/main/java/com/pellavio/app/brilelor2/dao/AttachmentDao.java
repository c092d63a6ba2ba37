/*
 * Marker interface for attachment data access; it declares no operations.
 */
package com.pellavio.app.brilelor2.dao;

public interface AttachmentDao {
}
