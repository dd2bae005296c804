/*
 * Declares an empty final class with no fields or methods.
 */
package com.tordaro.shipowner.module.user.ui;

public final class UiConstants {
}
