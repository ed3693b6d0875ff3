package com.norlavel.sign;

/**
 * The signed-in user as the server sends it (Gson fields); AccountManager keeps it in
 * SharedPreferences as JSON. VIP state follows the expiry time, so it lapses on its own.
 */
public class UserInfo {
    private int id;
    private String userId;
    private String name;
    private String nickname;
    private String avatar;
    private String introduction;
    private String contact;
    private String token;
    /** VIP expiry in epoch milliseconds; 0 for users who never were VIP. */
    private long vipExpireTime;
    /** Ink coins ("墨点") the user holds. */
    private int coin;
    private long signTime;
    /** Days signed in a row, as the server counts them; getDay reads the same value. */
    private int signDays;
    private int level;
    private boolean authorized;
    private boolean firstLogin;

    public int getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAvatarUrl() {
        return avatar;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getContact() {
        return contact;
    }

    public String getToken() {
        return token;
    }

    public boolean isVip() {
        return vipExpireTime > System.currentTimeMillis();
    }

    public long getExpireTime() {
        return vipExpireTime;
    }

    /** Milliseconds of VIP left; 0 when not VIP. */
    public long getVipRemainTime() {
        return Math.max(0, vipExpireTime - System.currentTimeMillis());
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    /** The coin balance. */
    public Integer getBalance() {
        return coin;
    }

    public long getSignTime() {
        return signTime;
    }

    public void setSignTime(long signTime) {
        this.signTime = signTime;
    }

    public int getSignDays() {
        return signDays;
    }

    public void setSignDays(int signDays) {
        this.signDays = signDays;
    }

    /** The check-in day the user reached: signDays under the name MeetActivity reads. */
    public int getDay() {
        return signDays;
    }

    /** The user's level as the server rates it. */
    public int getLevel() {
        return level;
    }

    public boolean isAuthorized() {
        return authorized;
    }

    public boolean isFirstLogin() {
        return firstLogin;
    }

    public void setFirstLogin(boolean firstLogin) {
        this.firstLogin = firstLogin;
    }
}
