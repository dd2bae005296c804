package com.tordaro.shipowner.common.data.db.model;

public class DaoMaster {
}
