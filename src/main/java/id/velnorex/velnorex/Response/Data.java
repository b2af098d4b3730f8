/*
 * Holds one JSON object of account and settings values decoded by Gson. Each field is tied to its
 * JSON key through @SerializedName and exposed by a plain getter and setter pair. Every field is a
 * String, so numbers, flags and dates all arrive as text, and any parsing falls to the caller.
 * Gson fills the fields by reflection rather than through the setters, so the setters matter only
 * to code that builds or edits an instance by hand. toString lists every field under its JSON key.
 */
package id.velnorex.velnorex.Response;

import com.google.gson.annotations.SerializedName;

/**
 * No equals or hashCode override exists, so two instances with identical values compare unequal
 * and act as distinct keys in hash collections. With no declared constructor, Gson relies on the
 * implicit no-arg one.
 */
public class Data{

	/**
	 * The annotation string, not the Java name, decides which JSON key fills the field. Renaming
	 * the Java field is harmless, but editing the string means the field is never filled and stays
	 * null.
	 */
	@SerializedName("notify_account_expire")
	private String notifyAccountExpire;

	/**
	 * obj_limit and obj_limit_num are separate keys with no link enforced here; a response may
	 * carry either, both or neither.
	 */
	@SerializedName("obj_limit")
	private String objLimit;

	@SerializedName("privileges")
	private String privileges;

	@SerializedName("language")
	private String language;

	@SerializedName("sms_gateway_type")
	private String smsGatewayType;

	/**
	 * obj_days and obj_days_dt are filled independently; nothing here checks that one is present
	 * when the other is.
	 */
	@SerializedName("obj_days")
	private String objDays;

	@SerializedName("password")
	private String password;

	@SerializedName("groups_collapsed")
	private String groupsCollapsed;

	@SerializedName("sms_gateway_server")
	private String smsGatewayServer;

	/**
	 * The id stays text, so compare it with equals rather than ==. An id sent as the JSON number 7
	 * becomes the string "7", and 7.0 becomes "7.0".
	 */
	@SerializedName("id")
	private String id;

	@SerializedName("api")
	private String api;

	/**
	 * This counter and usage_api_daily are both plain strings; numeric use needs Integer.parseInt
	 * or similar, which throws NumberFormatException on null or non-numeric text.
	 */
	@SerializedName("usage_api_daily_cnt")
	private String usageApiDailyCnt;

	/**
	 * If the JSON holds an object or array under a key such as info, Gson fails the whole parse
	 * with a JsonSyntaxException, since a String field accepts only a string, number, boolean or
	 * null.
	 */
	@SerializedName("info")
	private String info;

	@SerializedName("usage_email_daily_cnt")
	private String usageEmailDailyCnt;

	@SerializedName("chat_notify")
	private String chatNotify;

	@SerializedName("ip")
	private String ip;

	@SerializedName("dt_usage_d")
	private String dtUsageD;

	/**
	 * A JSON boolean true lands here as the string "true" and a JSON number 1 as "1", so any check
	 * must match the exact form the JSON carries.
	 */
	@SerializedName("active")
	private String active;

	@SerializedName("map_sp")
	private String mapSp;

	@SerializedName("ohc")
	private String ohc;

	@SerializedName("obj_days_dt")
	private String objDaysDt;

	/**
	 * dst, dst_start and dst_end are three unrelated strings to this class; nothing ties the start
	 * to the end or to the dst value.
	 */
	@SerializedName("dst_start")
	private String dstStart;

	@SerializedName("usage_api_daily")
	private String usageApiDaily;

	@SerializedName("obj_edit")
	private String objEdit;

	@SerializedName("usage_email_daily")
	private String usageEmailDaily;

	@SerializedName("dst")
	private String dst;

	@SerializedName("timezone")
	private String timezone;

	@SerializedName("obj_add")
	private String objAdd;

	@SerializedName("units")
	private String units;

	@SerializedName("usage_sms_daily")
	private String usageSmsDaily;

	@SerializedName("notify_object_expire")
	private String notifyObjectExpire;

	/**
	 * Date-like values such as dt_reg, dt_login and account_expire_dt stay unparsed text in
	 * whatever format the JSON carries.
	 */
	@SerializedName("dt_reg")
	private String dtReg;

	@SerializedName("account_expire_dt")
	private String accountExpireDt;

	@SerializedName("sess_hash")
	private String sessHash;

	@SerializedName("usage_sms_daily_cnt")
	private String usageSmsDailyCnt;

	@SerializedName("sms_gateway_url")
	private String smsGatewayUrl;

	@SerializedName("manager_id")
	private String managerId;

	@SerializedName("od")
	private String od;

	@SerializedName("sms_gateway")
	private String smsGateway;

