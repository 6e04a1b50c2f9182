// Pending screen, not app code: the bare activity type that the navigation screens on the start
// path name, until this screen comes into the build (pending/README.md). Delete it then.
package com.ellenix.biblemania.presentation.view.game.level.quizquest;

public final class QuizQuestActivity extends androidx.appcompat.app.AppCompatActivity {
}
