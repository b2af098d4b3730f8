/*
 * Top-level Gson model for the history response. It holds a result and msg, an icon string, and
 * two lists: one of track points and one of stops. Either list is null if its key is absent and
 * empty if its JSON array is empty, so callers need to handle both cases before iterating.
 */
package id.velnorex.velnorex.Response2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseObjectHistoryNew{

	@SerializedName("result")
	private String result;

	@SerializedName("msg")
	private String msg;

	@SerializedName("icon")
	private String icon;

	@SerializedName("dataHistoryNew")
	private List<DataHistoryNewItem> dataHistoryNew;

	@SerializedName("dataHistoryStop")
	private List<DataHistoryStopItem> dataHistoryStop;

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

	public void setDataHistoryNew(List<DataHistoryNewItem> dataHistoryNew){
		this.dataHistoryNew = dataHistoryNew;
	}

	public List<DataHistoryNewItem> getDataHistoryNew(){
		return dataHistoryNew;
	}

	public void setDataHistoryStop(List<DataHistoryStopItem> dataHistoryStop){
		this.dataHistoryStop = dataHistoryStop;
	}

	public List<DataHistoryStopItem> getDataHistoryStop(){
		return dataHistoryStop;
	}

	/**
	 * The lists print through List.toString, which calls each item's own toString, so one call
	 * dumps the whole response.
	 */
	@Override
	public String toString(){
		return
				"ResponseObjectHistoryNew{" + 
						"result = '" + result + '\'' + 
						",msg = '" + msg + '\'' + 
						",icon = '" + icon + '\'' + 
						",dataHistoryNew = '" + dataHistoryNew + '\'' + 
						",dataHistoryStop = '" + dataHistoryStop + '\'' + 
						"}";
	}
}
