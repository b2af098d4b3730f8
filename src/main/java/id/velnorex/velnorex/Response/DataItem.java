/*
 * Holds one record of a JSON response as plain String fields, each tied to its JSON key by a Gson
 * @SerializedName annotation. Gson creates the object through the implicit no-argument constructor
 * and writes the fields directly by reflection, so a field stays null when its key is absent.
 * Callers then read values through the getters, may overwrite them through the setters, which only
 * assign, and can print the record with toString, which labels each value with its JSON key rather
 * than its Java name. Nothing here parses, validates or converts a value, so any numeric, date or
 * flag meaning is left to the caller.
 */
package id.velnorex.velnorex.Response;

import com.google.gson.annotations.SerializedName;

/**
 * Mutable bean with no declared constructor, so the implicit public no-argument one is what Gson
 * calls before filling fields. No field has an initializer, so a new instance, from Gson or from
 * new DataItem(), starts with every value null. If a field were given an initializer, that default
 * would survive when the JSON lacks the key, but an explicit JSON null would still overwrite it
 * with null, because Gson sets non-primitive fields even when the parsed value is null.
 */
public class DataItem {

        /**
         * Gson matches this field by the exact, case-sensitive key in the annotation, not by the
         * Java name. The Java field can be renamed without changing what is read, while editing
         * the annotation string changes which key fills it. Adding a field whose annotation
         * repeats a key already used in this class makes Gson throw an IllegalArgumentException
         * when it first builds the adapter for DataItem.
         */
        @SerializedName("notify_account_expire")
        private String notifyAccountExpire;

        /**
         * Read independently of obj_limit_num further down. Gson fills each from its own key, and
         * nothing here keeps the two consistent, so one can be null while the other holds text.
         */
        @SerializedName("obj_limit")
        private String objLimit;

        /**
         * Identifier values are held as text, so compare them with equals, not ==. A JSON number
         * such as 42 still arrives as the String "42", because Gson's String handling turns a
         * number token into its text, and a JSON true becomes "true".
         */
        @SerializedName("driver_id")
        private String driverId;

        /**
         * Any arithmetic on this value needs an explicit parse by the caller.
         * Integer.parseInt("3") gives 3, but it throws NumberFormatException for "" and for a
         * decimal such as "1.5", and a null field must be checked before parsing.
         */
        @SerializedName("time_adj")
        private String timeAdj;

        /**
         * As a String this keeps the text exactly as received. Parsed into a number, text such as
         * "0812" would become 812 and "+62" would become 62, losing the leading zero or the sign.
         */
        @SerializedName("sim_number")
        private String simNumber;

        @SerializedName("accuracy")
        private String accuracy;

        @SerializedName("sms_gateway_type")
        private String smsGatewayType;

        @SerializedName("password")
        private String password;

        @SerializedName("sms_gateway_server")
        private String smsGatewayServer;

        @SerializedName("model")
        private String model;

        @SerializedName("vin")
        private String vin;

        /**
         * The key id is separate from object_id, user_id, driver_id, trailer_id, manager_id and
         * group_id below. Gson fills each only from its own key, so one being present says nothing
         * about the others, and none is checked against another here.
         */
        @SerializedName("id")
        private String id;

        /**
         * Unlike the camelCase names around it, this Java name repeats the JSON key, underscores
         * included. Its accessors are therefore getCan_edit_obj_active and setCan_edit_obj_active,
         * and a caller looking for a camelCase getter will not find one.
         */
        @SerializedName("can_edit_obj_active")
        private String can_edit_obj_active;

        @SerializedName("api")
        private String api;

        @SerializedName("usage_api_daily_cnt")
        private String usageApiDailyCnt;

        @SerializedName("usage_email_daily_cnt")
        private String usageEmailDailyCnt;

        /**
         * This value and lat, lat1 to lat3 and lng1 to lng3 are Strings, so code that treats them
         * as numbers must parse them. Double.parseDouble("106.8") returns 106.8, but null throws
         * NullPointerException and "" throws NumberFormatException, so check for both first.
         */
        @SerializedName("lng")
        private String lng;

