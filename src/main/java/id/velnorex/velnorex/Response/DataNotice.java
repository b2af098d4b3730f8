/*
 * Holds one notice object as Gson parses it from JSON, with each field bound to the key named in
 * its @SerializedName annotation, plus plain getters and setters and a toString for logging. Every
 * field is a String, so flag-like keys such as is_active or is_manager keep the server's text, and
 * callers must compare strings rather than test booleans. ResponseGetNoticeX embeds one of these
 * under its dataNotice key.
 */
package id.velnorex.velnorex.Response;

import com.google.gson.annotations.SerializedName;

public class DataNotice {

	/**
	 * Gson fills fields by reflection using these key names, so renaming a Java field is harmless
	 * but changing an annotation value breaks parsing. A key absent from the JSON leaves its field
	 * null.
	 */
	@SerializedName("sub_title")
    private String subTitle;

	@SerializedName("notes")
	private String notes;

	@SerializedName("is_active")
	private String isActive;

    @SerializedName("is_user_manager")
    private String isUserManager;

	@SerializedName("id")
	private String id;

	@SerializedName("title")
	private String title;

	@SerializedName("is_user")
	private String isUser;

	@SerializedName("is_manager")
	private String isManager;

	@SerializedName("is_user_non_manager")
	private String isUserNonManager;

	public void setSubTitle(String subtitle){
		this.subTitle = subtitle;
	}

	public String getSubTitle(){
		return subTitle;
	}

	public void setNotes(String notes){
		this.notes = notes;
	}

	public String getNotes(){
		return notes;
	}

	public void setIsActive(String isActive){
		this.isActive = isActive;
	}

	public String getIsActive(){
		return isActive;
	}

    public void setIsUserManager(String isUserManager){
        this.isUserManager = isUserManager;
    }

    public String getIsUserManager(){
        return isUserManager;
    }

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	public void setIsUser(String isUser){
		this.isUser = isUser;
	}

	public String getIsUser(){
		return isUser;
	}

	public void setIsManager(String isManager){
		this.isManager = isManager;
	}

	public String getIsManager(){
		return isManager;
	}

	public void setIsUserNonManager(String isUserNonManager){
		this.isUserNonManager = isUserNonManager;
	}

	public String getIsUserNonManager(){
		return isUserNonManager;
	}

	/**
	 * Labels each value with its JSON key rather than its field name, and prints null fields as
	 * the text null.
	 */
	@Override
 	public String toString(){
		return 
			"DataNotice{" + 
			"sub_title = '" + subTitle + '\'' + 
			",notes = '" + notes + '\'' + 
			",is_active = '" + isActive + '\'' +
			",is_user_manager = '" + isUserManager + '\'' +
			",id = '" + id + '\'' + 
			",title = '" + title + '\'' + 
			",is_user = '" + isUser + '\'' + 
			",is_manager = '" + isManager + '\'' + 
			",is_user_non_manager = '" + isUserNonManager + '\'' +
			"}";
		}
}
