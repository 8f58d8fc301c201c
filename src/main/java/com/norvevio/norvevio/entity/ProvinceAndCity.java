/*
 * One province with its id, its name and its nested city list, so choosing a province gives its
 * cities without a second lookup.
 */
package com.norvevio.norvevio.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 省份及其城市
 */
public class ProvinceAndCity implements Serializable {

	private static final long serialVersionUID = 1L;
	private String provinceId;// 省份编号
	private String provinceName;// 省份名称
	private List<City> cityList;// 所属城市

	public String getProvinceId() {
		return provinceId;
	}
	public String getProvinceName() {
		return provinceName;
	}
	public List<City> getCityList() {
		return cityList;
	}
}
