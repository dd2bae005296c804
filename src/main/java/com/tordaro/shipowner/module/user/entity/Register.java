/*
 * Empty Serializable subclass of Commonbase that adds no fields or methods.
 */
package com.tordaro.shipowner.module.user.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;

public class Register extends Commonbase implements Serializable {
}
