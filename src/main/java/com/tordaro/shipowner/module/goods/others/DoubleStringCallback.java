/*
 * Delivers two string results together through a single onResult call.
 */
package com.tordaro.shipowner.module.goods.others;

public interface DoubleStringCallback {
    void onResult(String result1,String result2);
}
