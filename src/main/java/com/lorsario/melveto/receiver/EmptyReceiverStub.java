/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.lorsario.melveto.receiver;

class EmptyReceiverStub {
}
