/*
 * Declares an empty package-private class with no members or behavior.
 */
package org.dalsano.webrtc.sdk.bean;

class Placeholder {}
