/*
 * Holds the values a map marker keeps as its tag, so a tap can recover the object or stop behind
 * it. Each field starts null and changes only through its own setter. Getters return exactly what
 * was set, with no defaults, so fields never set read as null.
 */
package id.velnorex.velnorex.Helper;

/**
 * What a map marker carries as its tag: an object's position and data, or a stop's times.
 */
public class MarkerTag {

    /**
     * A boxed Double, so an unset coordinate reads as null, and unboxing it into a double throws
     * NullPointerException.
     */
    private Double lat;
    private Double lon;
    /**
     * Speed, odometer and the stop times are kept as text exactly as given; nothing here formats
     * or parses them.
     */
    private String speed;
    private String odo;
    private String imei;
    private String name;
    private String stopStart;
    private String stopEnd;
    private String stopDuration;

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getlat() {
        return lat;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public Double getLon() {
        return lon;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getSpeed() {
        return speed;
    }

    public void setOdo(String odo) {
        this.odo = odo;
    }

    public String getOdo() {
        return odo;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getImei() {
        return imei;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setStopStart(String stopStart) {
        this.stopStart = stopStart;
    }

    public String getStopStart() {
        return stopStart;
    }

    public void setStopEnd(String stopEnd) {
        this.stopEnd = stopEnd;
    }

    public String getStopEnd() {
        return stopEnd;
    }

    public void setStopDuration(String stopDuration) {
        this.stopDuration = stopDuration;
    }

    public String getStopDuration() {
        return stopDuration;
    }
}
