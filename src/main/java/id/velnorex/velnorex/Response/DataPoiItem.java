/*
 * Holds one marker record as Gson parses it from JSON, mapping each snake_case key named in
 * @SerializedName onto a camelCase String field with matching accessors. Latitude, longitude,
 * visibility and the ids all stay as text, so any map or numeric use must parse them first and
 * handle null or malformed values itself.
 */
package id.velnorex.velnorex.Response;

import com.google.gson.annotations.SerializedName;

public class DataPoiItem {

	@SerializedName("marker_lng")
	private String markerLng;

	@SerializedName("marker_desc")
	private String markerDesc;

	@SerializedName("user_id")
	private String userId;

	@SerializedName("group_id")
	private String groupId;

	@SerializedName("marker_id")
	private String markerId;

	@SerializedName("marker_visible")
	private String markerVisible;

	@SerializedName("marker_name")
	private String markerName;

	@SerializedName("marker_icon")
	private String markerIcon;

	/**
	 * Stored as text, so building a coordinate needs Double.parseDouble, which throws
	 * NullPointerException when the key was missing and NumberFormatException when the text is
	 * empty or not numeric.
	 */
	@SerializedName("marker_lat")
	private String markerLat;

	public void setMarkerLng(String markerLng){
		this.markerLng = markerLng;
	}

	public String getMarkerLng(){
		return markerLng;
	}

	public void setMarkerDesc(String markerDesc){
		this.markerDesc = markerDesc;
	}

	public String getMarkerDesc(){
		return markerDesc;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}

	public String getUserId(){
		return userId;
	}

	public void setGroupId(String groupId){
		this.groupId = groupId;
	}

	public String getGroupId(){
		return groupId;
	}

	public void setMarkerId(String markerId){
		this.markerId = markerId;
	}

	public String getMarkerId(){
		return markerId;
	}

	public void setMarkerVisible(String markerVisible){
		this.markerVisible = markerVisible;
	}

	public String getMarkerVisible(){
		return markerVisible;
	}

	public void setMarkerName(String markerName){
		this.markerName = markerName;
	}

	public String getMarkerName(){
		return markerName;
	}

	public void setMarkerIcon(String markerIcon){
		this.markerIcon = markerIcon;
	}

	public String getMarkerIcon(){
		return markerIcon;
	}

	public void setMarkerLat(String markerLat){
		this.markerLat = markerLat;
	}

	public String getMarkerLat(){
		return markerLat;
	}

	/**
	 * Prints fields in declaration order under their JSON key names, with null fields appearing as
	 * the word null.
	 */
	@Override
 	public String toString(){
		return 
			"DataPoiItem{" + 
			"marker_lng = '" + markerLng + '\'' + 
			",marker_desc = '" + markerDesc + '\'' + 
			",user_id = '" + userId + '\'' + 
			",group_id = '" + groupId + '\'' + 
			",marker_id = '" + markerId + '\'' + 
			",marker_visible = '" + markerVisible + '\'' + 
			",marker_name = '" + markerName + '\'' + 
			",marker_icon = '" + markerIcon + '\'' + 
			",marker_lat = '" + markerLat + '\'' + 
			"}";
		}
}
