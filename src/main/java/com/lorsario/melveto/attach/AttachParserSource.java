/*
 * Declares no members; AttachParserProvider implements it only as a type.
 */
package com.lorsario.melveto.attach;

public interface AttachParserSource {
}
