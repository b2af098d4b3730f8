/*
 * Gson model wrapping a single string under the "points" key; the setter and getter pass it
 * through unchanged, and toString quotes it.
 */
package id.velnorex.velnorex.Response;

import com.google.gson.annotations.SerializedName;

/**
 * points is the route as an encoded polyline.
 */
public class OverviewPolyline{

	@SerializedName("points")
	private String points;

	public void setPoints(String points){
		this.points = points;
	}

	public String getPoints(){
		return points;
	}

	@Override
 	public String toString(){
		return 
			"OverviewPolyline{" + 
			"points = '" + points + '\'' + 
			"}";
		}
}
