/*
 * Holds ten String fields of one JSON object, each bound by @SerializedName so Gson fills them by
 * reflection; missing keys stay null and numbers arrive as text, e.g. 40 as "40". Alongside
 * position and time values it carries address and newspeed, each read from its own key with no
 * link to speed in this class.
 */
package id.velnorex.velnorex.Response;

import com.google.gson.annotations.SerializedName;

public class DataHistoryDetailItem{

	@SerializedName("altitude")
	private String altitude;

	@SerializedName("lng")
	private String lng;

	@SerializedName("dt_server")
	private String dtServer;

	@SerializedName("newspeed")
	private String newspeed;

	@SerializedName("dt_tracker")
	private String dtTracker;

	@SerializedName("params")
	private String params;

	@SerializedName("lat")
	private String lat;

	@SerializedName("speed")
	private String speed;

	@SerializedName("address")
	private String address;

	/**
	 * The key "dt_tracker_", trailing underscore included, differs from "dt_tracker", so each
	 * fills its own field and either may be null without the other.
	 */
	@SerializedName("dt_tracker_")
	private String dt_tracker_;

	public void setAltitude(String altitude){
		this.altitude = altitude;
	}

	public String getAltitude(){
		return altitude;
	}

	public void setLng(String lng){
		this.lng = lng;
	}

	public String getLng(){
		return lng;
	}

	public void setDtServer(String dtServer){
		this.dtServer = dtServer;
	}

	public String getDtServer(){
		return dtServer;
	}

	public void setNewspeed(String newspeed){
		this.newspeed = newspeed;
	}

	public String getNewspeed(){
		return newspeed;
	}

	public void setDtTracker(String dtTracker){
		this.dtTracker = dtTracker;
	}

	public String getDtTracker(){
		return dtTracker;
	}

	public void setParams(String params){
		this.params = params;
	}

	public String getParams(){
		return params;
	}

	public void setLat(String lat){
		this.lat = lat;
	}

	public String getLat(){
		return lat;
	}

	public void setSpeed(String speed){
		this.speed = speed;
	}

	public String getSpeed(){
		return speed;
	}

	public void setAddress(String address){
		this.address = address;
	}

	public String getAddress(){
		return address;
	}

	/**
	 * The accessor names keep the field's underscores, so callers use getDt_tracker_ rather than a
	 * camel-case form.
	 */
	public void setDt_tracker_(String dt_tracker_){
		this.dt_tracker_ = dt_tracker_;
	}

	public String getDt_tracker_(){
		return dt_tracker_;
	}

	@Override
 	public String toString(){
		// Prints both dt_tracker and dt_tracker_ under their JSON keys, with null ones shown as
		// 'null'.
		return 
			"DataHistoryDetailItem{" + 
			"altitude = '" + altitude + '\'' + 
			",lng = '" + lng + '\'' + 
			",dt_server = '" + dtServer + '\'' + 
			",newspeed = '" + newspeed + '\'' + 
			",dt_tracker = '" + dtTracker + '\'' + 
			",params = '" + params + '\'' + 
			",lat = '" + lat + '\'' + 
			",speed = '" + speed + '\'' + 
			",address = '" + address + '\'' + 
			",dt_tracker_ = '" + dt_tracker_ + '\'' + 
			"}";
		}
}
