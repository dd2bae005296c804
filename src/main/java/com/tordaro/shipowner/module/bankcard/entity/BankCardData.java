/*
 * Response holder for bound bank cards built on Commonbase; getCardList returns the stored list
 * itself, with no copy and no empty-list substitute.
 */
package com.tordaro.shipowner.module.bankcard.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.module.user.entity.BankCard;

import java.io.Serializable;
import java.util.List;

/**
 * 已绑定的银行卡列表; cardList 未返回时为 null。
 */
public class BankCardData extends Commonbase implements Serializable {

    private List<BankCard> cardList;

    public List<BankCard> getCardList() {
        return cardList;
    }
}
