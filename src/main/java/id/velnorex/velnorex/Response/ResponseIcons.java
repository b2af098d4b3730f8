/*
 * Gson model of the icon list reply: result and msg strings, plus dataIcons, built from the JSON
 * array under that key.
 */
package id.velnorex.velnorex.Response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The marker icons an object can take.
 */
public class ResponseIcons{

	@SerializedName("result")
	private String result;

	@SerializedName("msg")
	private String msg;

	/**
	 * One DataIconsItem per array element, in the reply's order; null when the reply has no
	 * dataIcons key.
	 */
	@SerializedName("dataIcons")
	private List<DataIconsItem> dataIcons;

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

	public void setDataIcons(List<DataIconsItem> dataIcons){
		this.dataIcons = dataIcons;
	}

	public List<DataIconsItem> getDataIcons(){
		return dataIcons;
	}

	@Override
 	public String toString(){
		// The list is printed through its own toString, inside quotes.
		return 
			"ResponseIcons{" + 
			"result = '" + result + '\'' + 
			",msg = '" + msg + '\'' + 
			",dataIcons = '" + dataIcons + '\'' + 
			"}";
		}
}
