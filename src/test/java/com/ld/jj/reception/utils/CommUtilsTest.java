package com.ld.jj.reception.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.ld.jj.reception.data.UserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommUtilsTest {

    @Test
    public void getParamReadsTheQuery() {
        String url = "http://webapp.reception.example/page?shopId=S1&tel=138";
        assertEquals("138", CommUtils.getParam(url, "tel"));
        assertNull(CommUtils.getParam(url, "token"));
    }

    @Test
    public void replaceTelHideMasksDigitsFourToSeven() {
        assertEquals("138****0001", CommUtils.replaceTelHide("13800000001"));
        assertEquals("123456", CommUtils.replaceTelHide("123456"));
    }

    @Test
    public void getJsonReadsAnAsset() {
        assertTrue(CommUtils.getJson("loading.json").startsWith("{\"v\":"));
    }

    @Test
    public void userDataSurvivesAParcel() {
        UserData user = UserData.CREATOR.createFromParcel(Parcel.obtain());
        user.setUserId("U1");
        user.setUserName("小王");
        user.setToken("T");
        user.setImageName("a.jpg");
        user.setImagePath("/img");
        user.setIsTourist(true);
        user.setSex("女");
        Parcel parcel = Parcel.obtain();
        user.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        UserData back = UserData.CREATOR.createFromParcel(parcel);
        assertEquals("U1", back.getUserId());
        assertEquals("小王", back.getUserName());
        assertEquals("T", back.getToken());
        assertEquals("a.jpg", back.getImageName());
        assertEquals("/img", back.getImagePath());
        assertTrue(back.getIsTourist());
        assertEquals("女", back.getSex());
    }
}
