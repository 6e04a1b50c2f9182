/*
 * Keeps the selection and enabled state of a list of answer choices, in single- or
 * multiple-selection mode. setItems seeds two index sets from the items' own flags. After that,
 * toggle, setEnabledAt, setMultipleSelection and clearSelection update the sets and write the same
 * change back onto the items, which are the caller's list objects, not copies. Multiple selection
 * is on until setMultipleSelection(false) is called, and toggle ignores disabled indices.
 */
package com.ellenix.biblemania.quiz.answers;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.ellenix.biblemania.model.question.item.QuestionAnswerItem;

import kotlin.collections.CollectionsKt;

public final class SelectionTracker {
    @NonNull
    private List<QuestionAnswerItem> items = CollectionsKt.emptyList();
    private final Set<Integer> selectedIndices = new HashSet<>();
    private final Set<Integer> disabledIndices = new HashSet<>();
    private boolean multipleSelection = true;

    private void collectDisabled() {
        int i = 0;
        for (Object item : items) {
            // Throws only if the counter wraps past Integer.MAX_VALUE.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            QuestionAnswerItem answer = (QuestionAnswerItem) item;
            if (!answer.isEnabled()) {
                disabledIndices.add(i);
            }
            i++;
        }
    }

    private void collectSelected() {
        int i = 0;
        for (Object item : items) {
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            QuestionAnswerItem answer = (QuestionAnswerItem) item;
            if (answer.isSelected()) {
                selectedIndices.add(i);
            }
            i++;
        }
    }

    /**
     * Rebuilds both sets from scratch from the new items' flags, so indices recorded for the
     * previous list are dropped.
     */
    public void setItems(@NonNull List<QuestionAnswerItem> items) {
        this.items = items;
        selectedIndices.clear();
        disabledIndices.clear();
        collectSelected();
        collectDisabled();
    }

    public List<QuestionAnswerItem> getItems() {
        return items;
    }

    /**
     * Returns items in list order; selected indices beyond the list, which toggle accepts without
     * a range check, add nothing.
     */
    public List<QuestionAnswerItem> getSelectedItems() {
        Iterable<QuestionAnswerItem> source = this.items;
        List<QuestionAnswerItem> selected = new ArrayList<>();
        int index = 0;
        for (Object item : source) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            QuestionAnswerItem answer = (QuestionAnswerItem) item;
            if (this.selectedIndices.contains(index)) {
                selected.add(answer);
            }
            index = nextIndex;
        }
        return selected;
    }

    /**
     * Returns a copy in HashSet iteration order, which is not sorted.
     */
    public List<Integer> getSelectedIndices() {
        return CollectionsKt.toList(selectedIndices);
    }

    /**
     * The index set changes even when the index has no item; the item's flag is written only when
     * getOrNull finds one.
     */
    private void setSelectedInternal(int index, boolean selected) {
        if (selected) {
            selectedIndices.add(index);
        } else {
            selectedIndices.remove(index);
        }
        QuestionAnswerItem answer = (QuestionAnswerItem) CollectionsKt.getOrNull(items, index);
        if (answer != null) {
            answer.setSelected(selected);
        }
    }

    public void setMultipleSelection(boolean multipleSelection) {
        // Trims only when switching from true to false. The index kept is whichever the set yields
        // first.
        boolean shouldRemoveAdditionalSelected = this.multipleSelection != multipleSelection
                && this.multipleSelection;
        if (shouldRemoveAdditionalSelected) {
            Integer selectedIndexToKeep = CollectionsKt.firstOrNull(selectedIndices);
            if (selectedIndexToKeep != null && selectedIndices.size() > 1) {
                clearSelection();
                setSelectedInternal(selectedIndexToKeep, true);
            }
        }
        this.multipleSelection = multipleSelection;
    }

    public void toggle(int index) {
        if (disabledIndices.contains(index)) {
            // Can't toggle item if is disabled
            return;
        }
        if (multipleSelection) {
            // If multiple selection, just toggle the state
            boolean shouldSelect = !selectedIndices.contains(index);
            setSelectedInternal(index, shouldSelect);
        } else {
            // In single mode, drop the one current selection, then select index unless it was that
            // one. Example: with {2} selected, toggle(5) gives {5} and toggle(2) gives {}.
            int alreadySelectedIndex = -1;
            if (selectedIndices.size() > 0) {
                alreadySelectedIndex = CollectionsKt.first(selectedIndices);
                setSelectedInternal(alreadySelectedIndex, false);
            }

            if (index != alreadySelectedIndex) {
                setSelectedInternal(index, true);
            }
        }
    }

    public void setEnabledAt(int index, boolean enabled) {
        if (enabled) {
            disabledIndices.remove(index);
        } else {
            // Deselecting first keeps a disabled index out of the selection, because toggle can no
            // longer reach it.
            setSelectedInternal(index, false);
            disabledIndices.add(index);
        }
        QuestionAnswerItem answer = (QuestionAnswerItem) CollectionsKt.getOrNull(items, index);
        if (answer != null) {
            answer.setEnabled(enabled);
        }
    }

    public void clearSelection() {
        // Items are cleared inside the loop and the set only after it, because removing from a
        // HashSet while iterating over it throws ConcurrentModificationException.
        for (int selectedIndex : selectedIndices) {
            QuestionAnswerItem answer = (QuestionAnswerItem) CollectionsKt.getOrNull(items, selectedIndex);
            if (answer != null) {
                answer.setSelected(false);
            }
        }
        selectedIndices.clear();
    }
}
