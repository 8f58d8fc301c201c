/*
 * A Result that carries a list of Plan entries alongside the code and message it passes to Result.
 */
package com.norvevio.norvevio.api.plans;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.entity.Plan;

import java.util.List;

public class QueryResultPlanDetailList extends Result {
	private static final long serialVersionUID = -3974606180836197626L;


	public QueryResultPlanDetailList(String code, String message) {
		super(code, message);
	}
	/**
	 * 查询项目列表
	 */
	private List<Plan> planList;

	/**
	 * Returns the field itself, not a copy. Nothing in this class assigns it, so it stays null
	 * unless set from outside this class's code.
	 */
	public List<Plan> getPlanList() {
		return planList;
	}
}
