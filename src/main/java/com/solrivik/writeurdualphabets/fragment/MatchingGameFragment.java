/*
 * Each round shuffles every letter index and deals the first four to the image buttons, with the
 * index stored in each button's tag. It then picks one of those four as the answer, puts its
 * description in the question and plays its sound through MainActivity. A tap compares the tapped
 * button's tag with the answer. A right pick toasts and starts a new round, and a wrong pick only
 * toasts, so the same round stays.
 */
package com.solrivik.writeurdualphabets.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.solrivik.writeurdualphabets.MainActivity;
import com.solrivik.writeurdualphabets.R;
import com.solrivik.writeurdualphabets.utility.AppConstant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Matching game: a round names one letter and plays its sound, and the player taps its image
 * among four letters.
 */
public class MatchingGameFragment extends Fragment implements View.OnClickListener {

    /**
     * The number of ids here sets how many choices a round deals. AppConstant.alphabetsImage needs
     * at least that many entries, and alphabetsDesc and alphabetsSound must share its indexes.
     */
    private static final int[] CHOICE_IDS = {R.id.choice_one, R.id.choice_two, R.id.choice_three, R.id.choice_four};
    private final ImageView[] choices = new ImageView[CHOICE_IDS.length];
    private final Random random = new Random();
    private TextView questionTxt;
    /**
     * Index into the AppConstant arrays, matching the tag of exactly one shown choice.
     */
    private int answer;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_matching_game, container, false);
        questionTxt = view.findViewById(R.id.question_txt);
        for (int i = 0; i < choices.length; i++) {
            choices[i] = view.findViewById(CHOICE_IDS[i]);
            choices[i].setOnClickListener(this);
        }
        // The first round starts as the view is built, so the screen opens with a question already
        // asked and its sound playing.
        newRound();
        return view;
    }

    private void newRound() {
        List<Integer> letters = new ArrayList<>();
        for (int i = 0; i < AppConstant.alphabetsImage.length; i++) {
            letters.add(i);
        }
        Collections.shuffle(letters, random);
        // The first four shuffled letters are shown, and one of them is asked for.
        answer = letters.get(random.nextInt(choices.length));
        for (int i = 0; i < choices.length; i++) {
            choices[i].setImageResource(AppConstant.alphabetsImage[letters.get(i)]);
            // The tag links the tapped view back to its letter index in onClick.
            choices[i].setTag(letters.get(i));
        }
        questionTxt.setText(getString(R.string.game_question, AppConstant.alphabetsDesc[answer]));
        // getActivity is null once the fragment is detached; the cast requires the host to be
        // MainActivity.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).speak(AppConstant.alphabetsSound[answer]);
        }
    }

    @Override
    public void onClick(View view) {
        // Unboxes the Integer tag set in newRound.
        boolean right = (int) view.getTag() == answer;
        Toast.makeText(getActivity(), right ? R.string.game_right : R.string.game_wrong, Toast.LENGTH_SHORT).show();
        if (right) {
            newRound();
        }
    }
}
