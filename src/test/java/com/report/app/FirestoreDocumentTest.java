/*
 * Round-trips the user's liked and followed lists through FirestoreUtility. The lists are put in
 * Hawk and written out, then removed from Hawk and read back, which must restore them under the
 * same keys. Each FirestoreUtility call is followed by idling the main looper, so its callbacks
 * run before the next step starts.
 */
package com.report.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.provider.Settings;

import com.orhanobut.hawk.Hawk;
import com.report.app.utility.FirestoreUtility;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** A Firestore document written through FirestoreUtility is read back by it. */
public class FirestoreDocumentTest extends AppTest {

    @Test
    public void likedAndFollowedListsComeBack() {
        Context context = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4e60"); // a device has one
        Hawk.put("USER_LOGIN_ACCOUNT_USERNAME", "stubuser");
        Hawk.put("USER_LIKE_LIST", new ArrayList<>(Arrays.asList("video1", "video2")));
        Hawk.put("USER_FOLLOWER_LIST", new ArrayList<>(Arrays.asList("user1")));
        FirestoreUtility.shared.setUserLikedOrFollowedList(context);
        shadowOf(Looper.getMainLooper()).idle();

        // The lists are deleted before reading back, so the assertions below can only pass if
        // getUserLikedOrFollowedList wrote the values into Hawk again.
        Hawk.delete("USER_LIKE_LIST");
        Hawk.delete("USER_FOLLOWER_LIST");
        FirestoreUtility.shared.getUserLikedOrFollowedList(context);
        shadowOf(Looper.getMainLooper()).idle();

        List<String> liked = Hawk.get("USER_LIKE_LIST");
        List<String> followed = Hawk.get("USER_FOLLOWER_LIST");
        // The liked list is compared as a set, so its order is not checked. The followed list has
        // a single entry and is compared as a list.
        assertEquals(new HashSet<>(Arrays.asList("video1", "video2")), new HashSet<>(liked));
        assertEquals(Arrays.asList("user1"), followed);
    }
}
