/*
 * Supplies the data-binding layer with its binding adapters. The interface extends
 * DataBindingComponent, and Builder's getBinding() returns an anonymous implementation whose every
 * getter fetches an adapter from that adapter's own factory or provider singleton. Nothing is
 * stored in the returned component, so each getter call goes back to getInstance().get(). Whether
 * an adapter is shared depends on that factory.
 */
package com.ellenix.biblemania.di.appcomponent;

import androidx.databinding.DataBindingComponent;

import com.ellenix.biblemania.core.binding.text.TextStyler;
import com.ellenix.biblemania.core.binding.text.TextStylerProvider;
import com.ellenix.biblemania.core.binding.visibility.VisibilityHelper;
import com.ellenix.biblemania.core.binding.visibility.VisibilityHelperProvider;
import com.ellenix.biblemania.presentation.adapter.leaderboard.LeaderboardRecyclerBinder;
import com.ellenix.biblemania.presentation.adapter.level.QuizQuestLevelsBinder;
import com.ellenix.biblemania.presentation.adapter.question.classic.QuestionClassicBinder;
import com.ellenix.biblemania.presentation.binding.ReviewAnswersBinder;
import com.ellenix.biblemania.presentation.binding.adapter.leaderboard.LeaderboardRecyclerBinderFactory;
import com.ellenix.biblemania.presentation.binding.adapter.level.QuizQuestLevelsBinderFactory;
import com.ellenix.biblemania.presentation.binding.adapter.question.QuestionClassicBinderFactory;
import com.ellenix.biblemania.presentation.binding.adapter.review.ReviewAnswersBinderFactory;
import com.ellenix.biblemania.presentation.binding.provider.ViewDataBindingProvider;
import com.ellenix.biblemania.presentation.binding.stars.StarsLayoutBindingAdapters;
import com.ellenix.biblemania.presentation.binding.stars.StarsLayoutBindingAdaptersFactory;
import com.ellenix.biblemania.presentation.binding.word.WordGameBindingAdapters;
import com.ellenix.biblemania.presentation.binding.word.WordGameBindingAdaptersFactory;
import com.ellenix.biblemania.presentation.binding2.ViewBindingAdapters;
import com.ellenix.biblemania.presentation.binding2.ViewBindingAdaptersFactory;

public interface BindingComponent extends DataBindingComponent {


	/**
	 * Ties this builder type to ViewDataBindingProvider, so anything asking for that provider can
	 * receive a Builder.
	 */
	interface BindingComponentBuilder extends ViewDataBindingProvider {
	}

	/**
	 * The builder the app injects: its component takes each adapter from the adapter's factory.
	 */
	final class Builder implements BindingComponentBuilder {

		/**
		 * Each call builds a new anonymous component object. The adapters inside still come from
		 * the factories.
		 */
		@Override
		public BindingComponent getBinding() {
			return new BindingComponent() {
				@Override
				public VisibilityHelper getVisibilityHelper() {
					// Visibility and text helpers come from provider singletons, and the other
					// adapters come from factory singletons. All of them are reached the same way,
					// through getInstance().get().
					return VisibilityHelperProvider.getInstance().get();
				}

				@Override
				public ReviewAnswersBinder getReviewAnswersBinder() {
					// This component caches no adapter, so a second call repeats the factory
					// lookup.
					return ReviewAnswersBinderFactory.getInstance().get();
				}

				@Override
				public StarsLayoutBindingAdapters getStarsLayoutBindingAdapters() {
					return StarsLayoutBindingAdaptersFactory.getInstance().get();
				}

				@Override
				public TextStyler getTextStyler() {
					return TextStylerProvider.getInstance().get();
				}

				@Override
				public QuestionClassicBinder getQuestionClassicBinder() {
					return QuestionClassicBinderFactory.getInstance().get();
				}

				@Override
				public LeaderboardRecyclerBinder getLeaderboardRecyclerBinder() {
					return LeaderboardRecyclerBinderFactory.getInstance().get();
				}

				@Override
				public WordGameBindingAdapters getWordGameBindingAdapters() {
					return WordGameBindingAdaptersFactory.getInstance().get();
				}

				@Override
				public ViewBindingAdapters getViewBindingAdapters() {
					return ViewBindingAdaptersFactory.getInstance().get();
				}

				@Override
				public QuizQuestLevelsBinder getQuizQuestLevelsBinder() {
					// As an anonymous class, this object must implement every getter the interface
					// declares, so a new adapter type needs a matching method here.
					return QuizQuestLevelsBinderFactory.getInstance().get();
				}
			};
		}
	}
}
