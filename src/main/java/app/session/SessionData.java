/*
 * Holds the current session's token, code and profile fields in one process-wide object reached
 * through getInstance(). Values live only in memory; string fields start empty and the code starts
 * at -1 until set, so readers see those defaults before a session is filled in.
 */
package app.session;

public class SessionData {

    /**
     * Created on the first getInstance() call and kept for the life of the process.
     */
    private static SessionData mInstance;

    private String token = "";
    private int code = -1;
    private String title="";
    private String city="";
    private String region="";
    private String country="";
    private String email = "";
    private String phone = "";
    private String imageUrl = "";
    private String nickname = "";

    public void setCode(int code) {
        this.code = code;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getRegion() {
        return region;
    }

    public String getCity(){
        return city;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPhone() {
        return phone;
    }

    public String getToken() {
        return token;
    }

    public void setImageUrl(String url) {
        imageUrl = url;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
    }

    public String getEmail() { return email; }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }


    public String getCountry() {
        return this.country;
    }

    /**
     * Lazily creates the single instance; every caller after the first gets the same object and so
     * the same field values.
     */
    public static SessionData getInstance() {

        if (mInstance == null) {
            mInstance = new SessionData();
        }

        return mInstance;
    }
}
