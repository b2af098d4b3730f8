/*
 * Gson data holder for one point of a history track, used as an element of the dataHistoryNew
 * list. Gson fills the private fields by reflection, using each @SerializedName key, so any key
 * missing from the JSON leaves its field null. Every value, including coordinates and speed, stays
 * a string, and any number parsing is left to the caller.
 */
package id.velnorex.velnorex.Response2;

import com.google.gson.annotations.SerializedName;

public class DataHistoryNewItem{

	@SerializedName("altitude")
	private String altitude;

	@SerializedName("lng")
	private String lng;

	@SerializedName("dt_server")
	private String dtServer;

	@SerializedName("angle")
	private String angle;

	@SerializedName("dt_tracker")
	private String dtTracker;

	/**
	 * This field holds params as raw text, whereas the stop item maps params to a nested Params
	 * object, so the JSON value here is read as a string.
	 */
	@SerializedName("params")
	private String params;

	@SerializedName("lat")
	private String lat;

	@SerializedName("speed")
	private String speed;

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

	public void setAngle(String angle){
		this.angle = angle;
	}

	public String getAngle(){
		return angle;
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

	@Override
	public String toString(){
		return
				"DataHistoryNewItem{" + 
						"altitude = '" + altitude + '\'' + 
						",lng = '" + lng + '\'' + 
						",dt_server = '" + dtServer + '\'' + 
						",angle = '" + angle + '\'' + 
						",dt_tracker = '" + dtTracker + '\'' + 
						",params = '" + params + '\'' + 
						",lat = '" + lat + '\'' + 
						",speed = '" + speed + '\'' + 
						"}";
	}
}
