package id.velnorex.velnorex.Response;

import com.google.gson.annotations.SerializedName;

/**
 * The reply of every write call: result is the text "true" or "false", msg is shown to the user.
 */
public class ResponseRegister {

	@SerializedName("result")
	private String result;

	@SerializedName("msg")
	private String msg;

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

	@Override
 	public String toString(){
		return 
			"ResponseRegister{" + 
			"result = '" + result + '\'' + 
			",msg = '" + msg + '\'' + 
			"}";
		}
}
