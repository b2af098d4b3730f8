/*
 * Mirrors one JSON object of forty-seven keys: every field is a String except conn, which is an
 * int, and each is bound to its key by @SerializedName so Gson fills it by reflection without
 * calling the setters. Values that look numeric, such as lat, odometer or engine_hours, stay text,
 * so a JSON number 12.5 arrives as the String "12.5" and callers parse it themselves. A key
 * missing from the JSON leaves a String field null and conn at 0, and JSON keys with no matching
 * field are skipped. toString dumps all fields under their JSON names.
 */
package id.velnorex.velnorex.Response;

import com.google.gson.annotations.SerializedName;

/**
 * With no declared constructor, Gson creates instances through the implicit no-argument one, so
 * String fields start null and conn starts at 0 before any key is read.
 */
public class DataExpandItem{

	@SerializedName("altitude")
	private String altitude;

	@SerializedName("tail_color")
	private String tailColor;

	/**
	 * conn is the only primitive here, so its JSON value must be a number or a numeric string such
	 * as "1". Any other text makes Gson throw JsonSyntaxException and the whole object fails to
	 * parse, while a missing key or a JSON null leaves it at 0.
	 */
	@SerializedName("conn")
	private int conn;

	@SerializedName("time_adj")
	private String timeAdj;

	@SerializedName("icon")
	private String icon;

	@SerializedName("sim_number")
	private String simNumber;

	@SerializedName("accuracy")
	private String accuracy;

	@SerializedName("object_expire")
	private String objectExpire;

	@SerializedName("sim_number_expired_dt")
	private String simNumberExpiredDt;

	/**
	 * engine_hours and engine_hours_type, like odometer and odometer_type, are separate keys kept
	 * as plain text; no code in this class pairs a value with its type.
	 */
	@SerializedName("engine_hours")
	private String engineHours;

	@SerializedName("speed")
	private String speed;

	@SerializedName("odometer_type")
	private String odometerType;

	@SerializedName("protocol")
	private String protocol;

	@SerializedName("tail_points")
	private String tailPoints;

	@SerializedName("engine_hours_type")
	private String engineHoursType;

	@SerializedName("fcr")
	private String fcr;

	@SerializedName("manager_id")
	private String managerId;

	@SerializedName("engine")
	private String engine;

	@SerializedName("angle")
	private String angle;

	@SerializedName("dt_last_stop")
	private String dtLastStop;

	@SerializedName("model")
	private String model;

	@SerializedName("vin")
	private String vin;

	@SerializedName("map_icon")
	private String mapIcon;

	/**
	 * lat and lng are separate Strings, so getting coordinates means parsing each, e.g.
	 * Double.parseDouble("-6.2"). That call throws NumberFormatException on non-numeric text and
	 * NullPointerException when the key was absent and the field is null.
	 */
	@SerializedName("lat")
	private String lat;

	@SerializedName("lng")
	private String lng;

	@SerializedName("odometer")
	private String odometer;

	@SerializedName("map_arrows")
	private String mapArrows;

	@SerializedName("group_name")
	private String groupName;

	@SerializedName("group_id")
	private String groupId;

	@SerializedName("ip")
	private String ip;

	@SerializedName("dt_server")
	private String dtServer;

	/**
	 * active is a String, so a JSON boolean true is stored as the text "true" and a number 1 as
	 * "1"; any check on it must compare text.
	 */
	@SerializedName("active")
	private String active;

	@SerializedName("dt_tracker")
	private String dtTracker;

	/**
	 * params is declared String, so a JSON object or array under this key makes Gson fail the
	 * parse; only a string, number or boolean fits.
	 */
	@SerializedName("params")
	private String params;

	@SerializedName("dt_last_idle")
	private String dtLastIdle;

	@SerializedName("dt_chat")
	private String dtChat;

	@SerializedName("loc_valid")
	private String locValid;

	@SerializedName("dt_last_move")
	private String dtLastMove;

	/**
	 * dt_tracker_u is read from its own key, independent of dt_tracker. Nothing in this class
	 * keeps the two in step, and the same holds for dt_server and dt_server_u, and for
	 * object_expire and object_expire_dt.
	 */
	@SerializedName("dt_tracker_u")
	private String dtTrackerU;

	@SerializedName("object_expire_dt")
	private String objectExpireDt;

	@SerializedName("port")
	private String port;

	@SerializedName("name")
	private String name;

	@SerializedName("imei")
	private String imei;

	@SerializedName("plate_number")
	private String plateNumber;

	@SerializedName("net_protocol")
	private String netProtocol;

	@SerializedName("device")
	private String device;

	@SerializedName("dt_server_u")
	private String dtServerU;

