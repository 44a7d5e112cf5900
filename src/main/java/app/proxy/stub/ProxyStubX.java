/*
 * Empty subclass of AddressUtil; it inherits every behaviour unchanged.
 */
package app.proxy.stub;

import util.AddressUtil;

public class ProxyStubX extends AddressUtil {}
