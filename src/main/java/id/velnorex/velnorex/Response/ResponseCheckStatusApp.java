/*
 * Gson model of the app status reply, holding result, msg and isActive as raw strings under their
 * JSON keys. It has plain getters and setters, and toString lists all three fields.
 */
package id.velnorex.velnorex.Response;

import com.google.gson.annotations.SerializedName;

/**
 * isActive is "1" while the app is in service; any other value means maintenance.
 */
public class ResponseCheckStatusApp{

	@SerializedName("result")
	private String result;

	@SerializedName("msg")
	private String msg;

	/**
	 * This is a String, so any check on it is a text comparison, and it stays null when the key is
	 * absent.
	 */
	@SerializedName("isActive")
	private String isActive;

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

	public void setIsActive(String isActive){
		this.isActive = isActive;
	}

	public String getIsActive(){
		return isActive;
	}

	@Override
 	public String toString(){
		return 
			"ResponseCheckStatusApp{" + 
			"result = '" + result + '\'' + 
			",msg = '" + msg + '\'' + 
			",isActive = '" + isActive + '\'' + 
			"}";
		}
}
