/*
 * Four upload statuses declared from NOT_UPLOADED (ordinal 0) to TICKET_UPDATED (ordinal 3).
 * getEntries returns them as a single list built once from values().
 */
package com.pellavio.app.brilelor2.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VideoUploadStatus {
    NOT_UPLOADED, PRESIGNED_URL_RECEIVED, UPLOADED_TO_AWS, TICKET_UPDATED;

    private static final EnumEntries<VideoUploadStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<VideoUploadStatus> getEntries() {
        return $ENTRIES;
    }
}
