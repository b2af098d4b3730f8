/*
 * Pairs an icon name with an id, both Strings filled by Gson from the keys "iconName" and "id";
 * the first key is camel case, and the annotation must match it exactly or the field stays null.
 */
package id.velnorex.velnorex.Response;

import com.google.gson.annotations.SerializedName;

public class DataIconsItem{

	@SerializedName("iconName")
	private String iconName;

	@SerializedName("id")
	private String id;

	public void setIconName(String iconName){
		this.iconName = iconName;
	}

	public String getIconName(){
		return iconName;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	@Override
 	public String toString(){
		return 
			"DataIconsItem{" + 
			"iconName = '" + iconName + '\'' + 
			",id = '" + id + '\'' + 
			"}";
		}
}
