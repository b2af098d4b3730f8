package id.velnorex.velnorex.Response;

import com.google.gson.annotations.SerializedName;

/**
 * One group of the drawer tree: count_object is the number of its objects, as text.
 */
public class DataGroupItem{

	@SerializedName("group_name")
	private String groupName;

	@SerializedName("count_object")
	private String countObject;

	public void setGroupName(String groupName){
		this.groupName = groupName;
	}

	public String getGroupName(){
		return groupName;
	}

	public void setCountObject(String countObject){
		this.countObject = countObject;
	}

	public String getCountObject(){
		return countObject;
	}

	@Override
 	public String toString(){
		return 
			"DataGroupItem{" + 
			"group_name = '" + groupName + '\'' + 
			",count_object = '" + countObject + '\'' + 
			"}";
		}
}
