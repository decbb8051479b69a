/*
 * Shows one lesson entry at a time and lets the user trace over it with a PhotoEditor brush. Each
 * entry is made of parallel resource arrays: image, sound, description, dotted tracing image and
 * line tracing image. onCreate picks those arrays from the fragment argument, and onCreateView
 * then draws entry contentPosition from them. Clicks in onClick move the index forward or back
 * with wraparound, or change the brush and tracing options, and each change redraws through
 * showContentStroke. Brush size index, brush colour and tracing style are kept in
 * SharedPreference, so they carry over between sessions.
 */
package com.solrivik.writeurdualphabets.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdView;
import com.solrivik.writeurdualphabets.MainActivity;
import com.solrivik.writeurdualphabets.R;
import com.solrivik.writeurdualphabets.drawview.ColorPickerDialog;
import com.solrivik.writeurdualphabets.utility.AppConstant;
import com.solrivik.writeurdualphabets.utility.SharedPreference;
import com.solrivik.writeurdualphabets.utility.StrokeType;
import com.solrivik.writeurdualphabets.utility.Utility;
import com.squareup.picasso.Picasso;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

public class ContentFragmentOld extends Fragment implements View.OnClickListener, ColorPickerDialog.OnColorChangedListener {

    /**
     * Argument key whose value selects the content set; onCreate fills the arrays only when the
     * value equals AppConstant.ALPHABETS.
     */
    public static final String BUNDLE_KEY = "content_bundle_key";
    private PhotoEditorView mPhotoEditorView;
    private FrameLayout drawingLayout;
    private PhotoEditor mPhotoEditor;
    private ImageView contentImg, strokeImg, nextImg,colorImg,
            previousImg, playImg, clearImg,contentStrokeImg;
    TextView descTxt;
    /**
     * One index shared by all the parallel arrays (content, sound, desc, contentDottedStroke,
     * contentLineStroke); navigation keeps it within 0..content.length-1.
     */
    private int contentPosition = 0;
    /**
     * Brush widths indexed by the stored stroke size position; changeStroke cycles that position
     * through 0..4, and setStrokeImage uses the same index into AppConstant.STROKE_IMAGE.
     */
    private float strokeSizes[] = {20F, 40F, 60F, 80F, 100F};
    int content[],sound[],contentDottedStroke[],contentLineStroke[];
    String[] desc;
    private AdView adView;
    RelativeLayout adsLayout,contentStrokeTypeRlayout,contentStrokeTypeParentRlayout,contentStrokeVisibleParentRlayout;
    SharedPreference sharedPreference;
    /**
     * Held only in this field, not in preferences, so each new fragment instance starts with the
     * content shown.
     */
    private boolean isContentHidden=false;
    ImageView contentStrokeTypeImg,contentStrokeVisibleImg;
    RelativeLayout contentStrokeVisibleRlayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreference=new SharedPreference(getActivity());
        Bundle bundle = this.getArguments();
        // This is the only place the arrays are assigned, and onCreateView indexes content, desc
        // and sound directly afterwards.
        if (bundle != null && bundle.getString(BUNDLE_KEY).equals(AppConstant.ALPHABETS)) {
            content = AppConstant.alphabetsImage;
            sound = AppConstant.alphabetsSound;
            desc = AppConstant.alphabetsDesc;
            contentDottedStroke=AppConstant.alphabetsDottedImage;
            contentLineStroke=AppConstant.alphabetsLineImage;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_content, container, false);
        findViewById(view);
        // Brush mode is turned on right after the editor is built so that touches draw strokes;
        // size and colour are read from preferences.
        mPhotoEditor = new PhotoEditor.Builder(getActivity(), mPhotoEditorView)
                .setPinchTextScalable(true)
                .build();
        mPhotoEditor.setBrushDrawingMode(true);
        mPhotoEditor.setBrushSize(strokeSizes[sharedPreference.getStrokeSizePosition()]);
        mPhotoEditor.setBrushColor(sharedPreference.getColor());
        // The style and visibility icons are set before showContentStroke, so the toolbar matches
        // the state used to pick the tracing image.
        setContentStrokeType();
        setContentStrokeVisibility();
        showContentStroke(contentPosition);
        Picasso.get().load(content[contentPosition]).into(contentImg);
        descTxt.setText(desc[contentPosition]);
        play(0);
        // loadBannerAd returns the AdView kept for the lifecycle methods below, each of which
        // checks it for null.
        adView = Utility.loadBannerAd(adsLayout, getActivity());
        return view;
    }

    @Override
    public void onResume() {
        // Refreshes the stroke size icon from preferences each time the fragment resumes.
        setStrokeImage();
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Looks up every view and registers this fragment as the listener for the eight controls
     * handled in onClick; it must run before any other method touches the views.
     */
    private void findViewById(View view) {
        mPhotoEditorView = view.findViewById(R.id.photoEditorView);
        contentImg = view.findViewById(R.id.content_img);
        colorImg = view.findViewById(R.id.color_img);
        clearImg = view.findViewById(R.id.clear_img);
        strokeImg = view.findViewById(R.id.stroke_img);
        nextImg = view.findViewById(R.id.next_img);
        previousImg = view.findViewById(R.id.previous_img);
        playImg = view.findViewById(R.id.play_img);
        adsLayout = view.findViewById(R.id.admob_ads);
        descTxt = view.findViewById(R.id.descr_txt);
        contentStrokeImg=view.findViewById(R.id.stroke_content_img);
        contentStrokeVisibleRlayout=view.findViewById(R.id.visibility_rlayouy);
        contentStrokeVisibleParentRlayout=view.findViewById(R.id.visibility_parent_rlayouy);
        contentStrokeVisibleImg=view.findViewById(R.id.visibility_img);
        contentStrokeTypeRlayout=view.findViewById(R.id.stroke_type_rlayouy);
        contentStrokeTypeParentRlayout=view.findViewById(R.id.stroke_type_parent_rlayouy);
        contentStrokeTypeImg=view.findViewById(R.id.stroke_type_img);
        colorImg.setOnClickListener(this);
        clearImg.setOnClickListener(this);
        strokeImg.setOnClickListener(this);
        nextImg.setOnClickListener(this);
        previousImg.setOnClickListener(this);
        playImg.setOnClickListener(this);
        contentStrokeVisibleRlayout.setOnClickListener(this);
        contentStrokeTypeRlayout.setOnClickListener(this);
    }


    @Override
    public void colorChanged(int color) {
        // Applies the picked colour to the brush at once and stores it, so the next dialog and the
        // next onCreateView start from it.
        mPhotoEditor.setBrushColor(color);
        sharedPreference.setColor(color);
    }

    private void setStrokeImage() {
        int position = sharedPreference.getStrokeSizePosition();
        // The position comes from the same preference as the brush width, so the icon and the
        // width stay in step.
        strokeImg.setImageResource(AppConstant.STROKE_IMAGE[position]);
    }

    private void setNextContent() {
        // Each step forward or back first notifies MainActivity through prepareAddAdCount, and
        // only then moves the index.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).prepareAddAdCount();
        }
        // Wraps forward. With 40 entries, index 39 goes back to 0.
        if (contentPosition >= content.length - 1) {
            contentPosition = 0;
        } else {
            contentPosition++;
        }
        showContentStroke(contentPosition);
        Picasso.get().load(content[contentPosition]).into(contentImg);
        descTxt.setText(desc[contentPosition]);
        play(contentPosition);
    }

    private void setPreviousContent() {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).prepareAddAdCount();
        }
        // Wraps backward: at index 0 it jumps to the last entry, so with 40 entries it goes from 0
        // to 39.
        if (contentPosition == 0) {
            contentPosition = content.length - 1;
        } else {
            contentPosition--;
        }
        showContentStroke(contentPosition);
        Picasso.get().load(content[contentPosition]).into(contentImg);
        descTxt.setText(desc[contentPosition]);
        play(contentPosition);
    }

    /**
     * Passes the sound resource at the given index to MainActivity.speak, and does nothing when
     * the fragment is detached.
     */
    private void play(int position) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ((MainActivity) activity).speak(sound[position]);
        }
    }

    @Override
    public void onClick(View view) {
        // Matches the clicked view against the stored references; only controls registered in
        // findViewById can reach this method.
        if (view == previousImg) {
            setPreviousContent();
            // The drawing is cleared after moving, so strokes traced on the previous entry do not
            // stay over the new one.
            mPhotoEditor.clearAllViews();
        } else if (view == playImg) {
            play(contentPosition);
        } else if (view == nextImg) {
            setNextContent();
            mPhotoEditor.clearAllViews();
        } else if (view == colorImg) {
            new ColorPickerDialog(getActivity(), this, sharedPreference.getColor()).show();
        } else if (view == clearImg) {
            mPhotoEditor.clearAllViews();
        } else if (view == strokeImg) {
            // changeStroke saves the new position and sets the brush first, and setStrokeImage
            // then reads that saved position for the icon.
            changeStroke();
            setStrokeImage();
        }else if(view==contentStrokeVisibleRlayout){
            // Flips the flag, updates the eye icon, then redraws, so the content and tracing
            // images hide or show together.
            isContentHidden=!isContentHidden;
            setContentStrokeVisibility();
            showContentStroke(contentPosition);
        }else if(view==contentStrokeTypeRlayout){
            // Cycle DOT -> LINE -> NONE -> DOT
            StrokeType strokeType=StrokeType.getStrokeType(sharedPreference.getContentStrokeType());
            if(strokeType==StrokeType.DOT){
                sharedPreference.setContentStrokeType(StrokeType.LINE.ordinal());
            }else if(strokeType==StrokeType.LINE){
                sharedPreference.setContentStrokeType(StrokeType.NONE.ordinal());
            }else if(strokeType==StrokeType.NONE){
                sharedPreference.setContentStrokeType(StrokeType.DOT.ordinal());
            }
            // The icon is refreshed from the value just saved, then the tracing image is reloaded
            // in the new style for the current entry.
            setContentStrokeType();
            showContentStroke(contentPosition);
        }
    }

    private void changeStroke(){
        int position = sharedPreference.getStrokeSizePosition();
        // Cycles the size index, for example 3 (80F) goes to 4 (100F), and 4 goes back to 0 (20F).
        if(position >= strokeSizes.length -1){
            position=0;
        }else{
            position++;
        }
        sharedPreference.setStrokeSizePosition(position);
        mPhotoEditor.setBrushSize(strokeSizes[position]);
    }

    private void setContentStrokeType(){
        // Maps the stored ordinal through StrokeType.getStrokeType; a result matching none of the
        // three branches leaves the icon unchanged.
        StrokeType strokeType=StrokeType.getStrokeType(sharedPreference.getContentStrokeType());
        if(strokeType==StrokeType.DOT){
            contentStrokeTypeImg.setImageResource(R.drawable.dotted_arrow);
        }else if(strokeType==StrokeType.LINE){
            contentStrokeTypeImg.setImageResource(R.drawable.curve_arrow);
        }else if(strokeType==StrokeType.NONE){
            contentStrokeTypeImg.setImageResource(R.drawable.hide_arrow);
        }
    }

    private void setContentStrokeVisibility(){
        contentStrokeVisibleImg.setImageResource(isContentHidden? R.drawable.ic_hide:R.drawable.ic_show);
    }

    private void showContentStroke(int position){
        // When content is hidden, the else branch removes the content image, the tracing overlay
        // and the style control together.
        if(!isContentHidden){
            contentImg.setVisibility(View.VISIBLE);
            // The tracing section appears only when the line array exists and has one entry per
            // content item; otherwise the overlay and style control are removed.
            if(contentLineStroke!=null&&contentLineStroke.length==content.length){
                contentStrokeTypeParentRlayout.setVisibility(View.VISIBLE);
                StrokeType strokeType=StrokeType.getStrokeType(sharedPreference.getContentStrokeType());
                if(strokeType==StrokeType.NONE){
                    contentStrokeImg.setVisibility(View.GONE);
                }else{
                    contentStrokeImg.setVisibility(View.VISIBLE);
                    // LINE picks the line image; DOT, the only other type that reaches this line,
                    // picks the dotted image at the same index.
                    int image=strokeType==StrokeType.LINE?contentLineStroke[position]:contentDottedStroke[position];
                    Picasso.get().load(image).into(contentStrokeImg);
                }
            }else{
                contentStrokeImg.setVisibility(View.GONE);
                contentStrokeTypeParentRlayout.setVisibility(View.GONE);
            }
        }else{
            contentStrokeImg.setVisibility(View.GONE);
            contentStrokeTypeParentRlayout.setVisibility(View.GONE);
            contentImg.setVisibility(View.GONE);
        }
    }
}
