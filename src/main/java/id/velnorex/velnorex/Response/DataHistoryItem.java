/*
 * Holds eight String fields of one JSON object, each bound to its key by @SerializedName so Gson
 * fills them by reflection; keys the JSON lacks stay null. It has the keys of
 * DataHistoryDetailItem minus newspeed, address and dt_tracker_, plus angle, so the two types are
 * not interchangeable.
 */
package id.velnorex.velnorex.Response;

import com.google.gson.annotations.SerializedName;

public class DataHistoryItem{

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
		// Lists keys in field order with quoted values, e.g. an item parsed from {"speed": 0} ends
		// speed = '0'} while every other value reads 'null'.
		return 
			"DataHistoryItem{" + 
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