        @SerializedName("ip")
        private String ip;

        /**
         * The numbered keys lat1, lat2, lat3 and lng1, lng2, lng3 are six separate fields with no
         * array or pairing behind them. Gson fills each alone, so any one can be null while its
         * neighbours hold values.
         */
        @SerializedName("lat1")
        private String lat1;

        @SerializedName("lat2")
        private String lat2;

        @SerializedName("lat3")
        private String lat3;

        @SerializedName("lng1")
        private String lng1;

        @SerializedName("lng2")
        private String lng2;

        @SerializedName("lng3")
        private String lng3;

        /**
         * Flag-like values arrive as text. Putting the constant first, as in
         * "true".equals(getActive()), returns false when the field is null instead of throwing
         * NullPointerException, which calling equals on the field would do.
         */
        @SerializedName("active")
        private String active;

        @SerializedName("sadap")
        private String sadap;

        /**
         * Because the field type is String, Gson does no date or time parsing for the dt_ keys,
         * and the text keeps whatever format the server sent. Comparing two such Strings with
         * compareTo orders them by character. That matches time order for a fixed-width,
         * year-first format such as 2020-01-05 08:00:00, but not in general.
         */
        @SerializedName("dt_tracker")
        private String dtTracker;

        /**
         * If the server sends this key as a JSON object or array instead of a string or number,
         * Gson's String handling throws a JsonSyntaxException. That stops the parse of the whole
         * enclosing response, not just this field, so such a change on the server side needs a
         * different field type here.
         */
        @SerializedName("params")
        private String params;

        @SerializedName("object_id")
        private String objectId;

        @SerializedName("user_id")
        private String userId;

        @SerializedName("trailer_id")
        private String trailerId;

        /**
         * Text is kept exactly as received, spaces and letter case included, so matching against
         * user input needs the caller's own trimming or case folding.
         */
        @SerializedName("plate_number")
        private String plateNumber;

        @SerializedName("device")
        private String device;

        @SerializedName("obj_edit")
        private String objEdit;

        @SerializedName("icon")
        private String icon;

        @SerializedName("obj_add")
        private String objAdd;

        /**
         * Kept apart from engine_hours_type and engine below. Whatever relation exists between
         * these values is left to callers, since this class only stores each one.
         */
        @SerializedName("engine_hours")
        private String engineHours;

        @SerializedName("notify_object_expire")
        private String notifyObjectExpire;

        @SerializedName("dt_reg")
        private String dtReg;

        @SerializedName("sess_hash")
        private String sessHash;

        @SerializedName("engine_hours_type")
        private String engineHoursType;

        @SerializedName("fcr")
        private String fcr;

        @SerializedName("manager_id")
        private String managerId;

        @SerializedName("sms_gateway")
        private String smsGateway;

        @SerializedName("places_routes")
        private String placesRoutes;

        @SerializedName("angle")
        private String angle;

        @SerializedName("dt_last_stop")
        private String dtLastStop;

        /**
         * Separate from account_expire_dt and notify_account_expire. Each is filled from its own
         * key and may be null independently, so code reading one should not assume the others are
         * set.
         */
        @SerializedName("account_expire")
        private String accountExpire;

        /**
         * Stored as received. No formatting or conversion tied to this value is applied to any
         * other field here.
         */
        @SerializedName("currency")
        private String currency;

        @SerializedName("places_zones")
        private String placesZones;

        @SerializedName("email")
        private String email;

        @SerializedName("manager_billing")
        private String managerBilling;

        @SerializedName("map_is")
        private String mapIs;

        /**
         * Another flag held as text. A JSON boolean arrives as "true" or "false", and a number
         * arrives as its digits, so a check written for one form does not match the other.
         */
        @SerializedName("loc_valid")
        private String locValid;

        @SerializedName("map_rhc")
        private String mapRhc;

        @SerializedName("dt_login")
        private String dtLogin;

        @SerializedName("obj_limit_num")
        private String objLimitNum;

