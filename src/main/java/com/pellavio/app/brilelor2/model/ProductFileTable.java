/*
 * Plain holder for two strings, prod_file and prod_url, each with a getter and setter storing
 * values as given, null included.
 */
package com.pellavio.app.brilelor2.model;

public class ProductFileTable {

    private String prod_file;
    private String prod_url;

    public String getProd_file() {
        return prod_file;
    }

    public String getProd_url() {
        return prod_url;
    }

    public void setProd_file(String prod_file) {
        this.prod_file = prod_file;
    }

    public void setProd_url(String prod_url) {
        this.prod_url = prod_url;
    }
}
