/*
 * Gson fills this bean from a notes reply by the JSON keys named in the @SerializedName
 * annotations. The setters and getters only store and return the fields, and toString quotes each
 * field for logging.
 */
package id.velnorex.velnorex.Response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The notes of one object; dataNotes is read only when result is "true".
 */
public class ResponseObjectNote{

	/**
	 * A key that is missing from the JSON leaves this field null, so compare with
	 * "true".equals(result) rather than calling result.equals.
	 */
	@SerializedName("result")
	private String result;

	@SerializedName("msg")
	private String msg;

	/**
	 * The element type DataNotesObjectItem decides how each array entry is parsed. A missing key
	 * leaves this list null, not empty.
	 */
	@SerializedName("dataNotes")
	private List<DataNotesObjectItem> dataNotes;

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

	public void setDataNotes(List<DataNotesObjectItem> dataNotes){
		this.dataNotes = dataNotes;
	}

	public List<DataNotesObjectItem> getDataNotes(){
		return dataNotes;
	}

	@Override
 	public String toString(){
		return 
			"ResponseObjectNote{" + 
			"result = '" + result + '\'' + 
			",msg = '" + msg + '\'' + 
			",dataNotes = '" + dataNotes + '\'' + 
			"}";
		}
}
