/*
 * Gson fills this bean from a user-groups reply by the keys in its @SerializedName annotations.
 * The accessors only store and return the fields, and toString quotes each field for logging.
 */
package id.velnorex.velnorex.Response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The groups a user can put an object in, by name.
 */
public class ResponseUserGroup{

	@SerializedName("result")
	private String result;

	@SerializedName("msg")
	private String msg;

	/**
	 * A reply without "dataGroups" leaves this list null rather than empty. Each array entry
	 * becomes one DataGroupsItem.
	 */
	@SerializedName("dataGroups")
	private List<DataGroupsItem> dataGroups;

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

	public void setDataGroups(List<DataGroupsItem> dataGroups){
		this.dataGroups = dataGroups;
	}

	public List<DataGroupsItem> getDataGroups(){
		return dataGroups;
	}

	@Override
 	public String toString(){
		return 
			"ResponseUserGroup{" + 
			"result = '" + result + '\'' + 
			",msg = '" + msg + '\'' + 
			",dataGroups = '" + dataGroups + '\'' + 
			"}";
		}
}
