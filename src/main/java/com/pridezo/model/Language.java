/*
 * Holds a language's display name, code and color code, plus a selection flag that starts false.
 */
package com.pridezo.model;

public class Language {
	public String languageName;
	public String languageCode;
	public String colorCode;
	public boolean isSelected =false;
	
	public Language(String languageName,String languageCode,String colorCode){
		this.languageName=languageName;
		this.languageCode=languageCode;
		this.colorCode=colorCode;
	}	
}
