/*
 * Turns an Android layout resource id and its inflated root view or views into the matching
 * ViewDataBinding subclass for the data binding library. A static SparseIntArray first maps each
 * known R.layout id to a small internal index from 1 to 37. Both getDataBinder overloads then
 * switch on that index, compare the root view's tag with the one string expected for that layout,
 * and construct the binding class paired with it. Unknown layouts yield null, while a known layout
 * with a missing or different tag throws. collectDependencies supplies two more mappers for
 * layouts outside this table. The map is filled once in the static initializer and only read
 * afterwards.
 */
package com.ellenix.biblemania;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellenix.biblemania.binding.AuthFormBindingImpl;
import com.ellenix.biblemania.binding.AuthFragmentBinding;
import com.ellenix.biblemania.binding.ConfirmButtonBindingImpl;
import com.ellenix.biblemania.binding.DialogButtonsBinding;
import com.ellenix.biblemania.binding.FragmentMainBindingImpl;
import com.ellenix.biblemania.binding.GradientButtonBindingImpl;
import com.ellenix.biblemania.binding.GradientButtonBindingImpl2;
import com.ellenix.biblemania.binding.GradientButtonBindingImpl22;
import com.ellenix.biblemania.binding.LeaderboardBinding;
import com.ellenix.biblemania.binding.LeaderboardLoadingBindingImpl;
import com.ellenix.biblemania.binding.LeaderboardUserItemBindingImpl;
import com.ellenix.biblemania.binding.LifelinePanelBinding;
import com.ellenix.biblemania.binding.PrimaryButtonBinding;
import com.ellenix.biblemania.binding.QuestionAnswerItemBindingImpl;
import com.ellenix.biblemania.binding.QuestionAnswersBinding;
import com.ellenix.biblemania.binding.QuestionBindingImpl;
import com.ellenix.biblemania.binding.QuestionDetailsBindingImpl;
import com.ellenix.biblemania.binding.QuestionLifelinesBinding;
import com.ellenix.biblemania.binding.ReaderBinding;
import com.ellenix.biblemania.binding.RegistrationFormBindingImpl;
import com.ellenix.biblemania.binding.ReviewAnswersBindingImpl;
import com.ellenix.biblemania.binding.SettingsItemBinding;
import com.ellenix.biblemania.binding.SingleViewBinding;
import com.ellenix.biblemania.binding.StartScreenBinding;
import com.ellenix.biblemania.binding.StatsBarBinding;
import com.ellenix.biblemania.binding.StarsItemBinding;
import com.ellenix.biblemania.binding.ReadingBinding;
import com.ellenix.biblemania.binding.TutorialButtonBinding2;
import com.ellenix.biblemania.binding.TutorialButtonBinding3;
import com.ellenix.biblemania.binding.TutorialFooterBinding;
import com.ellenix.biblemania.binding.TutorialGameBinding;
import com.ellenix.biblemania.binding.TutorialHoleBindingImpl;
import com.ellenix.biblemania.binding.TutorialHoleBindingImpl2;
import com.ellenix.biblemania.binding.TutorialOverlayBindingImpl;
import com.ellenix.biblemania.binding.TutorialOverlayBinding4;
import com.ellenix.biblemania.binding.TutorialStepBinding;
import com.ellenix.biblemania.binding.ToggleItemBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no instance state: every lookup reads the shared static map, so one instance behaves
 * exactly like many.
 */
public class LayoutBindingMapper extends DataBinderMapper {

    /**
     * Indices start at 1 because SparseIntArray.get returns 0 for an absent key, and getDataBinder
     * treats any result not above 0 as a layout it does not handle. A real layout given index 0
     * could never be reached.
     */
    private static final int LAYOUT_ACTIVITYGAME = 1;

    private static final int LAYOUT_ACTIVITYLASTSTEP = 2;

    private static final int LAYOUT_ACTIVITYLEADERBOARD = 3;

