/*
 * Declares an empty final marker class with no members or behavior.
 */
package com.tordaro.shipowner.app;

public final class PrivateCtorTag {
}
