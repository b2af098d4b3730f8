/*
 * Gson model of the device list reply: result and msg as strings, plus dataDevice, built from the
 * JSON array under that key.
 */
package id.velnorex.velnorex.Response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The GPS device types offered when an object is created or updated.
 */
public class ResponseGetListDevice{

	@SerializedName("result")
	private String result;

	@SerializedName("msg")
	private String msg;

	/**
	 * Gson fills this with one DataDeviceItem per array element, in array order; it stays null
	 * when the key is missing.
	 */
	@SerializedName("dataDevice")
	private List<DataDeviceItem> dataDevice;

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

	public void setDataDevice(List<DataDeviceItem> dataDevice){
		this.dataDevice = dataDevice;
	}

	public List<DataDeviceItem> getDataDevice(){
		return dataDevice;
	}

	@Override
 	public String toString(){
		// The list's own toString is nested here, so each entry prints through
		// DataDeviceItem.toString.
		return 
			"ResponseGetListDevice{" + 
			"result = '" + result + '\'' + 
			",msg = '" + msg + '\'' + 
			",dataDevice = '" + dataDevice + '\'' + 
			"}";
		}
}
