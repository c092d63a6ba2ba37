package com.pellavio.app.brilelor2.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.n_2;
import kotlin.text.k_2;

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
     * parts to n_2.q0 with ", " as separator. Absent parts, and those for which k_2.b0 returns
     * true, are left out, so the parts list may end up empty.
     */
    public final String formatAddress() {
        String name;
        List parts = new ArrayList();
        String addressLine = this.address_line;
        if (addressLine != null) {
            if (k_2.b0(addressLine)) {
                addressLine = null;
            }
            if (addressLine != null) {
                parts.add(k_2.X0(addressLine).toString());
            }
        }
        // Each BaseModel part is skipped when the model or its name is null.
        BaseModel block = this.block;
        if (block != null) {
            name = block.getName();
        } else {
            name = null;
        }
        if (name != null) {
            if (k_2.b0(name)) {
                name = null;
            }
            if (name != null) {
                parts.add(k_2.X0(name).toString());
            }
        }
        BaseModel district = this.district;
        if (district != null) {
            name = district.getName();
        } else {
            name = null;
        }
        if (name != null) {
            if (k_2.b0(name)) {
                name = null;
            }
            if (name != null) {
                parts.add(k_2.X0(name).toString());
            }
        }
        BaseModel state = this.state;
        if (state != null) {
            name = state.getName();
        } else {
            name = null;
        }
        if (name != null) {
            if (k_2.b0(name)) {
                name = null;
            }
            if (name != null) {
                parts.add(k_2.X0(name).toString());
            }
        }
        return n_2.q0(parts, ", ", null, null, 0, null, null, 62, null);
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
