package com.zentatix.youxi.data;

import java.io.Serializable;

/**
 * A user's profile as the server sends it (yx/user/info/query); JSON keys are the field names.
 * sex is "男" or "女"; image is the avatar URL; laber is the signature line. Serializable because
 * it travels in the "user_info" extra.
 */
public class UserInfo implements Serializable {
    /**
     * Fixed, so adding a field does not by itself make older serialized copies unreadable.
     */
    private static final long serialVersionUID = 1L;

    private String image;
    private String nickName;
    private String sex;
    private String birthday;
    private String laber;
    private String province;
    private String city;
    private String area;
    /**
     * Stays 0 when the JSON has no score key.
     */
    private int score;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getLaber() {
        return laber;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public int getScore() {
        return score;
    }
}
