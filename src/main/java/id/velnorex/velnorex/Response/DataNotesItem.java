/*
 * Holds one note record as five String fields filled by Gson from the keys note, user_to,
 * user_from, created_at and id. Absent keys stay null, and a numeric id such as 7 arrives as "7".
 */
package id.velnorex.velnorex.Response;

import com.google.gson.annotations.SerializedName;

public class DataNotesItem{

	@SerializedName("note")
	private String note;

	@SerializedName("user_to")
	private String userTo;

	@SerializedName("user_from")
	private String userFrom;

	@SerializedName("created_at")
	private String createdAt;

	/**
	 * id is text, so comparing two items needs equals on the Strings rather than ==, and sorting
	 * is lexical, putting "10" before "9".
	 */
	@SerializedName("id")
	private String id;

	public void setNote(String note){
		this.note = note;
	}

	public String getNote(){
		return note;
	}

	public void setUserTo(String userTo){
		this.userTo = userTo;
	}

	public String getUserTo(){
		return userTo;
	}

	public void setUserFrom(String userFrom){
		this.userFrom = userFrom;
	}

	public String getUserFrom(){
		return userFrom;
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
		return 
			"DataNotesItem{" + 
			"note = '" + note + '\'' + 
			",user_to = '" + userTo + '\'' + 
			",user_from = '" + userFrom + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",id = '" + id + '\'' + 
			"}";
		}
}
