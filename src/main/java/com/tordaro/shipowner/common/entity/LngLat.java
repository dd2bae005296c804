/*
 * A serializable pair of public doubles, longitude and latitude, both 0.0 until assigned.
 */
package com.tordaro.shipowner.common.entity;

import java.io.Serializable;

/**
 * 经纬度坐标(度)
 */
public class LngLat implements Serializable {

    public double longitude;

    public double latitude;
}
