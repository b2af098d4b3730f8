package id.velnorex.velnorex.Response;

/**
 * Nothing reads this reply beyond result and msg, the shape of ResponseRegister.
 */
public class ResponseHistoryDetail extends ResponseRegister {
}
