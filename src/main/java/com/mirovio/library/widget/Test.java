/*
 * Declares an empty public class with no fields or methods.
 */
package com.mirovio.library.widget;

public class Test {}
