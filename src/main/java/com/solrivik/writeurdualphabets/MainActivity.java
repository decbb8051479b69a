/*
 * Hosts every screen in one fragment container: onCreate adds the home screen only on a fresh
 * start, and loadContent and loadMatchingGame replace it while pushing onto the back stack, so
 * Back returns home. speak keeps at most one MediaPlayer alive, releasing the previous one before
 * creating the next, and onDestroy frees the last. The ad count is shared state: prepareAddAdCount
 * raises it, and checkCountAndLoadAds shows the preloaded interstitial once it reaches the
 * threshold. Closing the ad loads the next one. The remaining methods open the about dialog, the
 * share chooser, the browser or the store.
 */
package com.solrivik.writeurdualphabets;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.solrivik.writeurdualphabets.fragment.ContentFragmentOld;
import com.solrivik.writeurdualphabets.fragment.HomeFragment;
import com.solrivik.writeurdualphabets.fragment.MatchingGameFragment;
import com.solrivik.writeurdualphabets.utility.Utility;

/**
 * Hosts the screens in one fragment container, plays the letter sounds and shows an interstitial
 * ad after enough steps.
 */
public class MainActivity extends AppCompatActivity {

    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=";
    /** Steps counted by prepareAddAdCount before checkCountAndLoadAds shows the interstitial. */
    private static final int ADS_COUNT_THRESHOLD = 10;
    /**
     * Shared by prepareAddAdCount and checkCountAndLoadAds, and reset to 0 only when an ad is
     * actually shown.
     */
    private int adCount = 0;
    private InterstitialAd interstitialAd;
    /**
     * Null whenever no clip is held, whether before the first speak, after releasePlayer, or when
     * create failed.
     */
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // A restored activity gets its fragments back from the fragment manager, so adding
        // HomeFragment again would stack a second copy in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new HomeFragment()).commit();
        }
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_admob_id));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // A shown interstitial cannot be shown again, so a fresh request starts as soon as
                // it closes, ready for the next threshold.
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        // The first request goes out at start-up, so isLoaded can already be true by the time ten
        // steps have been counted.
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    private void loadFragment(Fragment fragment) {
        // Without addToBackStack, Back would leave the activity instead of popping back to the
        // screen underneath.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment)
                .addToBackStack(null).commit();
    }

    /**
     * The content string reaches ContentFragmentOld as a fragment argument under its BUNDLE_KEY,
     * so it survives the fragment being recreated.
     */
    public void loadContent(String content) {
        Bundle bundle = new Bundle();
        bundle.putString(ContentFragmentOld.BUNDLE_KEY, content);
        ContentFragmentOld fragment = new ContentFragmentOld();
        fragment.setArguments(bundle);
        loadFragment(fragment);
    }

    public void loadMatchingGame() {
        loadFragment(new MatchingGameFragment());
    }

    public void speak(int sound) {
        // The previous clip is stopped and released first, so a new call cuts the old sound off
        // instead of overlapping it or leaking the player.
        releasePlayer();
        mediaPlayer = MediaPlayer.create(this, sound);
        // MediaPlayer.create returns null when the resource cannot be prepared; then nothing plays
        // and the field stays null.
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            // Nulling the field makes a second releasePlayer call, for example from onDestroy, a
            // no-op instead of touching a released player.
            mediaPlayer = null;
        }
    }

    public void prepareAddAdCount() {
        adCount++;
    }

    /**
     * Example: after ten prepareAddAdCount calls the count is 10 and the ad shows, resetting the
     * count to 0. If the ad has not loaded yet, the count keeps growing and the next check tries
     * again.
     */
    public void checkCountAndLoadAds() {
        if (adCount >= ADS_COUNT_THRESHOLD && interstitialAd.isLoaded()) {
            interstitialAd.show();
            adCount = 0;
        }
    }

    public void showAboutPage() {
        // Stays empty if the lookup fails, so the about text still formats.
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ex) {
            // the running package is always found
        }
        new AlertDialog.Builder(this).setTitle(R.string.app_name)
                .setMessage(getString(R.string.about_text, version))
                .setPositiveButton(android.R.string.ok, null).show();
    }

    public void appShare() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared text carries the web store address, STORE_LINK plus this package name, which
        // opens even where no store app is installed.
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text, STORE_LINK + getPackageName()));
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
    }

    public void moreApps() {
        Utility.openBrowser(this, getString(R.string.more_apps_link));
    }

    /**
     * The market: scheme targets a store app; when none is installed, startActivity throws
     * ActivityNotFoundException and the catch opens the same page on the web.
     */
    public void appRating() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException ex) {
            // no store app: the store's web page instead
            Utility.openBrowser(this, STORE_LINK + getPackageName());
        }
    }

    @Override
    protected void onDestroy() {
        // Releasing before super keeps a playing clip from outliving the activity.
        releasePlayer();
        super.onDestroy();
    }
}
