package id.velnorex.velnorex.Response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A directions reply: routes is empty when no route was found.
 */
public class ResponseRoute{

	@SerializedName("routes")
	private List<RoutesItem> routes;

	public void setRoutes(List<RoutesItem> routes){
		this.routes = routes;
	}

	public List<RoutesItem> getRoutes(){
		return routes;
	}

	@Override
 	public String toString(){
		return 
			"ResponseRoute{" + 
			"routes = '" + routes + '\'' + 
			"}";
		}
}
