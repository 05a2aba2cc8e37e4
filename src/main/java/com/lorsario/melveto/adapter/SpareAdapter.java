/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.lorsario.melveto.adapter;

class SpareAdapter
{
}
