/*
 * Plain read-only record of a city's ID and name, plus the ID of the province it belongs to.
 */
package com.norvevio.norvevio.entity;

public class City {
	private String cityId;
	private String cityName;
	private String provinceId;
	
	public String getCityId() {
		return cityId;
	}
	public String getCityName() {
		return cityName;
	}
	public String getProvinceId() {
		return provinceId;
	}
	
	
}
