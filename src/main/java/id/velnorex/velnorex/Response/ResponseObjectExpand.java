/*
 * Gson model for a reply that carries a result and msg pair plus two lists: dataExpand of
 * DataExpandItem and dataGroup of DataGroupItem. Each is filled from the key named in its
 * annotation.
 */
package id.velnorex.velnorex.Response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseObjectExpand {

	/**
	 * Either list is null, not empty, when its key is missing, so iterate only after a null check.
	 */
	@SerializedName("dataExpand")
	private List<DataExpandItem> dataExpand;

	@SerializedName("result")
	private String result;

	@SerializedName("msg")
	private String msg;

	@SerializedName("dataGroup")
	private List<DataGroupItem> dataGroup;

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

	public void setDataGroup(List<DataGroupItem> dataGroup){
		this.dataGroup = dataGroup;
	}

	public List<DataGroupItem> getDataGroup(){
		return dataGroup;
	}

	public void setDataExpand(List<DataExpandItem> dataExpand){
		this.dataExpand = dataExpand;
	}

	public List<DataExpandItem> getDataExpand(){
		return dataExpand;
	}

	@Override
 	public String toString(){
		return 
			"ResponseObjectExpand{" + 
			"result = '" + result + '\'' + 
			",msg = '" + msg + '\'' + 
			",dataGroup = '" + dataGroup + '\'' + 
			",dataExpand = '" + dataExpand + '\'' + 
			"}";
		}
}
