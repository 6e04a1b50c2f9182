/*
 * Binding adapters that feed word-puzzle state into WordGameView and WordLettersView, turning null
 * strings into empty ones before they reach the views.
 */
package com.ellenix.biblemania.presentation.binding.word;

import com.ellenix.biblemania.platform.view.widget.WordGameView;
import com.ellenix.biblemania.platform.view.widget.WordLettersView;

import java.util.List;
import java.util.Map;

public final class WordGameBindingAdapters {

    public void bindWordFillCallback(WordGameView wordGameView, WordGameView.WordFillListener callback) {
        wordGameView.setWordFillCallback(callback);
    }

    public void bindWord(WordGameView wordGameView, String word, String availableLetters) {
        // Once the view holds a word, later bindings only refresh the available letters and ignore
        // the word argument, so a changed word never replaces one already set.
        if (wordGameView.hasWord()) {
            wordGameView.setAvailableLetters(availableLetters == null ? "" : availableLetters);
        } else {
            wordGameView.setPuzzle(word == null ? "" : word, availableLetters == null ? "" : availableLetters);
        }
    }

    /**
     * The list here and the map below go to the view as given, null included.
     */
    public void bindDisabledLetters(WordGameView wordGameView, List<Character> disabledLetters) {
        wordGameView.setDisabledLetters(disabledLetters);
    }

    public void bindRevealedLetters(WordGameView wordGameView, Map<Integer, Character> revealedLetters) {
        wordGameView.setRevealedLetters(revealedLetters);
    }

    public void bindWordLetters(WordLettersView wordLettersView, String word) {
        wordLettersView.setWord(word == null ? "" : word);
    }
}
