/*
 * Unit tests for CommUtils and UserData under Robolectric: reading one query parameter from a URL,
 * looking up a contact's name and number through a fake contacts provider, masking a phone number,
 * reading an asset as text, and a UserData round trip through a Parcel.
 */
package com.ld.jj.reception.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Parcel;
import android.provider.ContactsContract;

import com.ld.jj.reception.data.UserData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommUtilsTest {

    @Test
    public void getParamReadsTheQuery() {
        String url = "http://webapp.reception.example/page?shopId=S1&tel=138";
        // getParam gives the value for a key found once; a missing key, a URL with no query, and a
        // key given twice, as tel=138 and tel=139, all give null.
        assertEquals("138", CommUtils.getParam(url, "tel"));
        assertNull(CommUtils.getParam(url, "token"));
        assertNull(CommUtils.getParam("http://webapp.reception.example/page", "tel"));
        assertNull(CommUtils.getParam(url + "&tel=139", "tel"));
    }

    /** A contacts provider: contact 8 has a phone number, the others have none. */
    public static class ContactsProvider extends ContentProvider {
        /**
         * Every cursor the provider hands out, kept so the test can check that CommUtils closed
         * each one.
         */
        final List<Cursor> cursors = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "display_name", "data1"});
            // A query on any URI other than the phone table returns one row for the contact named
            // in the URI's last segment, with no number; a phone query returns a row only when the
            // selection ends in =8.
            if (!uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI)) {
                cursor.addRow(new Object[]{uri.getLastPathSegment(), "小王", null});
            } else if (selection.endsWith("=8")) {
                cursor.addRow(new Object[]{"8", "小王", "13800000008"});
            }
            cursors.add(cursor);
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void getPhoneContactsReadsNameAndNumber() {
        // Registered under the contacts authority, so CommUtils' queries reach this provider.
        ContactsProvider contacts = Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        String[] contact = CommUtils.getPhoneContacts(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "8"));
        assertArrayEquals(new String[]{"小王", "13800000008"}, contact);
        contact = CommUtils.getPhoneContacts(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7"));
        assertArrayEquals(new String[]{"小王", null}, contact);
        // Two lookups made four queries, so each lookup queries the contact and then its phones,
        // and every cursor was closed.
        assertEquals(4, contacts.cursors.size());
        for (Cursor cursor : contacts.cursors) {
            assertTrue(cursor.isClosed());
        }
    }

    @Test
    public void replaceTelHideMasksDigitsFourToSeven() {
        // The fourth to seventh characters become asterisks: 13800000001 gives 138****0001, while
        // a six-character string comes back unchanged.
        assertEquals("138****0001", CommUtils.replaceTelHide("13800000001"));
        assertEquals("123456", CommUtils.replaceTelHide("123456"));
    }

    @Test
    public void getJsonReadsAnAsset() {
        assertTrue(CommUtils.getJson("loading.json").startsWith("{\"v\":"));
    }

    @Test
    public void userDataSurvivesAParcel() {
        // An empty parcel serves only to obtain a UserData instance to fill.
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
        // Writing leaves the position at the end, so reading must start again from zero.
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
