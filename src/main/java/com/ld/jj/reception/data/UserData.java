/*
 * Carries a user's id, name, token, image name and path, sex and tourist flag, and lets Android
 * pass it between components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * fields in the same order, which puts Sex last, after the tourist byte. CREATOR is what the
 * platform calls to rebuild instances from a Parcel.
 */
package com.ld.jj.reception.data;

import android.os.Parcel;
import android.os.Parcelable;

public class UserData implements Parcelable {
    private String UserId;
    private String UserName;
    private String Token;
    private String ImageName;
    private String ImagePath;
    private String Sex;
    private boolean IsTourist;

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }


    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }


    public String getImageName() {
        return ImageName;
    }

    public void setImageName(String imageName) {
        ImageName = imageName;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public void setImagePath(String imagePath) {
        ImagePath = imagePath;
    }


    /**
     * Returns the same field as getIsTourist below, so either accessor gives the same value.
     */
    public boolean isIsTourist() {
        return IsTourist;
    }

    public void setIsTourist(boolean isTourist) {
        IsTourist = isTourist;
    }

    public boolean getIsTourist() {
        return IsTourist;
    }

    @Override
    public int describeContents() {
        // Zero states that no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.UserId);
        dest.writeString(this.UserName);
        dest.writeString(this.Token);
        dest.writeString(this.ImageName);
        dest.writeString(this.ImagePath);
        // The flag travels as byte 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte(this.IsTourist ? (byte) 1 : (byte) 0);
        dest.writeString(this.Sex);
    }

    protected UserData(Parcel in) {
        this.UserId = in.readString();
        this.UserName = in.readString();
        this.Token = in.readString();
        this.ImageName = in.readString();
        this.ImagePath = in.readString();
        this.IsTourist = in.readByte() != 0;
        // Read after the tourist byte, matching its write position. Moving either side alone would
        // misalign Sex and the tourist flag.
        this.Sex = in.readString();
    }

    public static final Parcelable.Creator<UserData> CREATOR = new Parcelable.Creator<UserData>() {
        @Override
        public UserData createFromParcel(Parcel source) {
            return new UserData(source);
        }

        @Override
        public UserData[] newArray(int size) {
            // Returns an array of nulls of the requested length for the platform to fill.
            return new UserData[size];
        }
    };
}
