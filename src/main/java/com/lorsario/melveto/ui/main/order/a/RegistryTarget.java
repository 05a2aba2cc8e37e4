/*
 * Marker interface with no methods, implemented by AcceptorRegistry.
 */
package com.lorsario.melveto.ui.main.order.a;

public interface RegistryTarget {

}