    private static final int LAYOUT_ACTIVITYMAIN = 4;

    /**
     * The indices follow the alphabetical order of the layout names, activity_ first, then
     * fragment_, list_item_, tutorial_ and view_. Only their distinctness and being positive
     * matter to the code below.
     */
    private static final int LAYOUT_ACTIVITYREGISTRATION = 5;

    private static final int LAYOUT_ACTIVITYREVIEWANSWERS = 6;

    private static final int LAYOUT_ACTIVITYREVIEWLATESTANSWER = 7;

    private static final int LAYOUT_ACTIVITYSELECTLEVEL = 8;

    private static final int LAYOUT_ACTIVITYSIGNIN = 9;

    private static final int LAYOUT_ACTIVITYSIGNUP = 10;

    private static final int LAYOUT_ACTIVITYSPLASH = 11;

    private static final int LAYOUT_ACTIVITYTODAYDEVOTION = 12;

    private static final int LAYOUT_FRAGMENTQUESTIONCLASSIC = 13;

    private static final int LAYOUT_FRAGMENTQUESTIONWORD = 14;

    private static final int LAYOUT_LISTITEMLEADERBOARDLOADING = 15;

    private static final int LAYOUT_LISTITEMLEADERBOARDUSER = 16;

    private static final int LAYOUT_LISTITEMLEVEL = 17;

    private static final int LAYOUT_LISTITEMQUESTIONANSWER = 18;

    private static final int LAYOUT_LISTITEMQUESTIONDETAILS = 19;

    private static final int LAYOUT_LISTITEMQUESTIONRESULT = 20;

    /**
     * Indices 21 through 31 are the tutorial layouts. They are the only ones the View[] overload
     * of getDataBinder recognizes, and their bindings are always built from a View array.
     */
    private static final int LAYOUT_TUTORIALGAMECOINS = 21;

    private static final int LAYOUT_TUTORIALGAMEFIBHIGHLIGHTED = 22;

    private static final int LAYOUT_TUTORIALGAMELIFELINES = 23;

    private static final int LAYOUT_TUTORIALGAMELIVESKEEP = 24;

    private static final int LAYOUT_TUTORIALGAMELIVESLOSE = 25;

    private static final int LAYOUT_TUTORIALGAMEPOINTS = 26;

    private static final int LAYOUT_TUTORIALGAMEREVIEWANSWER = 27;

    private static final int LAYOUT_TUTORIALGAMESCRAMBLEHIGHLIGHTED = 28;

    private static final int LAYOUT_TUTORIALGAMESUBMITANSWER = 29;

    /**
     * Indices 30 and 31 close the block of multi-view tutorial layouts that began at 21.
     */
    private static final int LAYOUT_TUTORIALMAINDC = 30;

    private static final int LAYOUT_TUTORIALMAINQQ = 31;

    /**
     * From 32 on, layouts are again handled only by the single-view overload; the View[] overload
     * returns null for them.
     */
    private static final int LAYOUT_VIEWAUTHPROGRESS = 32;

    private static final int LAYOUT_VIEWLIFELINEDOUBLE = 33;

    private static final int LAYOUT_VIEWLIFELINETRIPLE = 34;

    private static final int LAYOUT_VIEWPLAYBUTTON = 35;

    private static final int LAYOUT_VIEWQUESTIONLIFELINES = 36;

    /**
     * The highest index, 37, equals both the number of constants and the initial capacity given to
     * layoutIdMap, so the static block fills it without growing. A new layout needs the next
     * number, a put below and a case in each overload that should accept it.
     */
    private static final int LAYOUT_VIEWUSERRESOURCESMAIN = 37;

    // Maps layout resource ids to the internal layout indices used below.
    private static final SparseIntArray layoutIdMap = new SparseIntArray(37);

