/*
 * Holds one user account record entirely as strings, including counts, limits, flags and expiry
 * values, so any numeric or boolean meaning has to be parsed by the caller. Every field has a
 * getter and none has a setter.
 */
package id.velnorex.velnorex.Adapter;

public class DataUser {

    String id;
    String username;
    String email;
    String password;
    String active;
    String info;
    String privileges;

    String count_object_manager;
    String obj_limit_num;
    String count_object;
    String can_edit_obj_active;
    String count_object_user;

    /**
     * account_expire and account_expire_dt are separate strings; nothing in this class links one
     * to the other.
     */
    String account_expire;
    String account_expire_dt;

    public String getUsername() {
        return username;
    }

    public String getCount_object_manager() {
        return count_object_manager;
    }

    public String getCount_object_user() {
        return count_object_user;
    }

    public String getCan_edit_obj_active() {
        return can_edit_obj_active;
    }

    public String getObj_limit_num() {
        return obj_limit_num;
    }

    public String getCount_object() {
        return count_object;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getActive() {
        return active;
    }

    public String getInfo() {
        return info;
    }

    public String getPrivileges() {
        return privileges;
    }

    /**
     * Returns the id field; the getter name differs from the field name.
     */
    public String getUserid() {
        return id;
    }
    public String getAccount_expire() {
        return account_expire;
    }

    public String getAccount_expire_dt() {
        return account_expire_dt;
    }
}
