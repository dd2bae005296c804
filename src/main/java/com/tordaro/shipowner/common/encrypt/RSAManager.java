package com.tordaro.shipowner.common.encrypt;

public class RSAManager {
}
