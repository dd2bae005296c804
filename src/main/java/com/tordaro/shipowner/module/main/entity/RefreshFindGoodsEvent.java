/*
 * A stateless marker type with no fields; only its type carries meaning.
 */
package com.tordaro.shipowner.module.main.entity;

import java.io.Serializable;

public class RefreshFindGoodsEvent implements Serializable {
    public RefreshFindGoodsEvent() {
    }
}
