/*
 * Gson fills this bean from a points-of-interest reply by the keys in its @SerializedName
 * annotations. The accessors only store and return the fields, and toString quotes each field for
 * logging.
 */
package id.velnorex.velnorex.Response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's points of interest; dataPoi is read only when result is "true".
 */
public class ResponseObjectPoi{

	@SerializedName("result")
	private String result;

	@SerializedName("msg")
	private String msg;

	/**
	 * A reply without this key leaves the list null, not empty, so check for null before
	 * iterating. Each entry is parsed as a DataPoiItem.
	 */
	@SerializedName("dataPoi")
	private List<DataPoiItem> dataPoi;

	public void setResult(String result){
		this.result = result;
	}

	public String getResult(){
		return result;
	}

	public void setMsg(String msg){
		this.msg = msg;
	}

	public String getMsg(){
		return msg;
	}

	public void setDataPoi(List<DataPoiItem> dataPoi){
		this.dataPoi = dataPoi;
	}

	public List<DataPoiItem> getDataPoi(){
		return dataPoi;
	}

	@Override
 	public String toString(){
		return 
			"ResponseObjectPoi{" + 
			"result = '" + result + '\'' + 
			",msg = '" + msg + '\'' + 
			",dataPoi = '" + dataPoi + '\'' + 
			"}";
		}
}
