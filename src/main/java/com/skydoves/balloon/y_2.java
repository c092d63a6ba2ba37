/*
 * Empty interface in the balloon package that declares no methods.
 */
package com.skydoves.balloon;

public interface y_2
{
}
