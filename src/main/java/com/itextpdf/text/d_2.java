/*
 * Declares five abstract methods on top of h_2; implementers supply every behavior.
 */
package com.itextpdf.text;

public interface d_2 extends h_2 {
    void a();

    boolean b();

    void close();

    boolean d(t_2 item);

    boolean g(float first, float second, float third, float fourth);
}
