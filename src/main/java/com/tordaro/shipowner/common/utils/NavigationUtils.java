package com.tordaro.shipowner.common.utils;

public class NavigationUtils {
}
