package com.tordaro.shipowner.common.data.session;

public class UserSession {
}
