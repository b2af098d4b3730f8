/*
 * Gson model for one app status entry. Its JSON keys are already camelCase, so each
 * @SerializedName matches its field name exactly. All six values, including versionCode and
 * isActive, are kept as Strings, so a caller comparing version codes must parse them to numbers,
 * because string order puts "10" before "9".
 */
package id.velnorex.velnorex.Response;

import com.google.gson.annotations.SerializedName;

public class DataStatusAppItem {

	@SerializedName("updateInfo")
	private String updateInfo;

	@SerializedName("appName")
	private String appName;

	@SerializedName("id")
	private String id;

	@SerializedName("versionName")
	private String versionName;

	@SerializedName("isActive")
	private String isActive;

	/**
	 * Kept as a String even though named a code, so parse it with Integer.parseInt before any
	 * comparison, and guard against null when the key is absent.
	 */
	@SerializedName("versionCode")
	private String versionCode;

	public void setUpdateInfo(String updateInfo){
		this.updateInfo = updateInfo;
	}

	public String getUpdateInfo(){
		return updateInfo;
	}

	public void setAppName(String appName){
		this.appName = appName;
	}

	public String getAppName(){
		return appName;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setVersionName(String versionName){
		this.versionName = versionName;
	}

	public String getVersionName(){
		return versionName;
	}

	public void setIsActive(String isActive){
		this.isActive = isActive;
	}

	public String getIsActive(){
		return isActive;
	}

	public void setVersionCode(String versionCode){
		this.versionCode = versionCode;
	}

	public String getVersionCode(){
		return versionCode;
	}

	@Override
 	public String toString(){
		return 
			"DataStatusAppItem{" + 
			"updateInfo = '" + updateInfo + '\'' + 
			",appName = '" + appName + '\'' + 
			",id = '" + id + '\'' + 
			",versionName = '" + versionName + '\'' + 
			",isActive = '" + isActive + '\'' + 
			",versionCode = '" + versionCode + '\'' + 
			"}";
		}
}
