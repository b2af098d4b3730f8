/*
 * Gson model for a history reply, holding result, msg and icon Strings alongside a dataHistory
 * list of DataHistoryItem entries.
 */
package id.velnorex.velnorex.Response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseObjectHistory {

	/**
	 * Null when the reply omits dataHistory, while an empty JSON array yields an empty list
	 * instead, so callers need to handle both cases.
	 */
	@SerializedName("dataHistory")
	private List<DataHistoryItem> dataHistory;

	@SerializedName("result")
	private String result;

	@SerializedName("msg")
	private String msg;

	@SerializedName("icon")
	private String icon;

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

	public void setIcon(String icon){
		this.icon = icon;
	}

	public String getIcon(){
		return icon;
	}

	public void setDataHistory(List<DataHistoryItem> dataHistory){
		this.dataHistory = dataHistory;
	}

	public List<DataHistoryItem> getDataHistory(){
		return dataHistory;
	}

	/**
	 * Prints the list through its own toString, which in turn calls each element's toString.
	 */
	@Override
 	public String toString(){
		return 
			"ResponseObjectHistory{" + 
			"result = '" + result + '\'' + 
			",msg = '" + msg + '\'' + 
			",icon = '" + icon + '\'' + 
			",dataHistory = '" + dataHistory + '\'' + 
			"}";
		}
}
