/*
 * Holds a note record like DataNotesItem but with imei in place of user_to. All five fields are
 * Strings that Gson fills from their JSON keys, and absent keys leave them null.
 */
package id.velnorex.velnorex.Response;

import com.google.gson.annotations.SerializedName;

public class DataNotesObjectItem{

	@SerializedName("note")
	private String note;

	@SerializedName("user_from")
	private String userFrom;

	/**
	 * imei is kept as text, so a value sent as the string "0123" keeps its leading zero, which
	 * parsing into a number would drop.
	 */
	@SerializedName("imei")
	private String imei;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("id")
	private String id;

	public void setNote(String note){
		this.note = note;
	}

	public String getNote(){
		return note;
	}

	public void setUserFrom(String userFrom){
		this.userFrom = userFrom;
	}

	public String getUserFrom(){
		return userFrom;
	}

	public void setImei(String imei){
		this.imei = imei;
	}

	public String getImei(){
		return imei;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	@Override
 	public String toString(){
		// Prints the fields in declaration order, so imei sits between user_from and created_at.
		return 
			"DataNotesObjectItem{" + 
			"note = '" + note + '\'' + 
			",user_from = '" + userFrom + '\'' + 
			",imei = '" + imei + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",id = '" + id + '\'' + 
			"}";
		}
}
