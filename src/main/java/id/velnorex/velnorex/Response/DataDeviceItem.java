/*
 * Gson model of one device type from the device list, with only the name read from the "name" key.
 */
package id.velnorex.velnorex.Response;

import com.google.gson.annotations.SerializedName;

public class DataDeviceItem{

	@SerializedName("name")
	private String name;

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	@Override
 	public String toString(){
		return 
			"DataDeviceItem{" + 
			"name = '" + name + '\'' + 
			"}";
		}
}
