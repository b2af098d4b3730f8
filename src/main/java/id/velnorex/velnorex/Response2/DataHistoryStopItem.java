/*
 * Gson data holder for one stop in the history response, used as an element of the dataHistoryStop
 * list. Gson sets the fields directly from the matching JSON keys. Missing string keys stay null,
 * while the two int ids default to 0, so a 0 id can't be told apart from an absent one. params is
 * the only nested object and is bound to Params from the same package.
 */
package id.velnorex.velnorex.Response2;

import com.google.gson.annotations.SerializedName;

public class DataHistoryStopItem{

	@SerializedName("stop_altitude")
	private String stopAltitude;

	@SerializedName("stop_lng")
	private String stopLng;

	@SerializedName("stop_end")
	private String stopEnd;

	@SerializedName("stop_angle")
	private String stopAngle;

	@SerializedName("stop_start")
	private String stopStart;

	@SerializedName("stop_lat")
	private String stopLat;

	@SerializedName("params")
	private Params params;

	/**
	 * Because this is an int, the JSON value must be numeric, either a number or a numeric string.
	 * A non-numeric value makes Gson throw during parsing.
	 */
	@SerializedName("id_end")
	private int idEnd;

	@SerializedName("stop_duration")
	private String stopDuration;

	@SerializedName("id_start")
	private int idStart;

	public void setStopAltitude(String stopAltitude){
		this.stopAltitude = stopAltitude;
	}

	public String getStopAltitude(){
		return stopAltitude;
	}

	public void setStopLng(String stopLng){
		this.stopLng = stopLng;
	}

	public String getStopLng(){
		return stopLng;
	}

	public void setStopEnd(String stopEnd){
		this.stopEnd = stopEnd;
	}

	public String getStopEnd(){
		return stopEnd;
	}

	public void setStopAngle(String stopAngle){
		this.stopAngle = stopAngle;
	}

	public String getStopAngle(){
		return stopAngle;
	}

	public void setStopStart(String stopStart){
		this.stopStart = stopStart;
	}

	public String getStopStart(){
		return stopStart;
	}

	public void setStopLat(String stopLat){
		this.stopLat = stopLat;
	}

	public String getStopLat(){
		return stopLat;
	}

	public void setParams(Params params){
		this.params = params;
	}

	public Params getParams(){
		return params;
	}

	public void setIdEnd(int idEnd){
		this.idEnd = idEnd;
	}

	public int getIdEnd(){
		return idEnd;
	}

	public void setStopDuration(String stopDuration){
		this.stopDuration = stopDuration;
	}

	public String getStopDuration(){
		return stopDuration;
	}

	public void setIdStart(int idStart){
		this.idStart = idStart;
	}

	public int getIdStart(){
		return idStart;
	}

	/**
	 * Every field is wrapped in single quotes, including the ints and the nested Params. params
	 * prints through Params.toString, or as null when absent.
	 */
	@Override
	public String toString(){
		return
				"DataHistoryStopItem{" + 
						"stop_altitude = '" + stopAltitude + '\'' + 
						",stop_lng = '" + stopLng + '\'' + 
						",stop_end = '" + stopEnd + '\'' + 
						",stop_angle = '" + stopAngle + '\'' + 
						",stop_start = '" + stopStart + '\'' + 
						",stop_lat = '" + stopLat + '\'' + 
						",params = '" + params + '\'' + 
						",id_end = '" + idEnd + '\'' + 
						",stop_duration = '" + stopDuration + '\'' + 
						",id_start = '" + idStart + '\'' + 
						"}";
	}
}