	public void setAltitude(String altitude){
		this.altitude = altitude;
	}

	public String getAltitude(){
		return altitude;
	}

	public void setTailColor(String tailColor){
		this.tailColor = tailColor;
	}

	public String getTailColor(){
		return tailColor;
	}

	/**
	 * Like every setter here it only assigns, and Gson fills fields directly, so setters matter
	 * only for items built or edited in code.
	 */
	public void setConn(int conn){
		this.conn = conn;
	}

	/**
	 * Returns 0 both when the JSON held 0 and when conn was absent or null, so callers cannot tell
	 * those cases apart.
	 */
	public int getConn(){
		return conn;
	}

	public void setTimeAdj(String timeAdj){
		this.timeAdj = timeAdj;
	}

	public String getTimeAdj(){
		return timeAdj;
	}

	public void setIcon(String icon){
		this.icon = icon;
	}

	public String getIcon(){
		return icon;
	}

	public void setSimNumber(String simNumber){
		this.simNumber = simNumber;
	}

	public String getSimNumber(){
		return simNumber;
	}

	public void setAccuracy(String accuracy){
		this.accuracy = accuracy;
	}

	public String getAccuracy(){
		return accuracy;
	}

	public void setObjectExpire(String objectExpire){
		this.objectExpire = objectExpire;
	}

	public String getObjectExpire(){
		return objectExpire;
	}

	public void setSimNumberExpiredDt(String simNumberExpiredDt){
		this.simNumberExpiredDt = simNumberExpiredDt;
	}

	public String getSimNumberExpiredDt(){
		return simNumberExpiredDt;
	}

	public void setEngineHours(String engineHours){
		this.engineHours = engineHours;
	}

	public String getEngineHours(){
		return engineHours;
	}

	public void setSpeed(String speed){
		this.speed = speed;
	}

	public String getSpeed(){
		return speed;
	}

	/**
	 * The group id accessors sit between speed and odometer type rather than beside group name.
	 * Member order has no effect on parsing, and toString still prints group_id right after
	 * group_name.
	 */
	public void setGroupId(String groupId){
		this.groupId = groupId;
	}

	public String getGroupId(){
		return groupId;
	}

	public void setOdometerType(String odometerType){
		this.odometerType = odometerType;
	}

	public String getOdometerType(){
		return odometerType;
	}

	public void setProtocol(String protocol){
		this.protocol = protocol;
	}

	public String getProtocol(){
		return protocol;
	}

	public void setTailPoints(String tailPoints){
		this.tailPoints = tailPoints;
	}

	public String getTailPoints(){
		return tailPoints;
	}

	public void setEngineHoursType(String engineHoursType){
		this.engineHoursType = engineHoursType;
	}

	public String getEngineHoursType(){
		return engineHoursType;
	}

	public void setFcr(String fcr){
		this.fcr = fcr;
	}

	public String getFcr(){
		return fcr;
	}

	public void setManagerId(String managerId){
		this.managerId = managerId;
	}

	public String getManagerId(){
		return managerId;
	}

	public void setEngine(String engine){
		this.engine = engine;
	}

	public String getEngine(){
		return engine;
	}

	public void setAngle(String angle){
		this.angle = angle;
	}

	public String getAngle(){
		return angle;
	}

	public void setDtLastStop(String dtLastStop){
		this.dtLastStop = dtLastStop;
	}

	public String getDtLastStop(){
		return dtLastStop;
	}

	public void setModel(String model){
		this.model = model;
	}

	public String getModel(){
		return model;
	}

	public void setVin(String vin){
		this.vin = vin;
	}

	public String getVin(){
		return vin;
	}

	public void setMapIcon(String mapIcon){
		this.mapIcon = mapIcon;
	}

	public String getMapIcon(){
		return mapIcon;
	}

	public void setLat(String lat){
		this.lat = lat;
	}

	public String getLat(){
		return lat;
	}

	public void setLng(String lng){
		this.lng = lng;
	}

	public String getLng(){
		return lng;
	}

	public void setOdometer(String odometer){
		this.odometer = odometer;
	}

	public String getOdometer(){
		return odometer;
	}

	public void setMapArrows(String mapArrows){
		this.mapArrows = mapArrows;
	}

	public String getMapArrows(){
		return mapArrows;
	}

	public void setGroupName(String groupName){
		this.groupName = groupName;
	}

	public String getGroupName(){
		return groupName;
	}

	public void setIp(String ip){
		this.ip = ip;
	}

	public String getIp(){
		return ip;
	}

	public void setDtServer(String dtServer){
		this.dtServer = dtServer;
	}

	public String getDtServer(){
		return dtServer;
	}

	public void setActive(String active){
		this.active = active;
	}

