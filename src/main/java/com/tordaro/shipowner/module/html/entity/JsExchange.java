/*
 * Carries the single boolean that page JavaScript sends over the bridge; StoreWebViewActivity
 * parses it with Gson and finishes with RESULT_OK when it is true.
 */
package com.tordaro.shipowner.module.html.entity;

import java.io.Serializable;

/**
 * JS调用Android传递的实体类
 */
public class JsExchange implements Serializable {

    /**
     * 交换结果
     */
    private boolean exchangeResult;

    public boolean getExchangeResult() {
        return exchangeResult;
    }

    public void setExchangeResult(boolean exchangeResult) {
        this.exchangeResult = exchangeResult;
    }
}
