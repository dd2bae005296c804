package com.tordaro.shipowner.module.auth.data;

public class AuthImageData {
}
