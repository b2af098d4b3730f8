/*
 * Holds one entry of a directions reply's routes array. The snake_case JSON key
 * "overview_polyline" differs from the Java field name, so the annotation is what links the two.
 */
package id.velnorex.velnorex.Response;

import com.google.gson.annotations.SerializedName;

public class RoutesItem{

	@SerializedName("overview_polyline")
	private OverviewPolyline overviewPolyline;

	public void setOverviewPolyline(OverviewPolyline overviewPolyline){
		this.overviewPolyline = overviewPolyline;
	}

	public OverviewPolyline getOverviewPolyline(){
		return overviewPolyline;
	}

	@Override
 	public String toString(){
		return 
			"RoutesItem{" + 
			"overview_polyline = '" + overviewPolyline + '\'' + 
			"}";
		}
}
