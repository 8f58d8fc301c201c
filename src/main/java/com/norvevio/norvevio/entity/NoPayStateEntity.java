/*
 * Snapshot of an unpaid purchase that holds the amount, pay way, invite data, user, dates, finance
 * product and circle type. Its two constructors differ only in _id: the longer one sets it, and
 * the shorter leaves it at 0. After construction the class is read-only, since it has getters and
 * no setters.
 */
package com.norvevio.norvevio.entity;

import java.io.Serializable;

public class NoPayStateEntity implements Serializable {
	private static final long serialVersionUID = 1489503268268137872L;
	/**
	 * Int flag for the invite button; this class only stores it and returns it.
	 */
	private int btn_invite;	
	/**
	 * Stays 0 unless the twelve-argument constructor sets it.
	 */
	private int _id;
	/**
	 * An index held as an int, stored next to the string locked_time.
	 */
	private int locked_index;
	private String input_money;
	private String pay_way;
	 
	private String invite_code;
	private String user_id;
	private String purchase_date;
	private String locked_time;
	private String fiance_name;
	private String finace_id;
	private String circleType;
	
	public String getCircleType() {
		return circleType;
	}
	/**
	 * Takes eleven values, many of them adjacent strings, so the argument order must match the
	 * parameter list exactly; a swap compiles without any error.
	 */
	public NoPayStateEntity(int locked_index, String input_money,
			String pay_way, int btn_invite, String invite_code, String user_id,
			String purchase_date, String locked_time, String fiance_name,
			String finace_id,String circleType) {
		super();
		this.locked_index = locked_index;
		this.input_money = input_money;
		this.pay_way = pay_way;
		this.btn_invite = btn_invite;
		this.invite_code = invite_code;
		this.user_id = user_id;
		this.purchase_date = purchase_date;
		this.locked_time = locked_time;
		this.fiance_name = fiance_name;
		this.finace_id = finace_id;
		this.circleType=circleType;
	}
	/**
	 * Same as the eleven-argument constructor, but it also sets _id first.
	 */
	public NoPayStateEntity(int _id,int locked_index, String input_money,
			String pay_way, int btn_invite, String invite_code, String user_id,
			String purchase_date, String locked_time, String fiance_name,
			String finace_id,String circleType) {
		super();
		this._id=_id;
		this.locked_index = locked_index;
		this.input_money = input_money;
		this.pay_way = pay_way;
		this.btn_invite = btn_invite;
		this.invite_code = invite_code;
		this.user_id = user_id;
		this.purchase_date = purchase_date;
		this.locked_time = locked_time;
		this.fiance_name = fiance_name;
		this.finace_id = finace_id;
		this.circleType=circleType;
	}
	public String getFinace_id() {
		return finace_id;
	}

	public String getPurchase_date() {
		return purchase_date;
	}

	public String getFiance_name() {
		return fiance_name;
	}

	public String getLocked_time() {
		return locked_time;
	}

	public String getUser_id() {
		return user_id;
	}

	public int getLocked_index() {
		return locked_index;
	}

	public String getInput_money() {
		return input_money;
	}

	public String getPay_way() {
		return pay_way;
	}

	public String getInvite_code() {
		return invite_code;
	}

	public int getBtn_invite() {
		return btn_invite;
	}
	public int get_id() {
		return _id;
	}
}
