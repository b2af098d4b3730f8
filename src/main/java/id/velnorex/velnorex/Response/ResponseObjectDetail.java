/*
 * Gson model for a detail reply about one object. It holds a result and msg pair, a list of
 * DataItem entries under data, and many flat status values such as acc, engine, fuel, temp,
 * battLevel and the event_* position fields. Every flat value is a String except isSensorFuel,
 * which is a boxed Boolean, so callers must parse numbers and compare flag text themselves.
 * Accessor names differ in style: the event_* fields use camelCase accessors like getEventLat,
 * while my_user, my_group, dt_server and dt_tracker keep underscores, as in getDt_server.
 */
package id.velnorex.velnorex.Response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseObjectDetail {

	/**
	 * Gson reads the element type DataItem from this field's generic declaration to build each
	 * entry, so changing the type here changes how every entry is parsed. An absent key leaves the
	 * list null, not empty.
	 */
	@SerializedName("data")
	private List<DataItem> data;

	@SerializedName("acc")
	private String acc;

	@SerializedName("engine")
	private String engine;

	/**
	 * event_lat and event_lng are text, so convert them with Double.parseDouble before use,
	 * guarding against null when the keys are absent.
	 */
	@SerializedName("event_lat")
	private String event_lat;

	@SerializedName("event_lng")
	private String event_lng;

	@SerializedName("event_speed")
	private String event_speed;

	@SerializedName("event_date")
	private String event_date;

	@SerializedName("event_desc")
	private String event_desc;

	@SerializedName("ststr")
	private String ststr;


	@SerializedName("dt_tracker")
	private String dt_tracker;

	@SerializedName("accv")
	private String accv;

	@SerializedName("my_user")
	private String my_user;

	@SerializedName("conn")
	private String conn;

	@SerializedName("canShowExpired")
	private String canShowExpired;

	@SerializedName("my_group")
	private String my_group;

	/**
	 * fuelTeltonika and tempTeltonika sit alongside plain fuel and temp, so one reply can carry
	 * both values. Each is filled independently, and any of them may be null.
	 */
	@SerializedName("fuelTeltonika")
	private String fuelTeltonika;

	@SerializedName("result")
	private String result;

	@SerializedName("fuel")
	private String fuel;

	@SerializedName("dt_server")
	private String dt_server;

	@SerializedName("tempTeltonika")
	private String tempTeltonika;

	@SerializedName("teknisi")
	private String teknisi;

	@SerializedName("catatan")
	private String catatan;

	@SerializedName("msg")
	private String msg;

	@SerializedName("temp")
	private String temp;

	@SerializedName("battLevel")
	private String battLevel;

	@SerializedName("isEngineOff")
	private String isEngineOff;

	/**
	 * This is a boxed Boolean rather than a boolean, so it has three states: true, false, and null
	 * when the key is missing. Unboxing it in an if without a null check throws
	 * NullPointerException.
	 */
	@SerializedName("isSensorFuel")
	private Boolean isSensorFuel;

	@SerializedName("installasi")
	private String installasi;

	public void setMy_user(String my_user){
		this.my_user = my_user;
	}

	public String getMy_user(){
		return my_user;
	}

	public void setMy_group(String my_group){
		this.my_group = my_group;
	}

	public String getMy_group(){
		return my_group;
	}

	public void setConn(String conn){
		this.conn = conn;
	}

	public String getConn(){
		return conn;
	}

	public void setTeknisi(String teknisi){
		this.teknisi = teknisi;
	}

	public String getTeknisi(){
		return teknisi;
	}

	public void setInstallasi(String installasi){
		this.installasi = installasi;
	}

	public String getInstallasi(){
		return installasi;
	}

	public void setCatatan(String catatan){
		this.catatan = catatan;
	}

	public String getCatatan(){
		return catatan;
	}

	public void setEngine(String engine){
		this.engine = engine;
	}

	public String getEngine(){
		return engine;
	}
	public void setEventLat(String event_lat){
		this.event_lat = event_lat;
	}

	public String getEventLat(){
		return event_lat;
	}

	public void setEventLng(String event_lng){
		this.event_lng = event_lng;
	}

	public String getEventLng(){
		return event_lng;
	}

	public void setEventSpeed(String event_speed){
		this.event_speed = event_speed;
	}

	public String getEventSpeed(){
		return event_speed;
	}

	public void setEventDate(String event_date){
		this.event_date = event_date;
	}

	public String getEventDate(){
		return event_date;
	}

	public void setEventDesc(String event_desc){
		this.event_desc = event_desc;
	}

	public String getEventDesc(){
		return event_desc;
	}

	public void setStstr(String ststr){
		this.ststr = ststr;
	}

	public String getStstr(){
		return ststr;
	}

	public void setResult(String result){
		this.result = result;
	}

	public String getResult(){
		return result;
	}

	/**
	 * getDt_server and getDt_tracker keep underscored names and return raw text. Ordering two of
	 * these values by string comparison only works if the server uses a fixed-width format.
	 */
	public void setDt_server(String dt_server){
		this.dt_server = dt_server;
	}

	public String getDt_server(){
		return dt_server;
	}

	public void setDt_tracker(String dt_tracker){
		this.dt_tracker = dt_tracker;
	}

	public String getDt_tracker(){
		return dt_tracker;
	}

	public void setMsg(String msg){
		this.msg = msg;
	}

	public String getMsg(){
		return msg;
	}

	public void setCanShowExpired(String canShowExpired){
		this.canShowExpired = canShowExpired;
	}

	public String getCanShowExpired(){
		return canShowExpired;
	}

	public void setAcc(String acc){
		this.acc = acc;
	}

	public String getAcc(){
		return acc;
	}

	public void setAccv(String accv){
		this.accv = accv;
	}

	public String getAccv(){
		return accv;
	}

	public void setFuel(String fuel){
		this.fuel = fuel;
	}

	public String getFuel(){
		return fuel;
	}

	public void setFuelTeltonika(String fuelTeltonika){
		this.fuelTeltonika = fuelTeltonika;
	}

	public String getFuelTeltonika(){
		return fuelTeltonika;
	}

	public void setTemp(String temp){
		this.temp = temp;
	}

	public String getTemp(){
		return temp;
	}

	public void setTempTeltonika(String tempTeltonika){
		this.tempTeltonika = tempTeltonika;
	}

	public String getTempTeltonika(){
		return tempTeltonika;
	}

	public void setBattLevel(String battLevel){
		this.battLevel = battLevel;
	}

	public String getBattLevel(){
		return battLevel;
	}

	public void setIsEngineOff(String isEngineOff){
		this.isEngineOff = isEngineOff;
	}

	public String getIsEngineOff(){
		return isEngineOff;
	}

	public void setIsSensorFuel(Boolean isSensorFuel){
		this.isSensorFuel = isSensorFuel;
	}

	public Boolean getIsSensorFuel(){
		return isSensorFuel;
	}

	/**
	 * Stores the list reference as given, so the caller's list and this object share it
	 * afterwards.
	 */
	public void setData(List<DataItem> data){
		this.data = data;
	}

	public List<DataItem> getData(){
		return data;
	}

	/**
	 * Lists only some fields: engine, the event_* values, ststr, temp, dt_server, dt_tracker,
	 * conn, my_user and my_group are left out, so a log line from here does not show them.
	 */
	@Override
 	public String toString(){
		return 
			"ResponseObjectDetail{" + 
			"result = '" + result + '\'' +
			"canShowExpired = '" + canShowExpired + '\'' +
			"acc = '" + acc + '\'' +
			"fuel= '" + fuel + '\'' +
			"tempTeltonika= '" + tempTeltonika + '\'' +
			"fuelTeltonika= '" + fuelTeltonika + '\'' +
			"accv = '" + accv + '\'' +
			"isSensorFuel = '" + isSensorFuel + '\'' +
			"battLevel = '" + battLevel + '\'' +
			",msg = '" + msg + '\'' + 
			",teknisi = '" + teknisi + '\'' + 
			",catatan = '" + catatan + '\'' + 
			",isEngineOff = '" + isEngineOff + '\'' + 
			",installasi = '" + installasi + '\'' + 
			",data = '" + data + '\'' + 
			"}";
		}
}
