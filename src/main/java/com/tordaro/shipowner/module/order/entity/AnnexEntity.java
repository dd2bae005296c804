/*
 * Groups five attachment slots named one to five, each with three string values: a plain value, a
 * file value and a relative value. The constructor fills only the five file values, and setters
 * fill the rest later in any order. Every getter maps a null field to an empty string, so callers
 * never receive null from this class.
 */
package com.tordaro.shipowner.module.order.entity;

import java.io.Serializable;

/**
 * 附件类
 */

public class AnnexEntity implements Serializable {

	/**
	 * Plain values, and the relative values below, stay null until their setters run; reading one
	 * before that gives an empty string.
	 */
	private String one;
	private String two;
	private String three;
	private String four;
	private String five;

	/**
	 * These are the only fields the constructor assigns; a null passed there still reads back as
	 * an empty string.
	 */
	private String fileOne;
	private String fileTwo;
	private String fileThree;
	private String fileFour;
	private String fileFive;

	private String oneRelative;
	private String twoRelative;
	private String threeRelative;
	private String fourRelative;
	private String fiveRelative;

	public AnnexEntity(String fileOne, String fileTwo, String fileThree,
					   String fileFour, String fileFive) {
		super();
		this.fileOne = fileOne;
		this.fileTwo = fileTwo;
		this.fileThree = fileThree;
		this.fileFour = fileFour;
		this.fileFive = fileFive;
	}

	public void setThree(String three) {
		this.three = three;
	}

	public void setThreeRelative(String threeRelative) {
		this.threeRelative = threeRelative;
	}

	public void setTwo(String two) {
		this.two = two;
	}

	public void setTwoRelative(String twoRelative) {
		this.twoRelative = twoRelative;
	}

	public String getFileFive() {
		// For example, an AnnexEntity built with a null fileFive returns an empty string here,
		// never null.
		return fileFive == null ? "" : fileFive;
	}

	public String getFileFour() {
		return fileFour == null ? "" : fileFour;
	}

	public String getFileOne() {
		return fileOne == null ? "" : fileOne;
	}

	public String getFileThree() {
		return fileThree == null ? "" : fileThree;
	}

	public String getFileTwo() {
		return fileTwo == null ? "" : fileTwo;
	}

	public String getFive() {
		return five == null ? "" : five;
	}

	public String getFiveRelative() {
		return fiveRelative == null ? "" : fiveRelative;
	}

	public String getFour() {
		return four == null ? "" : four;
	}

	public String getFourRelative() {
		return fourRelative == null ? "" : fourRelative;
	}

	public String getOne() {
		return one == null ? "" : one;
	}

	public String getOneRelative() {
		return oneRelative == null ? "" : oneRelative;
	}

	public String getThree() {
		return three == null ? "" : three;
	}

	public String getThreeRelative() {
		return threeRelative == null ? "" : threeRelative;
	}

	public String getTwo() {
		return two == null ? "" : two;
	}

	public String getTwoRelative() {
		return twoRelative == null ? "" : twoRelative;
	}

	/**
	 * Setters store null as is; because the getters hide it, callers cannot tell null and an empty
	 * string apart.
	 */
	public void setFileFive(String fileFive) {
		this.fileFive = fileFive;
	}

	public void setFileFour(String fileFour) {
		this.fileFour = fileFour;
	}

	public void setFileOne(String fileOne) {
		this.fileOne = fileOne;
	}

	public void setFileThree(String fileThree) {
		this.fileThree = fileThree;
	}

	public void setFileTwo(String fileTwo) {
		this.fileTwo = fileTwo;
	}

	public void setFive(String five) {
		this.five = five;
	}

	public void setFiveRelative(String fiveRelative) {
		this.fiveRelative = fiveRelative;
	}

	public void setFour(String four) {
		this.four = four;
	}

	public void setFourRelative(String fourRelative) {
		this.fourRelative = fourRelative;
	}

	public void setOne(String one) {
		this.one = one;
	}

	public void setOneRelative(String oneRelative) {
		this.oneRelative = oneRelative;
	}
}
