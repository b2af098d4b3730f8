/*
 * Declares the remote API the app talks to as a Retrofit service interface. Each method maps to
 * one relative endpoint path, and Retrofit turns a call into an HTTP request whose response body
 * is converted into the declared response type. Most calls are form-encoded POSTs that carry the
 * f_device and f_token pair, then name their target by user_id, imei or event_id. Several methods
 * share a path but read the body into different types, so the same server reply can be parsed as
 * either model. The GET endpoints take no parameters, except the two route lookups, which send
 * query parameters instead of form fields.
 */
package id.velnorex.velnorex.InitRetrofit;

import id.velnorex.velnorex.Adapter.Value;
import id.velnorex.velnorex.Adapter.ValueEvent;
import id.velnorex.velnorex.Adapter.ValueObject;
import id.velnorex.velnorex.Response.ResponseCheckBilling;
import id.velnorex.velnorex.Response.ResponseCheckStatusApp;
import id.velnorex.velnorex.Response.ResponseGetAppVersion;
import id.velnorex.velnorex.Response.ResponseGetListDevice;
import id.velnorex.velnorex.Response.ResponseGetNoticeX;
import id.velnorex.velnorex.Response.ResponseHistoryDetail;
import id.velnorex.velnorex.Response.ResponseIcons;
import id.velnorex.velnorex.Response.ResponseLogin;
import id.velnorex.velnorex.Response.ResponseObjectDetail;
import id.velnorex.velnorex.Response.ResponseObjectExpand;
import id.velnorex.velnorex.Response.ResponseObjectHistory;
import id.velnorex.velnorex.Response.ResponseObjectNote;
import id.velnorex.velnorex.Response.ResponseObjectPoi;
import id.velnorex.velnorex.Response.ResponseObjectUser;
import id.velnorex.velnorex.Response.ResponseRegister;
import id.velnorex.velnorex.Response.ResponseRoute;
import id.velnorex.velnorex.Response.ResponseUserGroup;
import id.velnorex.velnorex.Response2.ResponseObjectHistoryNew;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface APIServices {

    //check status
    @GET("checkStatusApp")
    Call<ResponseCheckStatusApp> request_check_status_app();

    //app version
    @FormUrlEncoded
    @POST("getAppVersion")
    Call<ResponseGetAppVersion> request_app_version(@Field("username") String username);

    //login
    @FormUrlEncoded
    @POST("login")
    Call<ResponseLogin> request_login(
            @Field("f_device") String device,
            @Field("email") String email,
            @Field("password") String password,
            @Field("refreshedToken") String token);

    //login from head
    @FormUrlEncoded
    @POST("loginFromHead")
    Call<ResponseLogin> request_login_from_head(
            @Field("f_device") String device,
            @Field("email") String email,
            @Field("password") String password);

    //reset password
    @FormUrlEncoded
    @POST("sendEmail")
    Call<ResponseRegister> request_reset_password(@Field("email") String email);

    //register
    @FormUrlEncoded
    @POST("register")
    Call<ResponseRegister> request_register(
            @Field("username") String username,
            @Field("email") String email,
            @Field("password") String password,
            @Field("phone") String phone);

    //change password
    @FormUrlEncoded
    @POST("change_password")
    Call<ResponseRegister> request_change_password(
            @Field("f_device") String f_device,
            @Field("f_token") String f_token,
            @Field("user_id") String user_id,
            @Field("password_old") String password_old,
            @Field("password") String new_password);

    //change status app
    @FormUrlEncoded
    @POST("changeStatusApp")
    Call<ResponseRegister> request_change_status_app(
            @Field("f_device") String f_device,
            @Field("f_token") String f_token,
            @Field("user_id") String user_id,
            @Field("status") String status);

    //logout
    @FormUrlEncoded
    @POST("logout")
    Call<ResponseRegister> request_logout(
            @Field("f_device") String f_device);

    //get engine on
    @FormUrlEncoded
    @POST("engine_on")
    Call<ResponseRegister> request_engine_on(
            @Field("f_device") String f_device,
            @Field("f_token") String f_token,
            @Field("imei") String imei);

    //get engine off
    @FormUrlEncoded
    @POST("engine_off")
    Call<ResponseRegister> request_engine_off(
            @Field("f_device") String f_device,
            @Field("f_token") String f_token,
            @Field("imei") String imei);

    //get user detail
    @FormUrlEncoded
    @POST("getObjectUser")
    Call<ResponseObjectUser> request_get_object_user(
            @Field("f_device") String f_device,
            @Field("f_token") String f_token,
            @Field("user_id") String user_id);

    //get user side bar
    @FormUrlEncoded
    @POST("getObjectUser")
    Call<ValueObject> request_get_object_side(
            @Field("f_device") String f_device,
            @Field("f_token") String f_token,
            @Field("user_id") String user_id);

    //get user poi
    @FormUrlEncoded
    @POST("getObjectUserPoi")
    Call<ResponseObjectPoi> request_get_object_user_poi(
            @Field("f_device") String f_device,
            @Field("f_token") String f_token,
            @Field("user_id") String user_id);

    //check expired
    @FormUrlEncoded
    @POST("getObjectUserExpired")
    Call<ValueObject> request_get_object_expired(
            @Field("f_device") String f_device,
            @Field("f_token") String f_token,
            @Field("user_id") String user_id);

    //get gsm expired
    @FormUrlEncoded
    @POST("getGsmExpired")
    Call<ValueObject> request_get_gsm_expired(
            @Field("f_device") String f_device,
            @Field("f_token") String f_token,
            @Field("user_id") String user_id);

    //get object expand
    @FormUrlEncoded
    @POST("getObjectNav")
    Call<ResponseObjectExpand> request_get_object_expand(
            @Field("f_device") String f_device,
            @Field("f_token") String f_token,
            @Field("user_id") String user_id);

    //get user event
    @FormUrlEncoded
    @POST("getEventUser")
    Call<ValueEvent> request_get_event_user(
            @Field("f_device") String f_device,
            @Field("f_token") String f_token,
            @Field("user_id") String user_id);

    //search event
    @FormUrlEncoded
    @POST("searchEvent")
    Call<ValueEvent> request_search_event(
            @Field("f_device") String f_device,
            @Field("f_token") String f_token,
            @Field("user_id") String user_id,
            @Field("search") String search);

    //delete object
    @FormUrlEncoded
    @POST("delete_object")
    Call<ResponseRegister> request_object_delete(
            @Field("f_device") String f_device,
            @Field("f_token") String f_token,
            @Field("user_id") String user_id,
            @Field("imei") String imei);

    //get object note
    @FormUrlEncoded
    @POST("getObjectNote")
    Call<ResponseObjectNote> request_get_object_note(
            @Field("f_device") String f_device,
            @Field("f_token") String f_token,
            @Field("imei") String imei);

    //get history
    @FormUrlEncoded
    @POST("getObjectHistory")
    Call<ResponseObjectHistoryNew> request_object_history_new(
            @Field("f_device") String f_device,
            @Field("f_token") String f_token,
            @Field("imei") String imei,
            @Field("date_from") String date_from,
            @Field("date_to") String date_to);

    //get history
    @FormUrlEncoded
    @POST("getObjectHistory")
    Call<ResponseObjectHistory> request_object_history(
            @Field("f_device") String f_device,
            @Field("f_token") String f_token,
            @Field("imei") String imei,
            @Field("date_from") String date_from,
            @Field("date_to") String date_to);

    //get history detail
    @FormUrlEncoded
    @POST("getObjectHistoryDetail")
    Call<ResponseHistoryDetail> request_object_history_detail(
            @Field("f_device") String f_device,
            @Field("f_token") String f_token,
            @Field("imei") String imei,
            @Field("date_from") String date_from,
            @Field("date_to") String date_to);

    //get history
    @FormUrlEncoded
    @POST("getObjectHistory")
    Call<ResponseObjectHistory> request_object_history_2(
            @Field("f_device") String f_device,
            @Field("f_token") String f_token,
            @Field("imei") String imei,
            @Field("date_from") String date_from,
            @Field("date_to") String date_to);

    //send note
    @FormUrlEncoded
    @POST("sendNote")
    Call<ResponseRegister> request_send_note(
            @Field("f_device") String f_device,
            @Field("f_token") String f_token,
            @Field("id_from") String id_from,
            @Field("imei") String imei,
            @Field("note") String note);

    //get user list
    @FormUrlEncoded
    @POST("getListUserforObject")
    Call<Value> request_get_list_user_for_object(
            @Field("f_device") String f_device,
            @Field("f_token") String f_token,
            @Field("user_id") String user_id);

    /**
     * Takes the same three fields and returns the same Value model as
     * request_get_list_user_for_object, but posts to getListUser, so the two differ only in which
     * server endpoint builds the list. Neither takes a search term. Text filtering goes through
     * request_search_user, which adds a search field to the same user_id context and also reads
     * its reply into Value. A screen can therefore show the plain and the searched user lists with
     * one model and one adapter type.
     */
    @FormUrlEncoded
    @POST("getListUser")
    Call<Value> request_get_list_user(
            @Field("f_device") String f_device,
            @Field("f_token") String f_token,
            @Field("user_id") String user_id);

    //search user
    @FormUrlEncoded
    @POST("searchUser")
    Call<Value> request_search_user(
            @Field("f_device") String f_device,
            @Field("f_token") String f_token,
            @Field("user_id") String user_id,
            @Field("search") String search);

    //get object detail
    @FormUrlEncoded
    @POST("getObjectDetail")
    Call<ResponseObjectDetail> request_get_object_detail(
            @Field("f_device") String f_device,
            @Field("f_token") String f_token,
            @Field("imei") String imei,
            @Field("user_id") String user_id,
            @Field("can_show_expired") String can_show_expired);

    /**
     * Fetches the same ResponseObjectDetail as request_get_object_detail, but names the object by
     * event_id in place of imei, so the server resolves which object the event belongs to. The
     * other fields keep the same names and order, so a caller can switch between the two lookups
     * by changing only the identifier it passes. can_show_expired is a String like every other
     * field, so the flag reaches the server exactly as the caller writes it. Example: a call with
     * event_id "15" posts f_device, f_token, event_id=15, user_id and can_show_expired as one form
     * body.
     */
    @FormUrlEncoded
    @POST("getObjectDetailByEvent")
    Call<ResponseObjectDetail> request_get_object_detail_by_event(
            @Field("f_device") String f_device,
            @Field("f_token") String f_token,
            @Field("event_id") String event_id,
            @Field("user_id") String user_id,
            @Field("can_show_expired") String can_show_expired);

    //get list device
    @FormUrlEncoded
    @POST("getListDevice")
    Call<ResponseGetListDevice> request_get_list_device(
            @Field("f_device") String f_device,
            @Field("f_token") String f_token);

    //get list group
    @FormUrlEncoded
    @POST("getListGroup")
    Call<ResponseUserGroup> request_get_list_group(
            @Field("f_device") String f_device,
            @Field("f_token") String f_token,
            @Field("user_id") String user_id);

    //get list icon
    @FormUrlEncoded
    @POST("getListImage")
    Call<ResponseIcons> request_get_list_icon(
            @Field("f_device") String f_device,
            @Field("f_token") String f_token);

    //add expired date
    @FormUrlEncoded
    @POST("addExpiredDate")
    Call<ResponseRegister> request_add_expired_date(
            @Field("f_device") String f_device,
            @Field("f_token") String f_token,
            @Field("user_id") String user_id,
            @Field("imei") String imei);

    //search object
    @FormUrlEncoded
    @POST("searchObject")
    Call<ValueObject> request_search_object(
            @Field("f_device") String f_device,
            @Field("f_token") String f_token,
            @Field("user_id") String user_id,
            @Field("search") String search);

    //get object manage
    @FormUrlEncoded
    @POST("getObjectUserManage")
    Call<ValueObject> request_get_object_user_manage(
            @Field("f_device") String f_device,
            @Field("f_token") String f_token,
            @Field("user_id") String user_id);

    //insert object
    @FormUrlEncoded
    @POST("insert_object")
    Call<ResponseRegister> request_insert_object(
            @Field("f_device") String f_device,
            @Field("f_token") String f_token,
            @Field("user_id") String user_id,
            @Field("name") String name,
            @Field("imei") String imei,
            @Field("type_gps") String type_gps,
            @Field("sim_number") String sim_number,
            @Field("sim_number_expired") String sim_number_expired,
            @Field("odometer") String odometer,
            @Field("user_for") String user_for,
            @Field("group_for") String group_for,
            @Field("is_to_me") String is_to_me,
            @Field("icon") String icon,
            @Field("isSadap") String isSadap,
            @Field("teknisi") String teknisi,
            @Field("installasi") String installasi,
            @Field("catatan")String catatan,
            @Field("isEngineOff")String isEngineOff);

    //register sub account
    @FormUrlEncoded
    @POST("register_subacc")
    Call<ResponseRegister> request_reg_subacc(
            @Field("f_device") String f_device,
            @Field("f_token") String f_token,
            @Field("user_id") String user_id,
            @Field("imei") String imei,
            @Field("expired") String expired);

    //update object
    @FormUrlEncoded
    @POST("update_object")
    Call<ResponseRegister> request_update_object(
            @Field("f_device") String f_device,
            @Field("f_token") String f_token,
            @Field("user_id") String user_id,
            @Field("name") String name,
            @Field("imei") String imei,
            @Field("type_gps") String type_gps,
            @Field("sim_number") String sim_number,
            @Field("sim_number_expired") String sim_number_expired,
            @Field("imei_old") String imei_old,
            @Field("object_expired") String object_expired,
            @Field("user_for") String user_for,
            @Field("group_for") String group_for,
            @Field("is_to_me") String is_to_me,
            @Field("icon") String icon,
            @Field("isActive") String isActive,
            @Field("odometer") String odometer,
            @Field("isSadap") String isSadap,
            @Field("teknisi") String teknisi,
            @Field("installasi") String installasi,
            @Field("catatan")String catatan,
            @Field("isEngineOff")String isEngineOff);

    //update user
    @FormUrlEncoded
    @POST("update_user")
    Call<ResponseRegister> request_update_user(
            @Field("f_device") String f_device,
            @Field("f_token") String f_token,
            @Field("id") String id,
            @Field("username") String username,
            @Field("email") String email,
            @Field("password") String password,
            @Field("phone") String phone,
            @Field("active") String active,
            @Field("level") String level,
            @Field("limit") String limit,
            @Field("can_edit_obj_active") String can_edit_obj_active,
            @Field("account_expired") String account_expired,
            @Field("account_expired_dt") String account_expired_dt);

    //register user
    @FormUrlEncoded
    @POST("register_user")
    Call<ResponseRegister> request_register_user(
            @Field("f_device") String f_device,
            @Field("f_token") String f_token,
            @Field("id") String id,
            @Field("username") String username,
            @Field("email") String email,
            @Field("password") String password,
            @Field("phone") String phone,
            @Field("active") String active,
            @Field("level") String level);

    //for check user status
    @FormUrlEncoded
    @POST("user_check")
    Call<ResponseRegister> request_user_check(
            @Field("f_device") String f_device,
            @Field("f_token") String f_token,
            @Field("id") String id);

    //for delete user
    @FormUrlEncoded
    @POST("user_delete")
    Call<ResponseRegister> request_user_delete(
            @Field("f_device") String f_device,
            @Field("f_token") String f_token,
            @Field("id") String id);

    /**
     * Creates a group under the given user_id, with group_name as its label. Like most write calls
     * here, including the insert, update and delete calls for objects and users, it reads the
     * reply into ResponseRegister. That one class therefore serves as the shared result model for
     * these actions. Groups for a user are read back through request_get_list_group, which posts
     * the same f_device, f_token and user_id triple and reads the list into ResponseUserGroup.
     */
    @FormUrlEncoded
    @POST("insert_group")
    Call<ResponseRegister> request_insert_group(
            @Field("f_device") String f_device,
            @Field("f_token") String f_token,
            @Field("user_id") String user_id,
            @Field("group_name") String group_name);

    //set for post notify
    @FormUrlEncoded
    @POST("eventandsensor/index")
    Call<ResponseRegister> setup_notify(
            @Field("user_id") String user_id,
            @Field("is_checked") String is_checked);

    /**
     * Reads back the general notification setting that setup_notify writes to
     * eventandsensor/index. Each notification kind here comes as a pair: a save call that sends
     * user_id and is_checked, and a check call that sends only user_id. Overspeed uses
     * saveEventOverspeed with checkOverspeed, and power cut uses saveEventAki with checkAki.
     * Unlike most endpoints in this interface, none of these six send f_device or f_token, and
     * checkBilling below does the same. The check calls reply as ResponseRegister, so the current
     * state has to be read from that shared response model.
     */
    @FormUrlEncoded
    @POST("eventandsensor/check")
    Call<ResponseRegister> check_setup_notify(
            @Field("user_id") String user_id);

    //set for post notify overspeed
    @FormUrlEncoded
    @POST("eventandsensor/saveEventOverspeed")
    Call<ResponseRegister> setup_notify_overspeed(
            @Field("user_id") String user_id,
            @Field("is_checked") String is_checked);

    //check notify overspeed
    @FormUrlEncoded
    @POST("eventandsensor/checkOverspeed")
    Call<ResponseRegister> check_setup_notify_overspeed(
            @Field("user_id") String user_id);

    //set for post notify power cut
    @FormUrlEncoded
    @POST("eventandsensor/saveEventAki")
    Call<ResponseRegister> setup_notify_powercut(
            @Field("user_id") String user_id,
            @Field("is_checked") String is_checked);

    //check notify power cut
    @FormUrlEncoded
    @POST("eventandsensor/checkAki")
    Call<ResponseRegister> check_setup_notify_aki(
            @Field("user_id") String user_id);

    //check billing user
    @FormUrlEncoded
    @POST("checkBilling")
    Call<ResponseCheckBilling> check_billing(
            @Field("user_id") String user_id);

    //get notice
    @GET("welcome")
    Call<ResponseGetNoticeX> request_check_notice_x();

    //get route json
    @GET("json")
    Call<ResponseRoute> request_route(
            @Query("origin") String origin,
            @Query("destination") String dest,
            @Query("mode") String mode,
            @Query("avoid") String avoid);

    @GET("json")
    Call<ResponseRoute> request_route1(
            @Query("origin") String origin,
            @Query("destination") String dest,
            @Query("key") String key);
}
