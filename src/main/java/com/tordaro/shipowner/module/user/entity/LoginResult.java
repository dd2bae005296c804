/*
 * Login response type that adds nothing to the User fields it inherits.
 */
package com.tordaro.shipowner.module.user.entity;

public class LoginResult extends User {
}
