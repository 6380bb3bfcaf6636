/*
 * Plain mutable holder for one school: a numeric id and a name.
 */
package com.welvinix.model;

public class School {
	private Integer id;
	private String school_name;

	public Integer getId(){
		return id;
	}

	public void setId(Integer id){
		this.id=id;
	}

	public String getSchool_name(){
		return school_name;
	}

	public void setSchool_name(String school_name){
		this.school_name=school_name;
	}
}
