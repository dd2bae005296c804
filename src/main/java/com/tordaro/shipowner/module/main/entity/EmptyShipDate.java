/*
 * One record of the list carried by EmptyShipDateData. Every field is a String, and the raw values
 * for creation time, update time, deletion flag and source type each sit beside a separate ...Str
 * field. There is no logic: each field has a plain getter and setter, and nulls pass through
 * unchanged. Unlike the response wrappers, it does not extend Commonbase.
 */
package com.tordaro.shipowner.module.main.entity;

import java.io.Serializable;

public class EmptyShipDate implements Serializable {

	/**
	 * Raw creation time; createTimeStr beside it holds a separate text form, and the two are set
	 * independently, so nothing keeps them in step.
	 */
	private String createTime;

	private String createTimeStr;

	private String creator;

	private String creatorName;

	private String destinationPort;

	private String destinationPortDetail;

	private String driverId;

	private String driverName;

	/**
	 * Stored as text like every field here, so callers must parse it before doing arithmetic, and
	 * nothing checks that it is a number or within any range.
	 */
	private String freeDays;

	private String freePort;

	private String freePortDetail;

	private String freeRemark;

	/**
	 * freeTime, freeTimeStar, freeTimeEnd and freeTimeStr are four independent strings; no code
	 * here checks that the start comes before the end or derives one value from another.
	 */
	private String freeTime;

	private String freeTimeEnd;

	private String freeTimeStar;

	private String freeTimeStr;

	private String id;

	/**
	 * A flag kept as a String rather than a boolean, so tests must compare text; isDeleteStr is a
	 * separate string set independently, with no link enforced.
	 */
	private String isDelete;

	private String isDeleteStr;

	/**
	 * Also a String rather than a boolean; its allowed values are not checked here.
	 */
	private String isPush;

	/**
	 * Text, not a number; comparisons against it need parsing first, and an empty value would make
	 * Double.parseDouble throw.
	 */
	private String minWeight;

	/**
	 * Separate from freePort and freePortDetail; all three are set independently.
	 */
	private String otherFreePort;

	private String remark;

	private String shipInfoId;

	private String shipName;

	/**
	 * Raw source type, with sourceTypeStr as its independent text counterpart, like the other
	 * ...Str pairs.
	 */
	private String sourceType;

	private String sourceTypeStr;

	private String updateTime;

	private String updateTimeStr;

	private String updator;
	
	private String updatorName;
	
	/**
	 * updator, updatorName and updatorType are separate strings, with no check that they describe
	 * the same record.
	 */
	private String updatorType;
	

	/**
	 * Setters and getters are interleaved rather than grouped, and each one only stores or returns
	 * its field, so a getter returns null for any value never set.
	 */
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setCreateTimeStr(String createTimeStr) {
		this.createTimeStr = createTimeStr;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public void setCreatorName(String creatorName) {
		this.creatorName = creatorName;
	}

	public void setDestinationPort(String destinationPort) {
		this.destinationPort = destinationPort;
	}

	public void setDestinationPortDetail(String destinationPortDetail) {
		this.destinationPortDetail = destinationPortDetail;
	}

	public void setDriverId(String driverId) {
		this.driverId = driverId;
	}

	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}

	public void setFreeDays(String freeDays) {
		this.freeDays = freeDays;
	}

	public void setFreePort(String freePort) {
		this.freePort = freePort;
	}

	public void setFreePortDetail(String freePortDetail) {
		this.freePortDetail = freePortDetail;
	}

	public void setFreeRemark(String freeRemark) {
		this.freeRemark = freeRemark;
	}

	public void setFreeTime(String freeTime) {
		this.freeTime = freeTime;
	}

	public void setFreeTimeEnd(String freeTimeEnd) {
		this.freeTimeEnd = freeTimeEnd;
	}

	public void setFreeTimeStar(String freeTimeStar) {
		this.freeTimeStar = freeTimeStar;
	}

	public void setFreeTimeStr(String freeTimeStr) {
		this.freeTimeStr = freeTimeStr;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIsDelete(String isDelete) {
		this.isDelete = isDelete;
	}

	public void setIsDeleteStr(String isDeleteStr) {
		this.isDeleteStr = isDeleteStr;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setIsPush(String isPush) {
		this.isPush = isPush;
	}

	public String getCreateTimeStr() {
		return createTimeStr;
	}

	public void setMinWeight(String minWeight) {
		this.minWeight = minWeight;
	}

	public String getCreator() {
		return creator;
	}

	public String getCreatorName() {
		return creatorName;
	}

	public void setOtherFreePort(String otherFreePort) {
		this.otherFreePort = otherFreePort;
	}

	public String getDestinationPort() {
		return destinationPort;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getDestinationPortDetail() {
		return destinationPortDetail;
	}

	public void setShipInfoId(String shipInfoId) {
		this.shipInfoId = shipInfoId;
	}

	public String getDriverId() {
		return driverId;
	}

	public void setShipName(String shipName) {
		this.shipName = shipName;
	}

	public String getDriverName() {
		return driverName;
	}

	public void setSourceType(String sourceType) {
		this.sourceType = sourceType;
	}

	public String getFreeDays() {
		return freeDays;
	}

	public void setSourceTypeStr(String sourceTypeStr) {
		this.sourceTypeStr = sourceTypeStr;
	}

	public String getFreePort() {
		return freePort;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getFreePortDetail() {
		return freePortDetail;
	}

	public void setUpdateTimeStr(String updateTimeStr) {
		this.updateTimeStr = updateTimeStr;
	}

	public String getFreeRemark() {
		return freeRemark;
	}

	public void setUpdator(String updator) {
		this.updator = updator;
	}

	public String getFreeTime() {
		return freeTime;
	}

	public void setUpdatorName(String updatorName) {
		this.updatorName = updatorName;
	}

	public String getFreeTimeEnd() {
		return freeTimeEnd;
	}

	public void setUpdatorType(String updatorType) {
		this.updatorType = updatorType;
	}
	
	

	public String getFreeTimeStar() {
		return freeTimeStar;
	}

	public String getFreeTimeStr() {
		return freeTimeStr;
	}

	public String getId() {
		return id;
	}

	public String getIsDelete() {
		return isDelete;
	}

	public String getIsDeleteStr() {
		return isDeleteStr;
	}

	public String getIsPush() {
		return isPush;
	}

	public String getMinWeight() {
		return minWeight;
	}

	public String getOtherFreePort() {
		return otherFreePort;
	}

	public String getRemark() {
		return remark;
	}

	public String getShipInfoId() {
		return shipInfoId;
	}

	public String getShipName() {
		return shipName;
	}

	public String getSourceType() {
		return sourceType;
	}

	public String getSourceTypeStr() {
		return sourceTypeStr;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public String getUpdateTimeStr() {
		return updateTimeStr;
	}

	public String getUpdator() {
		return updator;
	}

	public String getUpdatorName() {
		return updatorName;
	}

	public String getUpdatorType() {
		return updatorType;
	}
	
	

}
