package com.dormetec.hindichristiansongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.startapp.android.publish.b4a.AdWrapper;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collections;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * This app's package name in upper case; the first test still sees main match it and log it in
     * lower case.
     */
    private static final String PACKAGE = "COM.DORMETEC.HINDICHRISTIANSONGS";
    /**
     * Per-app settings that make main show StartApp and Adbuddiz in these tests; ADTOAPP below
     * makes it show AdtoApp instead.
     */
    private static final String STARTAPP_AND_ADBUDDIZ = "{\"\": \"\", \"aa\": \"off\"}";
    private static final String ADTOAPP = "{\"\": \"off\", \"aa\": \"\"}";
    private ActivityController<main> controller;
    private main activity;

    @Before
    public void launch() {
        controller = Launch.launch();
        activity = controller.get();
        // Clearing the log after launch drops the startup lines, so the counts in each test cover
        // only what that test triggers.
        ShadowLog.clear();
    }

    /** Writes the encrypted ad settings file where main reads it, under the setting file's password "". */
    private void writeAdSettings(String groups, String all) throws Exception {
        // Builds the same path from main's own fields, and creates the folder in case the sandbox
        // has none yet.
        File file = new File(activity._internaldirpath, activity._jsonfoldername + "/" + activity._jsonsettingfile);
        file.getParentFile().mkdirs();
        // A "single" list of per-app groups and an "all" entry, each holding its settings under
        // "1", the number the tests pass to _showads.
        String json = "{\"\": {\"single\": [" + groups + "], \"all\": {\"1\": " + all + "}}}";
        // The AES-128 key is the first 16 of the 32 bytes of the SHA-256 digest of the empty
        // password.
        byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(new byte[0]), 16);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        // PKCS5 padding rounds the JSON length up to the next multiple of 16, adding a whole block
        // when it is already aligned: 40 bytes become 48, and 48 become 64.
        byte[] data = cipher.doFinal(json.getBytes(StandardCharsets.UTF_8));
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            // A 4-byte big-endian length is written ahead of the ciphertext.
            out.writeInt(data.length);
            out.write(data);
        }
    }

    /**
     * One group entry: a list holding the one app name, plus its settings under "1".
     */
    private static String group(String app, String settings) {
        return "{\"groups\": [\"" + app + "\"], \"1\": " + settings + "}";
    }

    /**
     * Counts exact whole-line matches, so a line logged twice counts as 2.
     */
    private static int count(String line) {
        return Collections.frequency(Launch.log(), line);
    }

    @Test
    public void firstGroupListingTheAppElseAllChoosesTheNetwork() throws Exception {
        // Groups in order: another app, this app with StartApp and Adbuddiz, then this app again
        // with AdtoApp; "all" also says AdtoApp. Only the second group's networks show, so the
        // first group naming the app wins over later groups and over "all".
        writeAdSettings(group("other.app", ADTOAPP) + "," + group(PACKAGE, STARTAPP_AND_ADBUDDIZ) + "," + group(PACKAGE, ADTOAPP), ADTOAPP);
        main._showads(1);
        assertTrue(Launch.log().contains("App in group: " + PACKAGE.toLowerCase()));
        assertEquals(1, count("Show StartApp..."));
        assertEquals(1, count("Show Adbuddiz..."));
        assertEquals(2, count("StartApp showAd"));
        assertEquals(0, count("Show AdtoApp"));
        assertFalse(main._adtoapp_showad);

        ShadowLog.clear();
        // No group names this app now, so the "all" settings decide, and the log must hold exactly
        // these two lines.
        writeAdSettings(group("other.app", STARTAPP_AND_ADBUDDIZ), ADTOAPP);
        main._showads(1);
        assertEquals(Arrays.asList("Show AdtoApp", "AdToApp showInterstitial"), Launch.log());
        // Once AdtoApp is chosen, its first-load event shows the interstitial again; in
        // adEventsRunMainsSubs the same event after a plain launch shows none.
        main.processBA.raiseEvent(null, "InterstitialAC_OnFirstInterstitialLoad", "placement", "tag");
        assertEquals(2, count("AdToApp showInterstitial"));
        assertFalse(main._adtoapp_showad);
    }

    /**
     * Clears the log, pauses and resumes main through its controller, then runs the main looper so
     * that anything main posted has run before the log is read.
     */
    private java.util.List<String> pauseAndResume() {
        ShadowLog.clear();
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        return Launch.log();
    }

    @Test
    public void pauseAndResumeFollowTheChosenNetworks() throws Exception {
        String pause = "** Activity (main) Pause, UserClosed = false **", resume = "** Activity (main) Resume **";
        // With no settings file written, both pause and resume log the StartApp line and then the
        // MobileCore default.
        assertEquals(Arrays.asList(pause, "StartApp onPause", "Show MobileCore as Default",
                resume, "StartApp onResume", "Show MobileCore as Default"), pauseAndResume());
        // The file is written between cycles and the very next pause already follows it, so main
        // has read it again by then.
        writeAdSettings("", ADTOAPP);
        assertEquals(Arrays.asList(pause, "StartApp onPause", "AdToApp onPause",
                resume, "StartApp onResume", "AdToApp onResume"), pauseAndResume());
        // With StartApp and Adbuddiz chosen, both pause and resume log the StartApp line twice.
        writeAdSettings("", STARTAPP_AND_ADBUDDIZ);
        assertEquals(Arrays.asList(pause, "StartApp onPause", "StartApp onPause",
                resume, "StartApp onResume", "StartApp onResume"), pauseAndResume());
    }

    @Test
    public void adEventsRunMainsSubs() throws Exception {
        // Right after launch, with no settings written, the first-load event shows no
        // interstitial.
        main.processBA.raiseEvent(null, "InterstitialAC_OnFirstInterstitialLoad", "placement", "tag");
        assertEquals(0, count("AdToApp showInterstitial"));
        main.processBA.raiseEvent(null, "AdBuddizDelegate_rewardedVideo_didComplete");
        AlertDialog reward = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(reward.isShowing());
        assertEquals("Reward", shadowOf(reward).getTitle().toString());
        main.processBA.raiseEvent(null, "InterstitialAC_OnInterstitialClicked", "placement", "tag");
        main.processBA.raiseEvent(null, "AdDisplayListener_AdNotDisplayed", new AdWrapper());
        main.processBA.raiseEvent(null, "BannerAC_BannerClicked");
        assertTrue(Launch.log().containsAll(Arrays.asList("Interstitial Clicked",
                "Ad Not Displayed: " + new AdWrapper().getNotDisplayedReason(), "Banner Clicked")));
    }

    @Test
    public void subsThatOtherModulesCallRunAgainstTheStandIns() throws Exception {
        main._loadstartappad();
        main._loadrewardedvideo();
        main._showbannerad();
        assertEquals(Arrays.asList("StartApp loadAd", "StartApp loadAd REWARDED_VIDEO", "StartApp banner BOTTOM"), Launch.log());
    }
}