	public String getActive(){
		return active;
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

	public void setDtLastIdle(String dtLastIdle){
		this.dtLastIdle = dtLastIdle;
	}

	public String getDtLastIdle(){
		return dtLastIdle;
	}

	public void setDtChat(String dtChat){
		this.dtChat = dtChat;
	}

	public String getDtChat(){
		return dtChat;
	}

	public void setLocValid(String locValid){
		this.locValid = locValid;
	}

	public String getLocValid(){
		return locValid;
	}

	public void setDtLastMove(String dtLastMove){
		this.dtLastMove = dtLastMove;
	}

	public String getDtLastMove(){
		return dtLastMove;
	}

	public void setDtTrackerU(String dtTrackerU){
		this.dtTrackerU = dtTrackerU;
	}

	public String getDtTrackerU(){
		return dtTrackerU;
	}

	public void setObjectExpireDt(String objectExpireDt){
		this.objectExpireDt = objectExpireDt;
	}

	public String getObjectExpireDt(){
		return objectExpireDt;
	}

	public void setPort(String port){
		this.port = port;
	}

	public String getPort(){
		return port;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setImei(String imei){
		this.imei = imei;
	}

	public String getImei(){
		return imei;
	}

	public void setPlateNumber(String plateNumber){
		this.plateNumber = plateNumber;
	}

	public String getPlateNumber(){
		return plateNumber;
	}

	public void setNetProtocol(String netProtocol){
		this.netProtocol = netProtocol;
	}

	public String getNetProtocol(){
		return netProtocol;
	}

	public void setDevice(String device){
		this.device = device;
	}

	public String getDevice(){
		return device;
	}

	public void setDtServerU(String dtServerU){
		this.dtServerU = dtServerU;
	}

	public String getDtServerU(){
		return dtServerU;
	}

	@Override
 	public String toString(){
		// Concatenates every field as key = 'value' in field order. conn is quoted like the rest,
		// so an unparsed item prints conn = '0' while its String fields show 'null', e.g.
		// DataExpandItem{altitude = 'null',tail_color = 'null',conn = '0', and so on.
		return 
			"DataExpandItem{" + 
			"altitude = '" + altitude + '\'' + 
			",tail_color = '" + tailColor + '\'' + 
			",conn = '" + conn + '\'' + 
			",time_adj = '" + timeAdj + '\'' + 
			",icon = '" + icon + '\'' + 
			",sim_number = '" + simNumber + '\'' + 
			",accuracy = '" + accuracy + '\'' + 
			",object_expire = '" + objectExpire + '\'' + 
			",sim_number_expired_dt = '" + simNumberExpiredDt + '\'' + 
			",engine_hours = '" + engineHours + '\'' + 
			",speed = '" + speed + '\'' + 
			",odometer_type = '" + odometerType + '\'' + 
			",protocol = '" + protocol + '\'' + 
			",tail_points = '" + tailPoints + '\'' + 
			",engine_hours_type = '" + engineHoursType + '\'' + 
			",fcr = '" + fcr + '\'' + 
			",manager_id = '" + managerId + '\'' + 
			",engine = '" + engine + '\'' + 
			",angle = '" + angle + '\'' + 
			",dt_last_stop = '" + dtLastStop + '\'' + 
			",model = '" + model + '\'' + 
			",vin = '" + vin + '\'' + 
			",map_icon = '" + mapIcon + '\'' + 
			",lat = '" + lat + '\'' + 
			",lng = '" + lng + '\'' + 
			",odometer = '" + odometer + '\'' + 
			",map_arrows = '" + mapArrows + '\'' + 
			",group_name = '" + groupName + '\'' + 
					",group_id = '" + groupId + '\'' +
			",ip = '" + ip + '\'' + 
			",dt_server = '" + dtServer + '\'' + 
			",active = '" + active + '\'' + 
			",dt_tracker = '" + dtTracker + '\'' + 
			",params = '" + params + '\'' + 
			",dt_last_idle = '" + dtLastIdle + '\'' + 
			",dt_chat = '" + dtChat + '\'' + 
			",loc_valid = '" + locValid + '\'' + 
			",dt_last_move = '" + dtLastMove + '\'' + 
			",dt_tracker_u = '" + dtTrackerU + '\'' + 
			",object_expire_dt = '" + objectExpireDt + '\'' + 
			",port = '" + port + '\'' + 
			",name = '" + name + '\'' + 
			",imei = '" + imei + '\'' + 
			",plate_number = '" + plateNumber + '\'' + 
			",net_protocol = '" + netProtocol + '\'' + 
			",device = '" + device + '\'' + 
			",dt_server_u = '" + dtServerU + '\'' + 
			"}";
		}
}