	@SerializedName("places_routes")
	private String placesRoutes;

	@SerializedName("account_expire")
	private String accountExpire;

	@SerializedName("currency")
	private String currency;

	@SerializedName("dst_end")
	private String dstEnd;

	@SerializedName("places_markers")
	private String placesMarkers;

	@SerializedName("obj_history_clear")
	private String objHistoryClear;

	@SerializedName("places_zones")
	private String placesZones;

	@SerializedName("email")
	private String email;

	@SerializedName("sms_gateway_identifier")
	private String smsGatewayIdentifier;

	@SerializedName("manager_billing")
	private String managerBilling;

	@SerializedName("map_is")
	private String mapIs;

	@SerializedName("map_rhc")
	private String mapRhc;

	@SerializedName("dt_login")
	private String dtLogin;

	@SerializedName("api_key")
	private String apiKey;

	@SerializedName("comment")
	private String comment;

	@SerializedName("obj_limit_num")
	private String objLimitNum;

	@SerializedName("username")
	private String username;

	@SerializedName("map_rc")
	private String mapRc;

	/**
	 * Setters store the argument as given, null included, with no trimming or validation; the same
	 * holds for every setter below.
	 */
	public void setNotifyAccountExpire(String notifyAccountExpire){
		this.notifyAccountExpire = notifyAccountExpire;
	}

	/**
	 * Getters return null when the JSON lacked the key or held null for it, so callers must check
	 * before using the value.
	 */
	public String getNotifyAccountExpire(){
		return notifyAccountExpire;
	}

	public void setObjLimit(String objLimit){
		this.objLimit = objLimit;
	}

	public String getObjLimit(){
		return objLimit;
	}

	public void setPrivileges(String privileges){
		this.privileges = privileges;
	}

	public String getPrivileges(){
		return privileges;
	}

	public void setLanguage(String language){
		this.language = language;
	}

	public String getLanguage(){
		return language;
	}

	public void setSmsGatewayType(String smsGatewayType){
		this.smsGatewayType = smsGatewayType;
	}

	public String getSmsGatewayType(){
		return smsGatewayType;
	}

	public void setObjDays(String objDays){
		this.objDays = objDays;
	}

	public String getObjDays(){
		return objDays;
	}

	public void setPassword(String password){
		this.password = password;
	}

	public String getPassword(){
		return password;
	}

	public void setGroupsCollapsed(String groupsCollapsed){
		this.groupsCollapsed = groupsCollapsed;
	}

	public String getGroupsCollapsed(){
		return groupsCollapsed;
	}

	public void setSmsGatewayServer(String smsGatewayServer){
		this.smsGatewayServer = smsGatewayServer;
	}

