/*
 * Drives MainActivity from its home tiles and checks what each one starts. It covers the toolbar
 * and banner, the tracing screen with Back returning home, and the matching game's wrong and right
 * taps. It also covers the about dialog, the share chooser, the more-apps link and the rate
 * fallback. Started activities are read from the activity's shadow instead of being launched.
 */
package com.solrivik.writeurdualphabets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.solrivik.writeurdualphabets.utility.AppConstant;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTest {

    /**
     * The web store page for this package, as MainActivity builds it from STORE_LINK.
     */
    private static final String WEB_LINK = "https://play.google.com/store/apps/details?id=com.solrivik.writeurdualphabets";

    @Test
    public void homeScreenHasToolbarTilesAndBanner() {
        launch();
        // Setting a title through the support action bar and reading it off R.id.toolbar proves
        // that view is the action bar.
        activity.getSupportActionBar().setTitle("bar");
        assertEquals("bar", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        for (int id : new int[]{R.id.alphabet_rlay, R.id.game_rlay, R.id.about_rlay, R.id.share_rlay,
                R.id.more_app_rlay, R.id.rate_rlayout}) {
            assertTrue(activity.findViewById(id).isShown());
        }
        ViewGroup ads = activity.findViewById(R.id.admob_ads);
        // With the default network the banner container holds an AdView as its first child.
        assertTrue(ads.getChildAt(0) instanceof AdView);
    }

    @Test
    public void noBannerWithoutNetwork() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Capabilities with no flags make the active network look unconnected. This is set before
        // launch so the banner logic sees it.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        launch();
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.admob_ads)).getChildCount());
    }

    @Test
    public void alphabetTileOpensTracingOnAlifAndBackReturnsHome() {
        launch();
        tap(R.id.alphabet_rlay);
        assertEquals("Alif", ((TextView) activity.findViewById(R.id.descr_txt)).getText().toString());
        // Opening tracing plays the first letter's sound straight away.
        assertEquals(R.raw.u1_alif, playedSound());
        activity.onBackPressed();
        idle();
        assertTrue(activity.findViewById(R.id.alphabet_rlay).isShown());
    }

    @Test
    public void gameKeepsRoundOnWrongPickAndStartsNewOnRightPick() {
        launch();
        tap(R.id.game_rlay);
        String question = ((TextView) activity.findViewById(R.id.question_txt)).getText().toString();
        int right = 0;
        int wrong = 0;
        // Tags hold letter indexes, and only the answer's description followed by "?" appears in
        // the question. This sorts the four buttons into the one right id and some wrong one.
        for (int id : new int[]{R.id.choice_one, R.id.choice_two, R.id.choice_three, R.id.choice_four}) {
            int letter = (int) activity.findViewById(id).getTag();
            if (question.contains(AppConstant.alphabetsDesc[letter] + "?")) {
                right = id;
                assertEquals(AppConstant.alphabetsSound[letter], playedSound());
            } else {
                wrong = id;
            }
        }
        // speak replaces the player on each new round, so its identity tells whether a new round
        // began.
        MediaPlayer roundPlayer = player();
        tap(wrong);
        assertEquals("Try again", ShadowToast.getTextOfLatestToast());
        // A wrong pick toasts without a new round: same player, same question.
        assertSame(roundPlayer, player());
        assertEquals(question, ((TextView) activity.findViewById(R.id.question_txt)).getText().toString());
        tap(right);
        assertEquals("Right!", ShadowToast.getTextOfLatestToast());
        // A right pick runs newRound, whose speak call creates a new player.
        assertNotSame(roundPlayer, player());
    }

    @Test
    public void aboutTileShowsNameAndVersion() {
        launch();
        tap(R.id.about_rlay);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // The about text begins with the package's version name formatted into it.
        assertTrue(message.getText().toString().startsWith("Version 1.0"));
    }

    @Test
    public void shareTileSendsStoreLink() {
        launch();
        tap(R.id.share_rlay);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser wraps the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(WEB_LINK));
    }

    @Test
    public void moreAppsTileOpensMakersPage() {
        launch();
        tap(R.id.more_app_rlay);
        // moreApps opens the link string, so the started intent's data is that parsed URI.
        assertEquals(Uri.parse(activity.getString(R.string.more_apps_link)),
                shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void rateTileOpensStoreAppOrFallsBackToWeb() {
        launch();
        tap(R.id.rate_rlayout);
        // Robolectric records the market intent even though nothing handles it.
        assertEquals("market", shadowOf(activity).getNextStartedActivity().getData().getScheme());

        // With activity checking on, startActivity throws ActivityNotFoundException for intents
        // nothing resolves. The market intent now fails, and only the web link is given a
        // resolving browser.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(WEB_LINK)), browser);
        tap(R.id.rate_rlayout);
        // After the fallback, the recorded intent is the web store page.
        assertEquals(Uri.parse(WEB_LINK), shadowOf(activity).getNextStartedActivity().getData());
    }
}
