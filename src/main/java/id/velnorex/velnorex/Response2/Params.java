/*
 * Gson data holder for the params object nested inside each stop item. All twelve fields are
 * strings bound to lowercase JSON keys. Gson leaves any key that isn't sent as null and ignores
 * JSON keys that have no matching field. The setters and getters only store and return values
 * without checks, and toString lists every field in declaration order.
 */
package id.velnorex.velnorex.Response2;

import com.google.gson.annotations.SerializedName;

public class Params{

	/**
	 * This stays a string even when the JSON carries a number, because Gson accepts a numeric JSON
	 * value for a String field.
	 */
	@SerializedName("bats")
	private String bats;

	@SerializedName("acc")
	private String acc;

	@SerializedName("gpslev")
	private String gpslev;

	@SerializedName("mnc")
	private String mnc;

	@SerializedName("defense")
	private String defense;

	@SerializedName("gsmlev")
	private String gsmlev;

	@SerializedName("batl")
	private String batl;

	@SerializedName("pump")
	private String pump;

	@SerializedName("track")
	private String track;

	@SerializedName("mcc")
	private String mcc;

	@SerializedName("cellid")
	private String cellid;

	@SerializedName("lac")
	private String lac;

	public void setBats(String bats){
		this.bats = bats;
	}

	public String getBats(){
		return bats;
	}

	public void setAcc(String acc){
		this.acc = acc;
	}

	public String getAcc(){
		return acc;
	}

	public void setGpslev(String gpslev){
		this.gpslev = gpslev;
	}

	public String getGpslev(){
		return gpslev;
	}

	public void setMnc(String mnc){
		this.mnc = mnc;
	}

	public String getMnc(){
		return mnc;
	}

	public void setDefense(String defense){
		this.defense = defense;
	}

	public String getDefense(){
		return defense;
	}

	public void setGsmlev(String gsmlev){
		this.gsmlev = gsmlev;
	}

	public String getGsmlev(){
		return gsmlev;
	}

	public void setBatl(String batl){
		this.batl = batl;
	}

	public String getBatl(){
		return batl;
	}

	public void setPump(String pump){
		this.pump = pump;
	}

	public String getPump(){
		return pump;
	}

	public void setTrack(String track){
		this.track = track;
	}

	public String getTrack(){
		return track;
	}

	public void setMcc(String mcc){
		this.mcc = mcc;
	}

	public String getMcc(){
		return mcc;
	}

	public void setCellid(String cellid){
		this.cellid = cellid;
	}

	public String getCellid(){
		return cellid;
	}

	public void setLac(String lac){
		this.lac = lac;
	}

	public String getLac(){
		return lac;
	}

	/**
	 * Fields print in declaration order, and null values appear as the text null inside the
	 * quotes. For example, JSON {"acc":"1"} yields Params{bats = 'null',acc = '1',...}.
	 */
	@Override
	public String toString(){
		return
				"Params{" + 
						"bats = '" + bats + '\'' + 
						",acc = '" + acc + '\'' + 
						",gpslev = '" + gpslev + '\'' + 
						",mnc = '" + mnc + '\'' + 
						",defense = '" + defense + '\'' + 
						",gsmlev = '" + gsmlev + '\'' + 
						",batl = '" + batl + '\'' + 
						",pump = '" + pump + '\'' + 
						",track = '" + track + '\'' + 
						",mcc = '" + mcc + '\'' + 
						",cellid = '" + cellid + '\'' + 
						",lac = '" + lac + '\'' + 
						"}";
	}
}
