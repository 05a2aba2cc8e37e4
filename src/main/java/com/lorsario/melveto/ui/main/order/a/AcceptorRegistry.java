/*
 * Lazily created single registry that holds one Acceptor, which each setAcceptor call replaces.
 */
package com.lorsario.melveto.ui.main.order.a;

public class AcceptorRegistry implements RegistryTarget {
    private static AcceptorRegistry instance;
    private Acceptor acceptor;

    private AcceptorRegistry() {
        // 私有构造函数，确保不能被外部实例化
    }

    public static AcceptorRegistry getInstance() {
        if (instance == null) {
            instance = new AcceptorRegistry();
        }
        return instance;
    }

    /**
     * Passing null clears the held acceptor.
     */
    public void setAcceptor(Acceptor acceptor) {
        this.acceptor = acceptor;
    }
}
