/*
 * Gson model of the login reply. Gson fills each field from the JSON key named in its
 * SerializedName annotation and leaves any absent key as null. Every field is a String except
 * data, which Gson maps into the nested Data type. toString lists all seven fields, the token
 * included.
 */
package id.velnorex.velnorex.Response;

import com.google.gson.annotations.SerializedName;

/**
 * status carries the account's type; contact_admin and contact_admin2 are the managers' WhatsApp numbers.
 */
public class ResponseLogin {

	@SerializedName("result")
	private String result;

	@SerializedName("msg")
	private String msg;

	@SerializedName("status")
	private String status;

	/**
	 * Kept as the raw string the server sent; nothing here checks or trims it.
	 */
	@SerializedName("token")
	private String token;

	@SerializedName("contact_admin")
	private String contactAdmin;

	@SerializedName("contact_admin2")
	private String contactAdmin2;

	/**
	 * Gson builds the shape of this object from the Data class's fields; it is null when the reply
	 * has no "data" key.
	 */
	@SerializedName("data")
	private Data data;

	public void setResult(String result){
		this.result = result;
	}

	public String getResult(){
		return result;
	}

	public void setMsg(String msg){
		this.msg = msg;
	}

	public String getMsg(){
		return msg;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	public void setToken(String token){
		this.token = token;
	}

	public String getToken(){
		return token;
	}

	public void setContactAdmin(String contactAdmin){
		this.contactAdmin = contactAdmin;
	}

	public String getContactAdmin(){
		return contactAdmin;
	}

	public void setContactAdmin2(String contactAdmin2){
		this.contactAdmin2 = contactAdmin2;
	}

	public String getContactAdmin2(){
		return contactAdmin2;
	}

	public void setData(Data data){
		this.data = data;
	}

	public Data getData(){
		return data;
	}

	@Override
 	public String toString(){
		// The output uses the JSON key names, not the field names, and data prints through Data's
		// own toString.
		return 
			"ResponseLogin{" + 
			"result = '" + result + '\'' + 
			",msg = '" + msg + '\'' + 
			",status = '" + status + '\'' + 
			",token = '" + token + '\'' + 
			",contact_admin = '" + contactAdmin + '\'' + 
			",contact_admin2 = '" + contactAdmin2 + '\'' + 
			",data = '" + data + '\'' + 
			"}";
		}
}
