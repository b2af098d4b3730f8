/*
 * Top-level Gson model for a billing-check reply. It holds a result and msg pair plus the keys
 * bank, jumlah, manager, no_rek, is_close, tempo, no_telp and atas_nama, all as Strings. Fields
 * are set by reflection from the keys named in each @SerializedName, so the setters only matter
 * for code that builds a response by hand.
 */
package id.velnorex.velnorex.Response;

import com.google.gson.annotations.SerializedName;

public class ResponseCheckBilling {

	@SerializedName("result")
	private String result;

	@SerializedName("msg")
	private String msg;

	@SerializedName("bank")
	private String bank;

	/**
	 * jumlah arrives as text, so any arithmetic on it needs an explicit parse. A missing key
	 * leaves it null rather than zero.
	 */
	@SerializedName("jumlah")
	private String jumlah;

	@SerializedName("manager")
	private String manager;

	@SerializedName("no_rek")
	private String noRek;

	@SerializedName("is_close")
	private String isClose;

	@SerializedName("tempo")
	private String tempo;

	@SerializedName("no_telp")
	private String noTelp;

	@SerializedName("atas_nama")
	private String atasNama;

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

	public void setBank(String bank){
		this.bank = bank;
	}

	public String getBank(){
		return bank;
	}

	public void setJumlah(String jumlah){
		this.jumlah = jumlah;
	}

	public String getJumlah(){
		return jumlah;
	}

	public void setManager(String manager){
		this.manager = manager;
	}

	public String getManager(){
		return manager;
	}

	public void setNoRek(String noRek){
		this.noRek = noRek;
	}

	public String getNoRek(){
		return noRek;
	}

	public void setIsClose(String isClose){
		this.isClose = isClose;
	}

	public String getIsClose(){
		return isClose;
	}

	public void setTempo(String tempo){
		this.tempo = tempo;
	}

	public String getTempo(){
		return tempo;
	}

	public void setNoTelp(String noTelp){
		this.noTelp = noTelp;
	}

	public String getNoTelp(){
		return noTelp;
	}

	public void setAtasNama(String atasNama){
		this.atasNama = atasNama;
	}

	public String getAtasNama(){
		return atasNama;
	}

	/**
	 * Labels values by JSON key, so noRek and isClose print as no_rek and is_close, which matches
	 * the wire format when comparing logs.
	 */
	@Override
 	public String toString(){
		return 
			"ResponseCheckBilling{" + 
			"result = '" + result + '\'' + 
			",msg = '" + msg + '\'' + 
			",bank = '" + bank + '\'' + 
			",jumlah = '" + jumlah + '\'' + 
			",manager = '" + manager + '\'' + 
			",no_rek = '" + noRek + '\'' + 
			",is_close = '" + isClose + '\'' + 
			",tempo = '" + tempo + '\'' + 
			",no_telp = '" + noTelp + '\'' + 
			",atas_nama = '" + atasNama + '\'' + 
			"}";
		}
}
