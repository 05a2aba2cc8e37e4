/*
 * Marker interface with no methods; presenters implement it so that AcceptorRegistry can hold
 * them.
 */
package com.lorsario.melveto.ui.main.order.a;

public interface Acceptor {
}
