/*
 * Holds one JSON object as eighteen String fields, each tied to its JSON key by @SerializedName so
 * Gson can fill it by reflection without calling the setters. Values that look numeric, such as
 * speed, angle or lat, stay text: Gson stores a JSON number 12.5 as the String "12.5", and a key
 * absent from the JSON leaves its field null. Callers read through the getters and parse numbers
 * themselves, while toString prints each field under its JSON key.
 */
package id.velnorex.velnorex.Response;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson and hand-written code both use the implicit no-argument one,
 * which leaves every field null until it is read or set.
 */
public class DataEventItem{

	@SerializedName("notify_ohc")
	private String notifyOhc;

	@SerializedName("altitude")
	private String altitude;

	@SerializedName("lng")
	private String lng;

	@SerializedName("dt_server")
	private String dtServer;

	@SerializedName("dt_tracker")
	private String dtTracker;

	@SerializedName("type")
	private String type;

	/**
	 * Like every field here, params is a String, so a JSON object or array under this key makes
	 * Gson throw and fail the whole item; only a string, number or boolean fits.
	 */
	@SerializedName("params")
	private String params;

	@SerializedName("speed")
	private String speed;

	@SerializedName("notify_arrow_color")
	private String notifyArrowColor;

	@SerializedName("event_desc")
	private String eventDesc;

	@SerializedName("event_id")
	private String eventId;

	@SerializedName("user_id")
	private String userId;

	@SerializedName("notify_system")
	private String notifySystem;

	/**
	 * notify_arrow and notify_arrow_color are separate keys, as are notify_ohc and
	 * notify_ohc_color; nothing here checks that a value and its color arrive together.
	 */
	@SerializedName("notify_arrow")
	private String notifyArrow;

	@SerializedName("notify_ohc_color")
	private String notifyOhcColor;

	@SerializedName("imei")
	private String imei;

	@SerializedName("angle")
	private String angle;

	@SerializedName("lat")
	private String lat;

	/**
	 * Setters only assign and accept null or any text; they matter for items built or changed in
	 * code, not for parsing.
	 */
	public void setNotifyOhc(String notifyOhc){
		this.notifyOhc = notifyOhc;
	}

	public String getNotifyOhc(){
		return notifyOhc;
	}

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

	public void setDtTracker(String dtTracker){
		this.dtTracker = dtTracker;
	}

	public String getDtTracker(){
		return dtTracker;
	}

	public void setType(String type){
		this.type = type;
	}

	public String getType(){
		return type;
	}

	public void setParams(String params){
		this.params = params;
	}

	public String getParams(){
		return params;
	}

	public void setSpeed(String speed){
		this.speed = speed;
	}

	public String getSpeed(){
		return speed;
	}

	public void setNotifyArrowColor(String notifyArrowColor){
		this.notifyArrowColor = notifyArrowColor;
	}

	public String getNotifyArrowColor(){
		return notifyArrowColor;
	}

	public void setEventDesc(String eventDesc){
		this.eventDesc = eventDesc;
	}

	public String getEventDesc(){
		return eventDesc;
	}

	public void setEventId(String eventId){
		this.eventId = eventId;
	}

	public String getEventId(){
		return eventId;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}

	public String getUserId(){
		return userId;
	}

	public void setNotifySystem(String notifySystem){
		this.notifySystem = notifySystem;
	}

	public String getNotifySystem(){
		return notifySystem;
	}

	public void setNotifyArrow(String notifyArrow){
		this.notifyArrow = notifyArrow;
	}

	public String getNotifyArrow(){
		return notifyArrow;
	}

	public void setNotifyOhcColor(String notifyOhcColor){
		this.notifyOhcColor = notifyOhcColor;
	}

	public String getNotifyOhcColor(){
		return notifyOhcColor;
	}

	public void setImei(String imei){
		this.imei = imei;
	}

	public String getImei(){
		return imei;
	}

	public void setAngle(String angle){
		this.angle = angle;
	}

	public String getAngle(){
		return angle;
	}

	public void setLat(String lat){
		this.lat = lat;
	}

	public String getLat(){
		return lat;
	}

	@Override
 	public String toString(){
		// A null field is printed as the word null inside the quotes, so an item with only lat set
		// to "1.5" prints DataEventItem{notify_ohc = 'null',altitude = 'null', and so on, ending
		// lat = '1.5'}.
		return 
			"DataEventItem{" + 
			"notify_ohc = '" + notifyOhc + '\'' + 
			",altitude = '" + altitude + '\'' + 
			",lng = '" + lng + '\'' + 
			",dt_server = '" + dtServer + '\'' + 
			",dt_tracker = '" + dtTracker + '\'' + 
			",type = '" + type + '\'' + 
			",params = '" + params + '\'' + 
			",speed = '" + speed + '\'' + 
			",notify_arrow_color = '" + notifyArrowColor + '\'' + 
			",event_desc = '" + eventDesc + '\'' + 
			",event_id = '" + eventId + '\'' + 
			",user_id = '" + userId + '\'' + 
			",notify_system = '" + notifySystem + '\'' + 
			",notify_arrow = '" + notifyArrow + '\'' + 
			",notify_ohc_color = '" + notifyOhcColor + '\'' + 
			",imei = '" + imei + '\'' + 
			",angle = '" + angle + '\'' + 
			",lat = '" + lat + '\'' + 
			"}";
		}
}
