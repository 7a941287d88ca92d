/*
 * Static helpers for the rest of the app. They read a picked contact's name and number, and turn a
 * file image Uri into a media store content Uri. They also recolour the dividers of date and time
 * pickers by reflection, mask a phone number, load an asset as text and read one query parameter
 * from a URL. The contact and asset helpers get their ContentResolver or AssetManager from
 * RMApplication.getInstance(), and both picker helpers finish in setDivideColor.
 */
package com.ld.jj.reception.utils;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import com.google.common.base.Splitter;
import com.ld.jj.reception.application.RMApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.Map;

/**
 * 公共方法
 */
public class CommUtils {

    //返回联系人的姓名和号码
    public static String[] getPhoneContacts(Uri uri) {
        // Slot 0 holds the display name and slot 1 the first phone number; slot 1 stays null when
        // the contact has no phone rows.
        String[] contact = new String[2];
        //得到ContentResolver对象
        ContentResolver cr = RMApplication.getInstance().getContentResolver();
        //取得电话本中开始一项的光标
        Cursor cursor = cr.query(uri, null, null, null, null);

        if (cursor != null) {
            // Only the first row of the picked Uri is read.
            cursor.moveToFirst();
            //取得联系人姓名
            int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
            contact[0] = cursor.getString(nameFieldColumnIndex);
            //取得电话号码
            String ContactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            // Phone numbers are kept in a separate table, looked up by the contact's _ID.
            Cursor phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + ContactId, null, null);
            if (phone != null) {
                if (phone.moveToFirst()) contact[1] = phone.getString(phone
                        .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                phone.close();
            }
            cursor.close();
        } else {
            // A null cursor gives null instead of an empty pair, so callers need a null check.
            return null;
        }
        return contact;
    }

    /**
     * 将 file 类型的图片 Uri 转换为媒体库的 content Uri
     *
     * @param intent
     * @param contentResolver
     * @return
     */
    public static Uri geturi(Intent intent, ContentResolver contentResolver) {
        Uri uri = intent.getData();
        String type = "" + intent.getType();
        // Only file-scheme Uris whose type contains image/ are converted; any other Uri is
        // returned unchanged. Prefixing "" turns a null type into "null", so contains cannot
        // throw.
        if ("file".equals(uri.getScheme()) && (type.contains("image/"))) {
            String path = uri.getEncodedPath();
            if (path != null) {
                path = Uri.decode(path);
                StringBuffer buff = new StringBuffer();
                // Builds the selection "(_data=?)" so the decoded path is matched as a bound
                // argument.
                buff.append("(").append(MediaStore.Images.ImageColumns.DATA).append("=").append("?")
                        .append(")");
                Cursor cur = contentResolver.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.ImageColumns._ID},
                        buff.toString(), new String[]{path}, null);
                int index = 0;
                // When several rows match, the last row's _ID is kept.
                for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {
                    index = cur.getInt(cur.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                }
                if (index != 0) {
                    Uri uri_temp = Uri
                            .parse("content://media/external/images/media/"
                                    + index);
                    if (uri_temp != null) {
                        uri = uri_temp;
                    }
                }
                cur.close();

            }
        }
        return uri;
    }

    public static void setDatePickerDividerColor(DatePicker datePicker, int dividerColor) {
        // Divider changing:

        // 获取 mSpinners
        LinearLayout llFirst = (LinearLayout) datePicker.getChildAt(0);

        // 获取 NumberPicker
        LinearLayout mSpinners = (LinearLayout) llFirst.getChildAt(0);
        for (int i = 0; i < mSpinners.getChildCount(); i++) {
            NumberPicker picker = (NumberPicker) mSpinners.getChildAt(i);
            setDivideColor(picker, dividerColor);
        }
    }

    public static void setTimePickerDividerColor(TimePicker timePicker, int dividerColor) {
        try {
            // 通过内部 id 获取时、分的 NumberPicker
            Class<?> idClass = Class.forName("com.android.internal.R$id");
            Field hour = idClass.getField("hour");
            hour.setAccessible(true);
            NumberPicker mHourSpinner = timePicker.findViewById(hour.getInt(null));
            setDivideColor(mHourSpinner, dividerColor);
            Field minute = idClass.getField("minute");
            minute.setAccessible(true);
            NumberPicker mMinuteSpinner = timePicker.findViewById(minute.getInt(null));
            setDivideColor(mMinuteSpinner, dividerColor);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setDivideColor(NumberPicker picker, int dividerColor) {
        // 通过反射设置 NumberPicker 的分割线
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            // Replaces the private mSelectionDivider drawable with a plain colour, then stops at
            // the first field with that name.
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    ColorDrawable colorDrawable = new ColorDrawable(dividerColor);
                    pf.set(picker, colorDrawable);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    public static String replaceTelHide(String phoneNumber) {
        // Null, empty and numbers of six characters or fewer come back unchanged.
        if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() <= 6) {
            return phoneNumber;
        }
        // The char array is used only for its length.
        char[] chars = new char[phoneNumber.length()];
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < chars.length; i++) {
            char myChar = phoneNumber.charAt(i);
            // Positions 3 to 6 inclusive become stars, e.g. 12345678901 becomes 123****8901.
            if (i >= 3 && i <= 6) {
                stringBuilder.append('*');
            } else {
                stringBuilder.append(myChar);
            }
        }
        return stringBuilder.toString();
    }

    //获取本地json
    public static String getJson(String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = RMApplication.getInstance().getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                // Lines are joined with no separator, so the line breaks are dropped; each line is
                // also logged under the tag AAA.
                stringBuilder.append(line);
                Log.d("AAA", line);
            }
            bf.close();
        } catch (IOException e) {
            // On a read failure the text gathered so far is returned, which is empty if the asset
            // could not be opened.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    //获取url上请求的参数子链接
    public static String getParam(String url, String param) {
        // With no '?', indexOf gives -1, so the whole URL is parsed as the query string.
        int queryIndex = url.indexOf("?");
        int length = url.length();
        String para = url.substring(queryIndex + 1, length);
        try {
            // E.g. "a?x=1&y=2" with "y" gives "2". Splitter throws IllegalArgumentException for an
            // entry without exactly one '=' or for a repeated key, and that becomes null; a
            // missing key also gives null.
            Map<String, String> map = Splitter.on("&").withKeyValueSeparator("=").split(para);
            return map.get(param);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
