/*
 * Home menu screen whose six tappable rows each forward to a MainActivity method, with the
 * layout's toolbar installed as the action bar and a banner ad at the bottom. The game and
 * alphabet rows call checkCountAndLoadAds before opening their screen, while the about, share,
 * more apps and rate rows call their method directly. Every branch casts the host to MainActivity
 * and does nothing while the fragment is detached.
 */
package com.solrivik.writeurdualphabets.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdView;
import com.solrivik.writeurdualphabets.MainActivity;
import com.solrivik.writeurdualphabets.R;
import com.solrivik.writeurdualphabets.utility.AppConstant;
import com.solrivik.writeurdualphabets.utility.Utility;

public class HomeFragment extends Fragment implements View.OnClickListener{

    RelativeLayout alphabetRlay,aboutRlay,shareRlay,moreAppRlay,rateRlay;
    RelativeLayout adsLayout,gameRlay;
    private AdView adView;
    private Toolbar myToolbar;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_home,container,false);
        // Registers this fragment as taking part in the options menu of the toolbar that is
        // installed as the action bar below.
        setHasOptionsMenu(true);
        findViewById(view);
        if(getActivity()!=null){
            ((AppCompatActivity)getActivity()).setSupportActionBar(myToolbar);
        }
        // The returned banner is kept for the resume, pause and destroy calls in the lifecycle
        // methods.
        adView = Utility.loadBannerAd(adsLayout, getActivity());
        return view;
    }


    /**
     * Finds the rows and toolbar and registers this fragment as click listener for the six rows
     * that onClick compares against.
     */
    private void findViewById(View view){
        alphabetRlay=view.findViewById(R.id.alphabet_rlay);
        adsLayout=view.findViewById(R.id.admob_ads);
        myToolbar= view.findViewById(R.id.toolbar);
        aboutRlay= view.findViewById(R.id.about_rlay);
        shareRlay= view.findViewById(R.id.share_rlay);
        moreAppRlay= view.findViewById(R.id.more_app_rlay);
        rateRlay= view.findViewById(R.id.rate_rlayout);
        gameRlay= view.findViewById(R.id.game_rlay);
        alphabetRlay.setOnClickListener(this);
        aboutRlay.setOnClickListener(this);
        shareRlay.setOnClickListener(this);
        moreAppRlay.setOnClickListener(this);
        rateRlay.setOnClickListener(this);
        gameRlay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The activity is fetched once, and each branch below checks it for null before casting.
        FragmentActivity activity = getActivity();
        if(v==gameRlay){
            if (activity != null) {
               MainActivity ma = (MainActivity)activity;
               // The ad check runs before the next screen is loaded.
               ma.checkCountAndLoadAds();
               ma.loadMatchingGame();
            }
        }
        else if(v==alphabetRlay){
            if (activity != null) {
                MainActivity ma = (MainActivity)activity;
                ma.checkCountAndLoadAds();
                // ContentFragmentOld.onCreate compares its argument to this same constant.
                ma.loadContent(AppConstant.ALPHABETS);
            }
        }else if(v==aboutRlay){
            if (activity != null) {
                ((MainActivity) activity).showAboutPage();
            }
        }else if(v==shareRlay){
            if (activity != null) {
                ((MainActivity)activity).appShare();
            }
        }else if(v==moreAppRlay){
            if (activity != null) {
                ((MainActivity)activity).moreApps();
            }
        }else if(v==rateRlay){
            if (activity != null) {
                ((MainActivity)activity).appRating();
            }
        }
    }

    @Override
    public void onResume() {
        // The banner follows the fragment lifecycle: it is paused while the fragment is not
        // visible and destroyed with its view, which is recreated on the way back.
        if(adView!=null){
            adView.resume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if(adView!=null){
            // Pausing before super.onPause stops the banner while the fragment is not in the
            // foreground.
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Released in onDestroyView, matching onCreateView, where each new view loads its own
        // banner.
        if(adView!=null){
            adView.destroy();
        }
        super.onDestroyView();
    }
}
