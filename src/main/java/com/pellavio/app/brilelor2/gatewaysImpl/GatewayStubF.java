package com.pellavio.app.brilelor2.gatewaysImpl;

/**
 * Empty abstract class with no fields or methods, only the implicit constructor.
 */
public abstract class GatewayStubF { }
