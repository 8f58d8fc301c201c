/*
 * TargetDetail is a Result that also carries details for one target, all as Strings. Only name has
 * a setter. Every other field is read-only and never assigned in this class, so it reads null
 * unless populated when the object is built.
 */
package com.norvevio.norvevio.entity;

import com.norvevio.norvevio.api.Result;

import java.io.Serializable;

public class TargetDetail extends Result implements Serializable {
    private static final long serialVersionUID = 3615566490746423723L;
    private String name;
    /**
     * age and incomeMonthly are Strings, so callers must parse them and cope with null or
     * non-numeric text.
     */
    private String age;
    private String borrowType;
    private String educationalType;
    private String endTime;
    private String gender;
    private String incomeMonthly;
    private String productType;
    private String realName;
    private String repaymentType;

    public TargetDetail(String resultCode, String resultMessage) {
        super(resultCode, resultMessage);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAge() {
        return age;
    }

    public String getBorrowType() {
        return borrowType;
    }

    public String getEducationalType() {
        return educationalType;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getGender() {
        return gender;
    }

    public String getIncomeMonthly() {
        return incomeMonthly;
    }

    public String getProductType() {
        return productType;
    }

    public String getRealName() {
        return realName;
    }

    public String getRepaymentType() {
        return repaymentType;
    }

}
