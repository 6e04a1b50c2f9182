// Stand-in for androidx.databinding.DataBindingComponent, the interface that the data binding
// build generates for the app: bindings reach the app's adapter instances through it, one getter
// for each adapter class.
package androidx.databinding;

import com.ellenix.biblemania.core.binding.text.TextStyler;
import com.ellenix.biblemania.core.binding.visibility.VisibilityHelper;
import com.ellenix.biblemania.presentation.adapter.leaderboard.LeaderboardRecyclerBinder;
import com.ellenix.biblemania.presentation.adapter.level.QuizQuestLevelsBinder;
import com.ellenix.biblemania.presentation.adapter.question.classic.QuestionClassicBinder;
import com.ellenix.biblemania.presentation.binding.ReviewAnswersBinder;
import com.ellenix.biblemania.presentation.binding.stars.StarsLayoutBindingAdapters;
import com.ellenix.biblemania.presentation.binding.word.WordGameBindingAdapters;
import com.ellenix.biblemania.presentation.binding2.ViewBindingAdapters;

public interface DataBindingComponent {

    VisibilityHelper getVisibilityHelper();

    ReviewAnswersBinder getReviewAnswersBinder();

    StarsLayoutBindingAdapters getStarsLayoutBindingAdapters();

    TextStyler getTextStyler();

    QuestionClassicBinder getQuestionClassicBinder();

    LeaderboardRecyclerBinder getLeaderboardRecyclerBinder();

    WordGameBindingAdapters getWordGameBindingAdapters();

    ViewBindingAdapters getViewBindingAdapters();

    QuizQuestLevelsBinder getQuizQuestLevelsBinder();
}
