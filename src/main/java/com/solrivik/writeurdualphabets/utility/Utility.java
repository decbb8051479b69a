/*
 * Static helpers for opening a URL and for showing an adaptive banner ad. loadBannerAd is the
 * entry point for ads: it checks connectivity with isConnectingToInternet, creates an AdView,
 * attaches it to the given layout, then hands it to loadBanner, which sizes it through getAdSize
 * and requests an ad. No state is kept between calls.
 */
package com.solrivik.writeurdualphabets.utility;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.solrivik.writeurdualphabets.R;

public class Utility {

    public static void openBrowser(Context context, String url) {

        // Null or empty URLs do nothing; if no installed app can handle the VIEW intent, the
        // ActivityNotFoundException is swallowed, so the caller sees no error.
        if (url != null && !url.equals("")) {
            try {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(browserIntent);
            } catch (NullPointerException ex) {
                // ignored
            } catch (ActivityNotFoundException ex) {
                // no app available to open the link
            }
        }

    }

    private static AdSize getAdSize(Activity activity) {
        if (activity == null)
            return null;

        // Determine the screen width to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Adaptive sizes take a width in density-independent pixels, so the physical width is
        // divided by density: 1080 px at density 2.75 gives 392.7, which is truncated to 392.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }


    private static void loadBanner(AdView adView, Activity activity) {

        if (adView == null || activity == null)
            return;

        //banner Ad request
        AdRequest adRequest = new AdRequest.Builder().build();

        //Get Ad Size from screen width
        AdSize adSize = getAdSize(activity);

        // The ad is requested only after a size has been set on the view; with no size, the view
        // stays empty in the layout.
        if (adSize != null) {
            adView.setAdSize(adSize);
            adView.loadAd(adRequest);
        }


    }

    public static boolean isConnectingToInternet(Activity activity) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm != null) {
            Network network = cm.getActiveNetwork();

            if (network == null)
                return false;

            NetworkCapabilities nc = cm.getNetworkCapabilities(network);

            // The active network counts only if it uses Wi-Fi, cellular, Ethernet or Bluetooth;
            // with any other transport, or no capabilities, this returns false.
            if (nc != null && (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    || nc.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))) {
                return true;
            }
        }
        return false;
    }

    public static AdView loadBannerAd(RelativeLayout ad_frame, Activity activity) {

        // Returns null and adds nothing when offline or given null arguments, so callers must
        // check the result. The view joins the frame before the ad is loaded.
        if (ad_frame != null && activity != null && isConnectingToInternet(activity)) {
            AdView adView = new AdView(activity);
            adView.setAdUnitId(activity.getString(R.string.banner_admob_id));
            ad_frame.addView(adView);
            loadBanner(adView, activity);
            return adView;
        }
        return null;
    }

}
