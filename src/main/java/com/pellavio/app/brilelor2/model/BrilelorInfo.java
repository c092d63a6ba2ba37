/*
 * Holds a partner's name, id and address pieces, where block, district and state are BaseModel
 * objects and only their names are used for the address. formatAddress turns the non-blank pieces
 * into one comma-separated line; the getters return the raw fields.
 */
package com.pellavio.app.brilelor2.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class BrilelorInfo {
    public static final int $stable = 0;
    private String address_line;
    private BaseModel block;
    private BaseModel district;
    private String name;
    private String partner_id;
    private BaseModel state;

    /**
     * Builds one line from address line, block, district and state, in that order, and passes the
     * parts to CollectionsKt.joinToString with ", " as separator. Absent parts, and those for which
     * StringsKt.isBlank returns true, are left out, so the parts list may end up empty.
     */
    public final String formatAddress() {
        // Reused for the block, district and state names; each section assigns it first, so a
        // value never carries over from one section to the next.
        String name;
        List parts = new ArrayList();
        String addressLine = this.address_line;
        if (addressLine != null) {
            // Blank text becomes null so the next check skips it; "   " adds nothing, while " Plot
            // 4 " adds "Plot 4" after trimming.
            if (StringsKt.isBlank(addressLine)) {
                addressLine = null;
            }
            if (addressLine != null) {
                parts.add(StringsKt.trim(addressLine).toString());
            }
        }
        BaseModel block = this.block;
        if (block != null) {
            name = block.getName();
        } else {
            name = null;
        }
        if (name != null) {
            if (StringsKt.isBlank(name)) {
                name = null;
            }
            if (name != null) {
                parts.add(StringsKt.trim(name).toString());
            }
        }
        BaseModel district = this.district;
        if (district != null) {
            name = district.getName();
        } else {
            name = null;
        }
        if (name != null) {
            if (StringsKt.isBlank(name)) {
                name = null;
            }
            if (name != null) {
                parts.add(StringsKt.trim(name).toString());
            }
        }
        BaseModel state = this.state;
        if (state != null) {
            name = state.getName();
        } else {
            name = null;
        }
        if (name != null) {
            if (StringsKt.isBlank(name)) {
                name = null;
            }
            if (name != null) {
                parts.add(StringsKt.trim(name).toString());
            }
        }
        // With address "Plot 4", no block, district "North" and state " East ", the result is
        // "Plot 4, North, East"; with no usable part it is the empty string. Limit -1 turns
        // truncation off, so "..." never appears.
        return CollectionsKt.joinToString(parts, ", ", "", "", -1, "...", null);
    }

    public final String getAddress_line() {
        return this.address_line;
    }

    public final BaseModel getBlock() {
        return this.block;
    }

    public final BaseModel getDistrict() {
        return this.district;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPartner_id() {
        return this.partner_id;
    }

    public final BaseModel getState() {
        return this.state;
    }
}
