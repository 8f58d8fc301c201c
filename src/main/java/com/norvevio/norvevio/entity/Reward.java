/*
 * Reward is a plain read-only holder of five String fields. Unlike most classes here, it neither
 * extends Result nor implements Serializable.
 */
package com.norvevio.norvevio.entity;

public class Reward {

	private String activityName;
	private String activityTime;
	private String win;
	private String returnTime;
	private String memo;

	public String getActivityName() {
		return activityName;
	}

	public String getActivityTime() {
		return activityTime;
	}

	public String getWin() {
		return win;
	}

	public String getReturnTime() {
		return returnTime;
	}

	public String getMemo() {
		return memo;
	}

}