	public String getSmsGatewayServer(){
		return smsGatewayServer;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setApi(String api){
		this.api = api;
	}

	public String getApi(){
		return api;
	}

	/**
	 * Setting a count here does not update its paired usage_api_daily value; each field changes
	 * only through its own setter.
	 */
	public void setUsageApiDailyCnt(String usageApiDailyCnt){
		this.usageApiDailyCnt = usageApiDailyCnt;
	}

	public String getUsageApiDailyCnt(){
		return usageApiDailyCnt;
	}

	public void setInfo(String info){
		this.info = info;
	}

	public String getInfo(){
		return info;
	}

	public void setUsageEmailDailyCnt(String usageEmailDailyCnt){
		this.usageEmailDailyCnt = usageEmailDailyCnt;
	}

	public String getUsageEmailDailyCnt(){
		return usageEmailDailyCnt;
	}

	public void setChatNotify(String chatNotify){
		this.chatNotify = chatNotify;
	}

	public String getChatNotify(){
		return chatNotify;
	}

	public void setIp(String ip){
		this.ip = ip;
	}

	public String getIp(){
		return ip;
	}

	public void setDtUsageD(String dtUsageD){
		this.dtUsageD = dtUsageD;
	}

	public String getDtUsageD(){
		return dtUsageD;
	}

	public void setActive(String active){
		this.active = active;
	}

	public String getActive(){
		return active;
	}

	public void setMapSp(String mapSp){
		this.mapSp = mapSp;
	}

	public String getMapSp(){
		return mapSp;
	}

	public void setOhc(String ohc){
		this.ohc = ohc;
	}

	public String getOhc(){
		return ohc;
	}

	public void setObjDaysDt(String objDaysDt){
		this.objDaysDt = objDaysDt;
	}

	public String getObjDaysDt(){
		return objDaysDt;
	}

	public void setDstStart(String dstStart){
		this.dstStart = dstStart;
	}

	public String getDstStart(){
		return dstStart;
	}

	public void setUsageApiDaily(String usageApiDaily){
		this.usageApiDaily = usageApiDaily;
	}

	public String getUsageApiDaily(){
		return usageApiDaily;
	}

	public void setObjEdit(String objEdit){
		this.objEdit = objEdit;
	}

	public String getObjEdit(){
		return objEdit;
	}

	public void setUsageEmailDaily(String usageEmailDaily){
		this.usageEmailDaily = usageEmailDaily;
	}

	public String getUsageEmailDaily(){
		return usageEmailDaily;
	}

	public void setDst(String dst){
		this.dst = dst;
	}

	public String getDst(){
		return dst;
	}

	public void setTimezone(String timezone){
		this.timezone = timezone;
	}

	public String getTimezone(){
		return timezone;
	}

	public void setObjAdd(String objAdd){
		this.objAdd = objAdd;
	}

	public String getObjAdd(){
		return objAdd;
	}

	public void setUnits(String units){
		this.units = units;
	}

	public String getUnits(){
		return units;
	}

	public void setUsageSmsDaily(String usageSmsDaily){
		this.usageSmsDaily = usageSmsDaily;
	}

	public String getUsageSmsDaily(){
		return usageSmsDaily;
	}

	public void setNotifyObjectExpire(String notifyObjectExpire){
		this.notifyObjectExpire = notifyObjectExpire;
	}

	public String getNotifyObjectExpire(){
		return notifyObjectExpire;
	}

	/**
	 * Because Gson writes fields directly, checks added to a setter such as this one would not run
	 * during parsing.
	 */
	public void setDtReg(String dtReg){
		this.dtReg = dtReg;
	}

	public String getDtReg(){
		return dtReg;
	}

	public void setAccountExpireDt(String accountExpireDt){
		this.accountExpireDt = accountExpireDt;
	}

	public String getAccountExpireDt(){
		return accountExpireDt;
	}

	public void setSessHash(String sessHash){
		this.sessHash = sessHash;
	}

	public String getSessHash(){
		return sessHash;
	}

	public void setUsageSmsDailyCnt(String usageSmsDailyCnt){
		this.usageSmsDailyCnt = usageSmsDailyCnt;
	}

	public String getUsageSmsDailyCnt(){
		return usageSmsDailyCnt;
	}

	public void setSmsGatewayUrl(String smsGatewayUrl){
		this.smsGatewayUrl = smsGatewayUrl;
	}

	public String getSmsGatewayUrl(){
		return smsGatewayUrl;
	}

	public void setManagerId(String managerId){
		this.managerId = managerId;
	}

	public String getManagerId(){
		return managerId;
	}

	public void setOd(String od){
		this.od = od;
	}

	public String getOd(){
		return od;
	}

	public void setSmsGateway(String smsGateway){
		this.smsGateway = smsGateway;
	}

	public String getSmsGateway(){
		return smsGateway;
	}

	public void setPlacesRoutes(String placesRoutes){
		this.placesRoutes = placesRoutes;
	}

	public String getPlacesRoutes(){
		return placesRoutes;
	}

	public void setAccountExpire(String accountExpire){
		this.accountExpire = accountExpire;
	}

	public String getAccountExpire(){
		return accountExpire;
	}

	public void setCurrency(String currency){
		this.currency = currency;
	}

	public String getCurrency(){
		return currency;
	}

	public void setDstEnd(String dstEnd){
		this.dstEnd = dstEnd;
	}

	public String getDstEnd(){
		return dstEnd;
	}

	public void setPlacesMarkers(String placesMarkers){
		this.placesMarkers = placesMarkers;
	}

	public String getPlacesMarkers(){
		return placesMarkers;
	}

	public void setObjHistoryClear(String objHistoryClear){
		this.objHistoryClear = objHistoryClear;
	}

	public String getObjHistoryClear(){
		return objHistoryClear;
	}

	public void setPlacesZones(String placesZones){
		this.placesZones = placesZones;
	}

	public String getPlacesZones(){
		return placesZones;
	}

	public void setEmail(String email){
		this.email = email;
	}

	public String getEmail(){
		return email;
	}

	public void setSmsGatewayIdentifier(String smsGatewayIdentifier){
		this.smsGatewayIdentifier = smsGatewayIdentifier;
	}

	public String getSmsGatewayIdentifier(){
		return smsGatewayIdentifier;
	}

	public void setManagerBilling(String managerBilling){
		this.managerBilling = managerBilling;
	}

	public String getManagerBilling(){
		return managerBilling;
	}

	public void setMapIs(String mapIs){
		this.mapIs = mapIs;
	}

	public String getMapIs(){
		return mapIs;
	}

	public void setMapRhc(String mapRhc){
		this.mapRhc = mapRhc;
	}

	public String getMapRhc(){
		return mapRhc;
	}

	public void setDtLogin(String dtLogin){
		this.dtLogin = dtLogin;
	}

	public String getDtLogin(){
		return dtLogin;
	}

	public void setApiKey(String apiKey){
		this.apiKey = apiKey;
	}

	public String getApiKey(){
		return apiKey;
	}

	public void setComment(String comment){
		this.comment = comment;
	}

	public String getComment(){
		return comment;
	}

	public void setObjLimitNum(String objLimitNum){
		this.objLimitNum = objLimitNum;
	}

	public String getObjLimitNum(){
		return objLimitNum;
	}

	public void setUsername(String username){
		this.username = username;
	}

	public String getUsername(){
		return username;
	}

	public void setMapRc(String mapRc){
		this.mapRc = mapRc;
	}

	public String getMapRc(){
		return mapRc;
	}

	/**
	 * Labels in the output use the JSON key names, not the Java field names, so the text can be
	 * matched against the raw response.
	 */
	@Override
 	public String toString(){
		// Built by plain concatenation in declaration order. A null field prints as 'null' inside
		// the quotes, which looks the same as the string "null". Example: id "5" and username null
		// give ",id = '5'" and ",username = 'null'".
		return 
			"Data{" + 
			"notify_account_expire = '" + notifyAccountExpire + '\'' + 
			",obj_limit = '" + objLimit + '\'' + 
			",privileges = '" + privileges + '\'' + 
			",language = '" + language + '\'' + 
			",sms_gateway_type = '" + smsGatewayType + '\'' + 
			",obj_days = '" + objDays + '\'' + 
			",password = '" + password + '\'' + 
			",groups_collapsed = '" + groupsCollapsed + '\'' + 
			",sms_gateway_server = '" + smsGatewayServer + '\'' + 
			",id = '" + id + '\'' + 
			",api = '" + api + '\'' + 
			",usage_api_daily_cnt = '" + usageApiDailyCnt + '\'' + 
			",info = '" + info + '\'' + 
			",usage_email_daily_cnt = '" + usageEmailDailyCnt + '\'' + 
			",chat_notify = '" + chatNotify + '\'' + 
			",ip = '" + ip + '\'' + 
			",dt_usage_d = '" + dtUsageD + '\'' + 
			",active = '" + active + '\'' + 
			",map_sp = '" + mapSp + '\'' + 
			",ohc = '" + ohc + '\'' + 
			",obj_days_dt = '" + objDaysDt + '\'' + 
			",dst_start = '" + dstStart + '\'' + 
			",usage_api_daily = '" + usageApiDaily + '\'' + 
			",obj_edit = '" + objEdit + '\'' + 
			",usage_email_daily = '" + usageEmailDaily + '\'' + 
			",dst = '" + dst + '\'' + 
			",timezone = '" + timezone + '\'' + 
			",obj_add = '" + objAdd + '\'' + 
			",units = '" + units + '\'' + 
			",usage_sms_daily = '" + usageSmsDaily + '\'' + 
			",notify_object_expire = '" + notifyObjectExpire + '\'' + 
			",dt_reg = '" + dtReg + '\'' + 
			",account_expire_dt = '" + accountExpireDt + '\'' + 
			",sess_hash = '" + sessHash + '\'' + 
			",usage_sms_daily_cnt = '" + usageSmsDailyCnt + '\'' + 
			",sms_gateway_url = '" + smsGatewayUrl + '\'' + 
			",manager_id = '" + managerId + '\'' + 
			",od = '" + od + '\'' + 
			",sms_gateway = '" + smsGateway + '\'' + 
			",places_routes = '" + placesRoutes + '\'' + 
			",account_expire = '" + accountExpire + '\'' + 
			",currency = '" + currency + '\'' + 
			",dst_end = '" + dstEnd + '\'' + 
			",places_markers = '" + placesMarkers + '\'' + 
			",obj_history_clear = '" + objHistoryClear + '\'' + 
			",places_zones = '" + placesZones + '\'' + 
			",email = '" + email + '\'' + 
			",sms_gateway_identifier = '" + smsGatewayIdentifier + '\'' + 
			",manager_billing = '" + managerBilling + '\'' + 
			",map_is = '" + mapIs + '\'' + 
			",map_rhc = '" + mapRhc + '\'' + 
			",dt_login = '" + dtLogin + '\'' + 
			",api_key = '" + apiKey + '\'' + 
			",comment = '" + comment + '\'' + 
			",obj_limit_num = '" + objLimitNum + '\'' + 
			",username = '" + username + '\'' + 
			",map_rc = '" + mapRc + '\'' + 
			"}";
		}
}