    static {
        // Each put pairs one layout resource id with its index. For example,
        // R.layout.activity_game maps to 1, which the switches below turn into a
        // TutorialGameBinding once the tag "layout/activity_game_0" matches. Layout ids are
        // distinct, so no put overwrites another.
        layoutIdMap.put(com.ellenix.biblemania.R.layout.activity_game, LAYOUT_ACTIVITYGAME);
        layoutIdMap.put(com.ellenix.biblemania.R.layout.activity_last_step, LAYOUT_ACTIVITYLASTSTEP);
        layoutIdMap.put(com.ellenix.biblemania.R.layout.activity_leaderboard, LAYOUT_ACTIVITYLEADERBOARD);
        layoutIdMap.put(com.ellenix.biblemania.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIdMap.put(com.ellenix.biblemania.R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
        layoutIdMap.put(com.ellenix.biblemania.R.layout.activity_review_answers, LAYOUT_ACTIVITYREVIEWANSWERS);
        layoutIdMap.put(com.ellenix.biblemania.R.layout.activity_review_latest_answer, LAYOUT_ACTIVITYREVIEWLATESTANSWER);
        layoutIdMap.put(com.ellenix.biblemania.R.layout.activity_select_level, LAYOUT_ACTIVITYSELECTLEVEL);
        layoutIdMap.put(com.ellenix.biblemania.R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
        layoutIdMap.put(com.ellenix.biblemania.R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
        layoutIdMap.put(com.ellenix.biblemania.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        layoutIdMap.put(com.ellenix.biblemania.R.layout.activity_today_devotion, LAYOUT_ACTIVITYTODAYDEVOTION);
        // The two fragment layouts sit at 13 and 14, between the activity and list item blocks.
        // Both are single-view layouts.
        layoutIdMap.put(com.ellenix.biblemania.R.layout.fragment_question_classic, LAYOUT_FRAGMENTQUESTIONCLASSIC);
        layoutIdMap.put(com.ellenix.biblemania.R.layout.fragment_question_word, LAYOUT_FRAGMENTQUESTIONWORD);
        layoutIdMap.put(com.ellenix.biblemania.R.layout.list_item_leaderboard_loading, LAYOUT_LISTITEMLEADERBOARDLOADING);
        layoutIdMap.put(com.ellenix.biblemania.R.layout.list_item_leaderboard_user, LAYOUT_LISTITEMLEADERBOARDUSER);
        layoutIdMap.put(com.ellenix.biblemania.R.layout.list_item_level, LAYOUT_LISTITEMLEVEL);
        layoutIdMap.put(com.ellenix.biblemania.R.layout.list_item_question_answer, LAYOUT_LISTITEMQUESTIONANSWER);
        layoutIdMap.put(com.ellenix.biblemania.R.layout.list_item_question_details, LAYOUT_LISTITEMQUESTIONDETAILS);
        layoutIdMap.put(com.ellenix.biblemania.R.layout.list_item_question_result, LAYOUT_LISTITEMQUESTIONRESULT);
        layoutIdMap.put(com.ellenix.biblemania.R.layout.tutorial_game_coins, LAYOUT_TUTORIALGAMECOINS);
        layoutIdMap.put(com.ellenix.biblemania.R.layout.tutorial_game_fib_highlighted, LAYOUT_TUTORIALGAMEFIBHIGHLIGHTED);
        layoutIdMap.put(com.ellenix.biblemania.R.layout.tutorial_game_lifelines, LAYOUT_TUTORIALGAMELIFELINES);
        layoutIdMap.put(com.ellenix.biblemania.R.layout.tutorial_game_lives_keep, LAYOUT_TUTORIALGAMELIVESKEEP);
        layoutIdMap.put(com.ellenix.biblemania.R.layout.tutorial_game_lives_lose, LAYOUT_TUTORIALGAMELIVESLOSE);
        layoutIdMap.put(com.ellenix.biblemania.R.layout.tutorial_game_points, LAYOUT_TUTORIALGAMEPOINTS);
        layoutIdMap.put(com.ellenix.biblemania.R.layout.tutorial_game_review_answer, LAYOUT_TUTORIALGAMEREVIEWANSWER);
        layoutIdMap.put(com.ellenix.biblemania.R.layout.tutorial_game_scramble_highlighted, LAYOUT_TUTORIALGAMESCRAMBLEHIGHLIGHTED);
        layoutIdMap.put(com.ellenix.biblemania.R.layout.tutorial_game_submit_answer, LAYOUT_TUTORIALGAMESUBMITANSWER);
        layoutIdMap.put(com.ellenix.biblemania.R.layout.tutorial_main_dc, LAYOUT_TUTORIALMAINDC);
        layoutIdMap.put(com.ellenix.biblemania.R.layout.tutorial_main_qq, LAYOUT_TUTORIALMAINQQ);
        layoutIdMap.put(com.ellenix.biblemania.R.layout.view_auth_progress, LAYOUT_VIEWAUTHPROGRESS);
        layoutIdMap.put(com.ellenix.biblemania.R.layout.view_lifeline_double, LAYOUT_VIEWLIFELINEDOUBLE);
        layoutIdMap.put(com.ellenix.biblemania.R.layout.view_lifeline_triple, LAYOUT_VIEWLIFELINETRIPLE);
        layoutIdMap.put(com.ellenix.biblemania.R.layout.view_play_button, LAYOUT_VIEWPLAYBUTTON);
        layoutIdMap.put(com.ellenix.biblemania.R.layout.view_question_lifelines, LAYOUT_VIEWQUESTIONLIFELINES);
        // Last entry. The table now holds 37 pairs, one per constant, and is only read after this
        // block runs during class initialization.
        layoutIdMap.put(com.ellenix.biblemania.R.layout.view_user_resources_main, LAYOUT_VIEWUSERRESOURCESMAIN);
    }

    /**
     * Resolves one root view. It translates layoutId to an index, reads the root's tag, and then
     * takes the case for that index. The case returns a new binding only when the tag is exactly
     * the expected "layout/<name>_0" string. For example, R.layout.activity_splash gives 11, the
     * tag "layout/activity_splash_0" matches, and a SingleViewBinding over view is returned.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Any layoutId not put in the static block, including layouts served by the dependency
        // mappers, comes back as 0 here.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // Only indices 1 to 37 pass. A 0 skips straight to the null return, so other mappers get a
        // chance at the layout.
        if (localizedLayoutId > 0) {
            // The tag is read only for layouts this mapper owns, so a foreign layout with an
            // untagged root is never rejected here. view must be non-null at this point, because
            // getTag is called on it directly.
            final Object tag = view.getTag();
            if (tag == null) {
                // A null tag on a layout this mapper knows is reported as a RuntimeException, not
                // a null result, because returning null would wrongly suggest the layout belongs
                // to another mapper.
                throw new RuntimeException("view must have a tag");
            }
            // All 37 indices have a case, and each case either returns or throws. So for a
            // positive index control never falls out of this switch to the final return.
            switch (localizedLayoutId) {
                // The comparison calls equals on the string literal, so a tag of another type,
                // such as an Integer, simply fails the check instead of causing a
                // ClassCastException.
                case LAYOUT_ACTIVITYGAME: {
                    if ("layout/activity_game_0".equals(tag)) {
                        return new TutorialGameBinding(bindingComponent, view);
                    }
                    // A known layout whose tag differs, such as "layout/activity_game_1", ends
                    // here. The message names the layout and echoes the tag actually received,
                    // which helps tell which inflated view reached the wrong id.
                    throw new IllegalArgumentException("The tag for activity_game is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYLASTSTEP: {
                    if ("layout/activity_last_step_0".equals(tag)) {
                        return new RegistrationFormBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_last_step is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYLEADERBOARD: {
                    if ("layout/activity_leaderboard_0".equals(tag)) {
                        return new LeaderboardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_leaderboard is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new FragmentMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYREGISTRATION: {
                    if ("layout/activity_registration_0".equals(tag)) {
                        return new StartScreenBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYREVIEWANSWERS: {
                    if ("layout/activity_review_answers_0".equals(tag)) {
                        return new QuestionAnswersBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_review_answers is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYREVIEWLATESTANSWER: {
                    if ("layout/activity_review_latest_answer_0".equals(tag)) {
                        return new ReviewAnswersBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_review_latest_answer is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSELECTLEVEL: {
                    if ("layout/activity_select_level_0".equals(tag)) {
                        return new ReaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_select_level is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSIGNIN: {
                    if ("layout/activity_sign_in_0".equals(tag)) {
                        return new AuthFormBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSIGNUP: {
                    if ("layout/activity_sign_up_0".equals(tag)) {
                        return new AuthFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new SingleViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYTODAYDEVOTION: {
                    if ("layout/activity_today_devotion_0".equals(tag)) {
                        return new ReadingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_today_devotion is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTQUESTIONCLASSIC: {
                    if ("layout/fragment_question_classic_0".equals(tag)) {
                        return new QuestionLifelinesBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_question_classic is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTQUESTIONWORD: {
                    if ("layout/fragment_question_word_0".equals(tag)) {
                        return new QuestionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_question_word is invalid. Received: " + tag);
                }
                case LAYOUT_LISTITEMLEADERBOARDLOADING: {
                    if ("layout/list_item_leaderboard_loading_0".equals(tag)) {
                        return new LeaderboardLoadingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_leaderboard_loading is invalid. Received: " + tag);
                }
                case LAYOUT_LISTITEMLEADERBOARDUSER: {
                    if ("layout/list_item_leaderboard_user_0".equals(tag)) {
                        return new LeaderboardUserItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_leaderboard_user is invalid. Received: " + tag);
                }
                // Example: R.layout.list_item_level maps to 17, and a root tagged
                // "layout/list_item_level_0" produces a StarsItemBinding.
                case LAYOUT_LISTITEMLEVEL: {
                    if ("layout/list_item_level_0".equals(tag)) {
                        return new StarsItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_level is invalid. Received: " + tag);
                }
                case LAYOUT_LISTITEMQUESTIONANSWER: {
                    if ("layout/list_item_question_answer_0".equals(tag)) {
                        return new QuestionAnswerItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_question_answer is invalid. Received: " + tag);
                }
                case LAYOUT_LISTITEMQUESTIONDETAILS: {
                    if ("layout/list_item_question_details_0".equals(tag)) {
                        return new QuestionDetailsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_question_details is invalid. Received: " + tag);
                }
                case LAYOUT_LISTITEMQUESTIONRESULT: {
                    if ("layout/list_item_question_result_0".equals(tag)) {
                        return new SettingsItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_question_result is invalid. Received: " + tag);
                }
                // From this case through tutorial_main_qq the binding constructors take a View
                // array, so the single root is wrapped as a one-element new View[]{view}. The
                // View[] overload builds the same classes from the caller's whole array.
                case LAYOUT_TUTORIALGAMECOINS: {
                    if ("layout/tutorial_game_coins_0".equals(tag)) {
                        return new TutorialStepBinding(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for tutorial_game_coins is invalid. Received: " + tag);
                }
                case LAYOUT_TUTORIALGAMEFIBHIGHLIGHTED: {
                    if ("layout/tutorial_game_fib_highlighted_0".equals(tag)) {
                        return new TutorialHoleBindingImpl2(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for tutorial_game_fib_highlighted is invalid. Received: " + tag);
                }
                case LAYOUT_TUTORIALGAMELIFELINES: {
                    if ("layout/tutorial_game_lifelines_0".equals(tag)) {
                        return new TutorialOverlayBinding4(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for tutorial_game_lifelines is invalid. Received: " + tag);
                }
                case LAYOUT_TUTORIALGAMELIVESKEEP: {
                    if ("layout/tutorial_game_lives_keep_0".equals(tag)) {
                        return new TutorialFooterBinding(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for tutorial_game_lives_keep is invalid. Received: " + tag);
                }
                case LAYOUT_TUTORIALGAMELIVESLOSE: {
                    if ("layout/tutorial_game_lives_lose_0".equals(tag)) {
                        return new TutorialButtonBinding2(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for tutorial_game_lives_lose is invalid. Received: " + tag);
                }
                case LAYOUT_TUTORIALGAMEPOINTS: {
                    if ("layout/tutorial_game_points_0".equals(tag)) {
                        return new TutorialButtonBinding3(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for tutorial_game_points is invalid. Received: " + tag);
                }
                case LAYOUT_TUTORIALGAMEREVIEWANSWER: {
                    if ("layout/tutorial_game_review_answer_0".equals(tag)) {
                        return new GradientButtonBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for tutorial_game_review_answer is invalid. Received: " + tag);
                }
                case LAYOUT_TUTORIALGAMESCRAMBLEHIGHLIGHTED: {
                    if ("layout/tutorial_game_scramble_highlighted_0".equals(tag)) {
                        return new TutorialHoleBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for tutorial_game_scramble_highlighted is invalid. Received: " + tag);
                }
                case LAYOUT_TUTORIALGAMESUBMITANSWER: {
                    if ("layout/tutorial_game_submit_answer_0".equals(tag)) {
                        return new TutorialOverlayBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for tutorial_game_submit_answer is invalid. Received: " + tag);
                }
                case LAYOUT_TUTORIALMAINDC: {
                    if ("layout/tutorial_main_dc_0".equals(tag)) {
                        return new GradientButtonBindingImpl2(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for tutorial_main_dc is invalid. Received: " + tag);
                }
                case LAYOUT_TUTORIALMAINQQ: {
                    if ("layout/tutorial_main_qq_0".equals(tag)) {
                        return new GradientButtonBindingImpl22(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for tutorial_main_qq is invalid. Received: " + tag);
                }
                // From here to the end of the switch the binding classes take the lone view again,
                // like the non-tutorial cases above.
                case LAYOUT_VIEWAUTHPROGRESS: {
                    if ("layout/view_auth_progress_0".equals(tag)) {
                        return new ToggleItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_auth_progress is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWLIFELINEDOUBLE: {
                    if ("layout/view_lifeline_double_0".equals(tag)) {
                        return new DialogButtonsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_lifeline_double is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWLIFELINETRIPLE: {
                    if ("layout/view_lifeline_triple_0".equals(tag)) {
                        return new PrimaryButtonBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_lifeline_triple is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWPLAYBUTTON: {
                    if ("layout/view_play_button_0".equals(tag)) {
                        return new ConfirmButtonBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_play_button is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWQUESTIONLIFELINES: {
                    if ("layout/view_question_lifelines_0".equals(tag)) {
                        return new LifelinePanelBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_question_lifelines is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWUSERRESOURCESMAIN: {
                    if ("layout/view_user_resources_main_0".equals(tag)) {
                        return new StatsBarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_user_resources_main is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for index 0, that is, a layoutId absent from layoutIdMap. Null tells the
        // caller this mapper has no binding for it.
        return null;
    }

    /**
     * Resolves a layout whose root consists of several views. It recognizes only the eleven
     * tutorial layouts, indices 21 to 31, and passes the whole array to the binding constructor.
     * Any other known index leaves the switch with no match and returns null, as does an unknown
     * layoutId.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before the map is consulted. This also keeps the
        // views[0] access below from failing on an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. Tags on later views in the array are not
            // examined here and are left to the binding class.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // The null-tag check runs before the switch. So even a known non-tutorial layout
                // such as activity_game throws here when views[0] has no tag, although with a tag
                // it would just return null.
                throw new RuntimeException("view must have a tag");
            }
            // The cases cover 21 through 31 only. For example, index 1 (activity_game) with a
            // correct tag matches no case and falls through to the null return.
            switch(localizedLayoutId) {
                // Example: tutorial_game_coins is index 21, and with views[0] tagged
                // "layout/tutorial_game_coins_0" it yields a TutorialStepBinding built over all
                // the supplied views.
                case  LAYOUT_TUTORIALGAMECOINS: {
                    if ("layout/tutorial_game_coins_0".equals(tag)) {
                        return new TutorialStepBinding(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for tutorial_game_coins is invalid. Received: " + tag);
                }
                case  LAYOUT_TUTORIALGAMEFIBHIGHLIGHTED: {
                    if ("layout/tutorial_game_fib_highlighted_0".equals(tag)) {
                        return new TutorialHoleBindingImpl2(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for tutorial_game_fib_highlighted is invalid. Received: " + tag);
                }
                case  LAYOUT_TUTORIALGAMELIFELINES: {
                    if ("layout/tutorial_game_lifelines_0".equals(tag)) {
                        return new TutorialOverlayBinding4(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for tutorial_game_lifelines is invalid. Received: " + tag);
                }
                case  LAYOUT_TUTORIALGAMELIVESKEEP: {
                    if ("layout/tutorial_game_lives_keep_0".equals(tag)) {
                        return new TutorialFooterBinding(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for tutorial_game_lives_keep is invalid. Received: " + tag);
                }
                case  LAYOUT_TUTORIALGAMELIVESLOSE: {
                    if ("layout/tutorial_game_lives_lose_0".equals(tag)) {
                        return new TutorialButtonBinding2(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for tutorial_game_lives_lose is invalid. Received: " + tag);
                }
                case  LAYOUT_TUTORIALGAMEPOINTS: {
                    if ("layout/tutorial_game_points_0".equals(tag)) {
                        return new TutorialButtonBinding3(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for tutorial_game_points is invalid. Received: " + tag);
                }
                case  LAYOUT_TUTORIALGAMEREVIEWANSWER: {
                    if ("layout/tutorial_game_review_answer_0".equals(tag)) {
                        return new GradientButtonBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for tutorial_game_review_answer is invalid. Received: " + tag);
                }
                case  LAYOUT_TUTORIALGAMESCRAMBLEHIGHLIGHTED: {
                    if ("layout/tutorial_game_scramble_highlighted_0".equals(tag)) {
                        return new TutorialHoleBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for tutorial_game_scramble_highlighted is invalid. Received: " + tag);
                }
                case  LAYOUT_TUTORIALGAMESUBMITANSWER: {
                    if ("layout/tutorial_game_submit_answer_0".equals(tag)) {
                        return new TutorialOverlayBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for tutorial_game_submit_answer is invalid. Received: " + tag);
                }
                case  LAYOUT_TUTORIALMAINDC: {
                    if ("layout/tutorial_main_dc_0".equals(tag)) {
                        return new GradientButtonBindingImpl2(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for tutorial_main_dc is invalid. Received: " + tag);
                }
                case  LAYOUT_TUTORIALMAINQQ: {
                    if ("layout/tutorial_main_qq_0".equals(tag)) {
                        return new GradientButtonBindingImpl22(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for tutorial_main_qq is invalid. Received: " + tag);
                }
            }
        }
        // Returned for unknown layouts and for known layouts that have no multi-view case.
        return null;
    }

    /**
     * Lists the mappers to consult in addition to this one, for layouts it does not map. Each call
     * builds a new list and new mapper instances, so callers may keep or change the result without
     * affecting later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized 2 for the two entries added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        // The base adapters mapper from the androidx data binding library comes first, followed by
        // the by.mvvmwrapper mapper. The list keeps them in the order they are added here.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new by.mvvmwrapper.DataBinderMapperImpl());
        // The returned list is mutable, because it is the ArrayList built above and not a wrapped
        // or fixed-size copy.
        return result;
    }
}