        @SerializedName("map_rc")
        private String mapRc;

        /**
         * Like params, this must arrive as a JSON string, number or boolean. An object or array
         * here would make Gson throw while parsing the response.
         */
        @SerializedName("privileges")
        private String privileges;

        @SerializedName("object_expire")
        private String objectExpire;

        @SerializedName("language")
        private String language;

        @SerializedName("obj_days")
        private String objDays;

        @SerializedName("odometer_type")
        private String odometerType;

        @SerializedName("protocol")
        private String protocol;

        @SerializedName("groups_collapsed")
        private String groupsCollapsed;

        @SerializedName("lat")
        private String lat;

        @SerializedName("info")
        private String info;

        /**
         * Held as raw text. A caller summing or comparing values must parse them first, since
         * String comparison puts "100" before "99" by character order.
         */
        @SerializedName("odometer")
        private String odometer;

        @SerializedName("chat_notify")
        private String chatNotify;

        @SerializedName("dt_usage_d")
        private String dtUsageD;

        @SerializedName("map_sp")
        private String mapSp;

        @SerializedName("ohc")
        private String ohc;

        @SerializedName("dt_last_idle")
        private String dtLastIdle;

        @SerializedName("dt_last_move")
        private String dtLastMove;

        @SerializedName("obj_days_dt")
        private String objDaysDt;

        @SerializedName("dst_start")
        private String dstStart;

        @SerializedName("port")
        private String port;

        @SerializedName("name")
        private String name;

        @SerializedName("usage_api_daily")
        private String usageApiDaily;

        @SerializedName("altitude")
        private String altitude;

        @SerializedName("tail_color")
        private String tailColor;

        @SerializedName("usage_email_daily")
        private String usageEmailDaily;

        @SerializedName("dst")
        private String dst;

        /**
         * The timezone and dst keys are stored as text and never applied to the dt_ fields. Any
         * shift of those times must be done by the caller.
         */
        @SerializedName("timezone")
        private String timezone;

        @SerializedName("units")
        private String units;

        @SerializedName("usage_sms_daily")
        private String usageSmsDaily;

        @SerializedName("speed")
        private String speed;

        @SerializedName("account_expire_dt")
        private String accountExpireDt;

        /**
         * Parsing is the caller's job. Integer.parseInt("50") gives 50, while a null field or a
         * non-digit value throws, so a default is needed when the key is absent.
         */
        @SerializedName("tail_points")
        private String tailPoints;

        @SerializedName("usage_sms_daily_cnt")
        private String usageSmsDailyCnt;

        @SerializedName("sms_gateway_url")
        private String smsGatewayUrl;

        @SerializedName("od")
        private String od;

        @SerializedName("dst_end")
        private String dstEnd;

        @SerializedName("places_markers")
        private String placesMarkers;

        @SerializedName("map_icon")
        private String mapIcon;

        @SerializedName("obj_history_clear")
        private String objHistoryClear;

        @SerializedName("sms_gateway_identifier")
        private String smsGatewayIdentifier;

        @SerializedName("map_arrows")
        private String mapArrows;

        @SerializedName("dt_server")
        private String dtServer;

        @SerializedName("dt_chat")
        private String dtChat;

        @SerializedName("object_expire_dt")
        private String objectExpireDt;

        @SerializedName("group_id")
        private String groupId;

        @SerializedName("api_key")
        private String apiKey;

        /**
         * Kept as text. If a caller parses a 15-digit value, it exceeds Integer.MAX_VALUE
         * (2,147,483,647), so Integer.parseInt throws NumberFormatException, while Long.parseLong
         * fits it.
         */
        @SerializedName("imei")
        private String imei;

        @SerializedName("comment")
        private String comment;

        @SerializedName("username")
        private String username;

        @SerializedName("conn")
        private String conn;

        @SerializedName("engine")
        private String engine;

        @SerializedName("ststr")
        private String ststr;

        /**
         * Like can_edit_obj_active, the Java name keeps the JSON key's underscores, giving the
         * accessor names getSim_number_expired_dt and setSim_number_expired_dt.
         */
        @SerializedName("sim_number_expired_dt")
        private String sim_number_expired_dt;

