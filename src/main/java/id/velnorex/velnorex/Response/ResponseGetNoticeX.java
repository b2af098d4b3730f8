/*
 * Wraps a boolean result flag and one nested DataNotice object, which Gson parses from the result
 * and dataNotice keys.
 */
package id.velnorex.velnorex.Response;

import com.google.gson.annotations.SerializedName;

public class ResponseGetNoticeX {

	/**
	 * This is a primitive boolean, so a reply lacking the result key reads as false rather than
	 * null.
	 */
	@SerializedName("result")
	private boolean result;

	@SerializedName("dataNotice")
	private DataNotice dataNotice;

	public void setResult(boolean result){
		this.result = result;
	}

	public boolean isResult(){
		return result;
	}

	public void setDataNotice(DataNotice dataNotice){
		this.dataNotice = dataNotice;
	}

	public DataNotice getDataNotice(){
		return dataNotice;
	}

	@Override
 	public String toString(){
		return 
			"ResponseGetNoticeX{" + 
			"result = '" + result + '\'' + 
			",dataNotice = '" + dataNotice + '\'' + 
			"}";
		}
}
