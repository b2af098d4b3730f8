/*
 * Gson model holding one group name, read from the "group_name" key; toString prints it quoted in
 * key = value form.
 */
package id.velnorex.velnorex.Response;

import com.google.gson.annotations.SerializedName;

public class DataGroupsItem{

	@SerializedName("group_name")
	private String groupName;

	public void setGroupName(String groupName){
		this.groupName = groupName;
	}

	public String getGroupName(){
		return groupName;
	}

	@Override
 	public String toString(){
		return 
			"DataGroupsItem{" + 
			"group_name = '" + groupName + '\'' + 
			"}";
		}
}