        /**
         * Setters only assign, with no check or conversion, so null, empty text or any other value
         * is accepted. Gson never calls them during parsing because it writes fields directly, so
         * logic added to a setter would not run for values read from JSON.
         */
        public void setNotifyAccountExpire(String notifyAccountExpire){
            this.notifyAccountExpire = notifyAccountExpire;
        }

        /**
         * Getters return the stored reference as is: null when the key was absent or JSON null,
         * otherwise the text as parsed or as last set. No default is substituted.
         */
        public String getNotifyAccountExpire(){
            return notifyAccountExpire;
        }

        public void setObjLimit(String objLimit){
            this.objLimit = objLimit;
        }

        /**
         * Returns the value from obj_limit only. The obj_limit_num value comes from
         * getObjLimitNum.
         */
        public String getObjLimit(){
            return objLimit;
        }

        public void setDriverId(String driverId){
            this.driverId = driverId;
        }

        public String getDriverId(){
            return driverId;
        }

        public void setTimeAdj(String timeAdj){
            this.timeAdj = timeAdj;
        }

        public String getTimeAdj(){
            return timeAdj;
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

        public void setSmsGatewayType(String smsGatewayType){
            this.smsGatewayType = smsGatewayType;
        }

        public String getSmsGatewayType(){
            return smsGatewayType;
        }

        public void setPassword(String password){
            this.password = password;
        }

        public String getPassword(){
            return password;
        }

        public void setSmsGatewayServer(String smsGatewayServer){
            this.smsGatewayServer = smsGatewayServer;
        }

        public String getSmsGatewayServer(){
            return smsGatewayServer;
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

        public void setId(String id){
            this.id = id;
        }

        /**
         * Returns the value of the key id alone. getObjectId, getUserId and the other id getters
         * read their own fields.
         */
        public String getId(){
            return id;
        }

        /**
         * This setter follows the snake_case field name. Renaming the accessors would change
         * callers but not the JSON mapping, which rests only on the annotation.
         */
        public void setCan_edit_obj_active(String can_edit_obj_active){
            this.can_edit_obj_active = can_edit_obj_active;
        }

        /**
         * Returns null when the key is absent, like every other getter here.
         */
        public String getCan_edit_obj_active(){
            return can_edit_obj_active;
        }

        public void setApi(String api){
            this.api = api;
        }

        public String getApi(){
            return api;
        }

        public void setUsageApiDailyCnt(String usageApiDailyCnt){
            this.usageApiDailyCnt = usageApiDailyCnt;
        }

        public String getUsageApiDailyCnt(){
            return usageApiDailyCnt;
        }

        public void setUsageEmailDailyCnt(String usageEmailDailyCnt){
            this.usageEmailDailyCnt = usageEmailDailyCnt;
        }

        public String getUsageEmailDailyCnt(){
            return usageEmailDailyCnt;
        }

        /**
         * Stores the text without checking that it is numeric. A later parse by the caller is
         * where bad input surfaces.
         */
        public void setLng(String lng){
            this.lng = lng;
        }

        /**
         * Returns the raw text. No parsed copy is kept, so a caller needing a number parses it on
         * each use.
         */
        public String getLng(){
            return lng;
        }

        public void setIp(String ip){
            this.ip = ip;
        }

        public String getIp(){
            return ip;
        }

        /**
         * Sets only lat1. The other numbered fields and lat are unaffected.
         */
        public void setLat1(String lat1){
            this.lat1 = lat1;
        }

        public String getLat1(){
            return lat1;
        }

        public void setLat2(String lat2){
            this.lat2 = lat2;
        }

        public String getLat2(){
            return lat2;
        }

        public void setLat3(String lat3){
            this.lat3 = lat3;
        }

        public String getLat3(){
            return lat3;
        }

        public void setLng1(String lng1){
            this.lng1 = lng1;
        }

        public String getLng1(){
            return lng1;
        }

        public void setLng2(String lng2){
            this.lng2 = lng2;
        }

        public String getLng2(){
            return lng2;
        }

        public void setLng3(String lng3){
            this.lng3 = lng3;
        }

        public String getLng3(){
            return lng3;
        }

        public void setActive(String active){
            this.active = active;
        }

        public String getActive(){
            return active;
        }

        public void setSadap(String sadap){
            this.sadap = sadap;
        }

        public String getSadap(){
            return sadap;
        }

        /**
         * Overwrites the parsed value. The getter and toString then show the new text, since both
         * read the same field.
         */
        public void setDtTracker(String dtTracker){
            this.dtTracker = dtTracker;
        }

        /**
         * The text comes back in the server's format, unparsed. Formatting for display is the
         * caller's job.
         */
        public String getDtTracker(){
            return dtTracker;
        }

        /**
         * Any String is accepted, including one holding JSON text. No structure is checked or
         * built from it here.
         */
        public void setParams(String params){
            this.params = params;
        }

        public String getParams(){
            return params;
        }

        public void setObjectId(String objectId){
            this.objectId = objectId;
        }

        public String getObjectId(){
            return objectId;
        }

        public void setUserId(String userId){
            this.userId = userId;
        }

        public String getUserId(){
            return userId;
        }

        public void setTrailerId(String trailerId){
            this.trailerId = trailerId;
        }

        public String getTrailerId(){
            return trailerId;
        }

        public void setPlateNumber(String plateNumber){
            this.plateNumber = plateNumber;
        }

        public String getPlateNumber(){
            return plateNumber;
        }

        public void setDevice(String device){
            this.device = device;
        }

        public String getDevice(){
            return device;
        }

        public void setObjEdit(String objEdit){
            this.objEdit = objEdit;
        }

        public String getObjEdit(){
            return objEdit;
        }

        public void setIcon(String icon){
            this.icon = icon;
        }

        public String getIcon(){
            return icon;
        }

        public void setObjAdd(String objAdd){
            this.objAdd = objAdd;
        }

        public String getObjAdd(){
            return objAdd;
        }

        public void setEngineHours(String engineHours){
            this.engineHours = engineHours;
        }

        public String getEngineHours(){
            return engineHours;
        }

        public void setNotifyObjectExpire(String notifyObjectExpire){
            this.notifyObjectExpire = notifyObjectExpire;
        }

        public String getNotifyObjectExpire(){
            return notifyObjectExpire;
        }

        public void setDtReg(String dtReg){
            this.dtReg = dtReg;
        }

        public String getDtReg(){
            return dtReg;
        }

        public void setSessHash(String sessHash){
            this.sessHash = sessHash;
        }

        public String getSessHash(){
            return sessHash;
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

        public void setLocValid(String locValid){
            this.locValid = locValid;
        }

        public String getLocValid(){
            return locValid;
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

        public void setObjLimitNum(String objLimitNum){
            this.objLimitNum = objLimitNum;
        }

        public String getObjLimitNum(){
            return objLimitNum;
        }

        public void setMapRc(String mapRc){
            this.mapRc = mapRc;
        }

        public String getMapRc(){
            return mapRc;
        }

        public void setPrivileges(String privileges){
            this.privileges = privileges;
        }

        public String getPrivileges(){
            return privileges;
        }

        public void setObjectExpire(String objectExpire){
            this.objectExpire = objectExpire;
        }

        public String getObjectExpire(){
            return objectExpire;
        }

        public void setLanguage(String language){
            this.language = language;
        }

        public String getLanguage(){
            return language;
        }

        public void setObjDays(String objDays){
            this.objDays = objDays;
        }

        public String getObjDays(){
            return objDays;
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

        public void setGroupsCollapsed(String groupsCollapsed){
            this.groupsCollapsed = groupsCollapsed;
        }

        public String getGroupsCollapsed(){
            return groupsCollapsed;
        }

        /**
         * Stores the text as given. Setting it to null makes the getter return null and toString
         * print 'null' for this key.
         */
        public void setLat(String lat){
            this.lat = lat;
        }

        /**
         * Returns null when the response carried no lat. Check before Double.parseDouble to avoid
         * a NullPointerException.
         */
        public String getLat(){
            return lat;
        }

        public void setInfo(String info){
            this.info = info;
        }

        public String getInfo(){
            return info;
        }

        public void setOdometer(String odometer){
            this.odometer = odometer;
        }

        public String getOdometer(){
            return odometer;
        }

        public void setChatNotify(String chatNotify){
            this.chatNotify = chatNotify;
        }

        public String getChatNotify(){
            return chatNotify;
        }

        public void setDtUsageD(String dtUsageD){
            this.dtUsageD = dtUsageD;
        }

        public String getDtUsageD(){
            return dtUsageD;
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

        public void setDtLastIdle(String dtLastIdle){
            this.dtLastIdle = dtLastIdle;
        }

        public String getDtLastIdle(){
            return dtLastIdle;
        }

        public void setDtLastMove(String dtLastMove){
            this.dtLastMove = dtLastMove;
        }

        public String getDtLastMove(){
            return dtLastMove;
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

        public void setUsageApiDaily(String usageApiDaily){
            this.usageApiDaily = usageApiDaily;
        }

        public String getUsageApiDaily(){
            return usageApiDaily;
        }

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

        /**
         * Takes text only. To store a number, convert it first, for example String.valueOf(60)
         * gives "60".
         */
        public void setSpeed(String speed){
            this.speed = speed;
        }

        /**
         * Returns the stored text. Numeric use needs a parse such as Double.parseDouble, guarded
         * against null and "".
         */
        public String getSpeed(){
            return speed;
        }

        public void setAccountExpireDt(String accountExpireDt){
            this.accountExpireDt = accountExpireDt;
        }

        public String getAccountExpireDt(){
            return accountExpireDt;
        }

        public void setTailPoints(String tailPoints){
            this.tailPoints = tailPoints;
        }

        public String getTailPoints(){
            return tailPoints;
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

        public void setOd(String od){
            this.od = od;
        }

        public String getOd(){
            return od;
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

        public void setMapIcon(String mapIcon){
            this.mapIcon = mapIcon;
        }

        public String getMapIcon(){
            return mapIcon;
        }

        public void setObjHistoryClear(String objHistoryClear){
            this.objHistoryClear = objHistoryClear;
        }

        public String getObjHistoryClear(){
            return objHistoryClear;
        }

        public void setSmsGatewayIdentifier(String smsGatewayIdentifier){
            this.smsGatewayIdentifier = smsGatewayIdentifier;
        }

        public String getSmsGatewayIdentifier(){
            return smsGatewayIdentifier;
        }

        public void setMapArrows(String mapArrows){
            this.mapArrows = mapArrows;
        }

        public String getMapArrows(){
            return mapArrows;
        }

        public void setDtServer(String dtServer){
            this.dtServer = dtServer;
        }

        public String getDtServer(){
            return dtServer;
        }

        public void setDtChat(String dtChat){
            this.dtChat = dtChat;
        }

        public String getDtChat(){
            return dtChat;
        }

        public void setObjectExpireDt(String objectExpireDt){
            this.objectExpireDt = objectExpireDt;
        }

        public String getObjectExpireDt(){
            return objectExpireDt;
        }

        public void setGroupId(String groupId){
            this.groupId = groupId;
        }

        public String getGroupId(){
            return groupId;
        }

        public void setApiKey(String apiKey){
            this.apiKey = apiKey;
        }

        public String getApiKey(){
            return apiKey;
        }

        /**
         * Stores the text untouched, so leading zeros in the given String are kept.
         */
        public void setImei(String imei){
            this.imei = imei;
        }

        /**
         * Returned as text. Parsing a long digit string into an int overflows as noted at the
         * field, so use Long.parseLong if a number is needed.
         */
        public String getImei(){
            return imei;
        }

        public void setComment(String comment){
            this.comment = comment;
        }

        public String getComment(){
            return comment;
        }

        public void setUsername(String username){
            this.username = username;
        }

        public String getUsername(){
            return username;
        }

        public void setConn(String conn){
            this.conn = conn;
        }

        public String getConn(){
            return conn;
        }

        public void setEngine(String engine){
            this.engine = engine;
        }

        public String getEngine(){
            return engine;
        }

        public void setStstr(String ststr){
            this.ststr = ststr;
        }

        public String getStstr(){
            return ststr;
        }

        /**
         * Assigns the snake_case field directly, with no format check on the value.
         */
        public void setSim_number_expired_dt(String sim_number_expired_dt){
            this.sim_number_expired_dt = sim_number_expired_dt;
        }

        /**
         * Returns the stored text or null. The name mirrors the JSON key rather than the camelCase
         * getters around it.
         */
        public String getSim_number_expired_dt(){
            return sim_number_expired_dt;
        }

    /**
     * Builds one String by concatenating a label and the current value for each entry. The labels
     * are the JSON key names typed by hand, so changing an annotation does not update them. A null
     * field prints as the word null inside quotes. With notifyAccountExpire null and objLimit "5",
     * the output starts DataItem{notify_account_expire = 'null',obj_limit = '5', and so on.
     * Entries follow their own order: lat1 to lng3 come after lat, and conn comes after engine and
     * ststr. Quotes inside a value are not escaped, so a'b prints as 'a'b'.
     */
    @Override
    public String toString(){
        // Each '\'' follows an expression that is already a String, so Java appends it as a quote
        // character rather than adding char codes. Starting a chain with two chars joined by +
        // would sum their numeric values instead.
        return
                "DataItem{" +
                        "notify_account_expire = '" + notifyAccountExpire + '\'' +
                        ",obj_limit = '" + objLimit + '\'' +
                        ",driver_id = '" + driverId + '\'' +
                        ",time_adj = '" + timeAdj + '\'' +
                        ",sim_number = '" + simNumber + '\'' +
                        ",accuracy = '" + accuracy + '\'' +
                        ",sms_gateway_type = '" + smsGatewayType + '\'' +
                        ",password = '" + password + '\'' +
                        ",sms_gateway_server = '" + smsGatewayServer + '\'' +
                        ",model = '" + model + '\'' +
                        ",vin = '" + vin + '\'' +
                        ",id = '" + id + '\'' +
                        ",api = '" + api + '\'' +
                        ",usage_api_daily_cnt = '" + usageApiDailyCnt + '\'' +
                        ",usage_email_daily_cnt = '" + usageEmailDailyCnt + '\'' +
                        ",lng = '" + lng + '\'' +
                        ",ip = '" + ip + '\'' +
                        ",active = '" + active + '\'' +
                        ",dt_tracker = '" + dtTracker + '\'' +
                        ",params = '" + params + '\'' +
                        ",object_id = '" + objectId + '\'' +
                        ",user_id = '" + userId + '\'' +
                        ",trailer_id = '" + trailerId + '\'' +
                        ",plate_number = '" + plateNumber + '\'' +
                        ",device = '" + device + '\'' +
                        ",obj_edit = '" + objEdit + '\'' +
                        ",icon = '" + icon + '\'' +
                        ",obj_add = '" + objAdd + '\'' +
                        ",engine_hours = '" + engineHours + '\'' +
                        ",notify_object_expire = '" + notifyObjectExpire + '\'' +
                        ",dt_reg = '" + dtReg + '\'' +
                        ",sess_hash = '" + sessHash + '\'' +
                        ",engine_hours_type = '" + engineHoursType + '\'' +
                        ",fcr = '" + fcr + '\'' +
                        ",manager_id = '" + managerId + '\'' +
                        ",sms_gateway = '" + smsGateway + '\'' +
                        ",places_routes = '" + placesRoutes + '\'' +
                        ",angle = '" + angle + '\'' +
                        ",dt_last_stop = '" + dtLastStop + '\'' +
                        ",account_expire = '" + accountExpire + '\'' +
                        ",currency = '" + currency + '\'' +
                        ",places_zones = '" + placesZones + '\'' +
                        ",email = '" + email + '\'' +
                        ",manager_billing = '" + managerBilling + '\'' +
                        ",map_is = '" + mapIs + '\'' +
                        ",loc_valid = '" + locValid + '\'' +
                        ",map_rhc = '" + mapRhc + '\'' +
                        ",dt_login = '" + dtLogin + '\'' +
                        ",obj_limit_num = '" + objLimitNum + '\'' +
                        ",map_rc = '" + mapRc + '\'' +
                        ",privileges = '" + privileges + '\'' +
                        ",object_expire = '" + objectExpire + '\'' +
                        ",language = '" + language + '\'' +
                        ",obj_days = '" + objDays + '\'' +
                        ",odometer_type = '" + odometerType + '\'' +
                        ",protocol = '" + protocol + '\'' +
                        ",groups_collapsed = '" + groupsCollapsed + '\'' +
                        ",lat = '" + lat + '\'' +
                        ",lat1 = '" + lat1 + '\'' +
                        ",lat2 = '" + lat2 + '\'' +
                        ",lat3 = '" + lat3 + '\'' +
                        ",lng1 = '" + lng1 + '\'' +
                        ",lng2 = '" + lng2 + '\'' +
                        ",lng3 = '" + lng3 + '\'' +
                        ",info = '" + info + '\'' +
                        ",odometer = '" + odometer + '\'' +
                        ",chat_notify = '" + chatNotify + '\'' +
                        ",dt_usage_d = '" + dtUsageD + '\'' +
                        ",map_sp = '" + mapSp + '\'' +
                        ",ohc = '" + ohc + '\'' +
                        ",dt_last_idle = '" + dtLastIdle + '\'' +
                        ",dt_last_move = '" + dtLastMove + '\'' +
                        ",obj_days_dt = '" + objDaysDt + '\'' +
                        ",dst_start = '" + dstStart + '\'' +
                        ",port = '" + port + '\'' +
                        ",name = '" + name + '\'' +
                        ",usage_api_daily = '" + usageApiDaily + '\'' +
                        ",altitude = '" + altitude + '\'' +
                        ",tail_color = '" + tailColor + '\'' +
                        ",usage_email_daily = '" + usageEmailDaily + '\'' +
                        ",dst = '" + dst + '\'' +
                        ",timezone = '" + timezone + '\'' +
                        ",units = '" + units + '\'' +
                        ",usage_sms_daily = '" + usageSmsDaily + '\'' +
                        ",speed = '" + speed + '\'' +
                        ",account_expire_dt = '" + accountExpireDt + '\'' +
                        ",tail_points = '" + tailPoints + '\'' +
                        ",usage_sms_daily_cnt = '" + usageSmsDailyCnt + '\'' +
                        ",sms_gateway_url = '" + smsGatewayUrl + '\'' +
                        ",od = '" + od + '\'' +
                        ",dst_end = '" + dstEnd + '\'' +
                        ",places_markers = '" + placesMarkers + '\'' +
                        ",map_icon = '" + mapIcon + '\'' +
                        ",obj_history_clear = '" + objHistoryClear + '\'' +
                        ",sms_gateway_identifier = '" + smsGatewayIdentifier + '\'' +
                        ",map_arrows = '" + mapArrows + '\'' +
                        ",dt_server = '" + dtServer + '\'' +
                        ",dt_chat = '" + dtChat + '\'' +
                        ",object_expire_dt = '" + objectExpireDt + '\'' +
                        ",group_id = '" + groupId + '\'' +
                        ",api_key = '" + apiKey + '\'' +
                        ",imei = '" + imei + '\'' +
                        ",comment = '" + comment + '\'' +
                        ",username = '" + username + '\'' +
                        ",engine = '" + engine + '\'' +
                        ",ststr = '" + ststr + '\'' +
                        ",conn = '" + conn + '\'' +
                        ",sadap = '" + sadap + '\'' +
                        ",sim_number_expired_dt = '" + sim_number_expired_dt + '\'' +
                        "}";
        }
    }
