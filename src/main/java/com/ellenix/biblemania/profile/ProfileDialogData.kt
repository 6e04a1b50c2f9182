package com.ellenix.biblemania.profile

/**
 * What the profile dialog shows: the user's resources, nickname and email, and whether bonus
 * questions are offered.
 */
class ProfileDialogData(
    val coins: Int,
    val points: Int,
    val lives: Int,
    val nickname: String,
    val email: String,
    val isBonusQuestionEnabled: Boolean
)
