/*
 * Converts a backend Devotion into a domain DevotionInfo, trimming each of the six text fields and
 * replacing null with an empty string.
 */
package com.ellenix.biblemania.backend.repository.devotion

import com.ellenix.biblemania.backend.model.Devotion
import com.ellenix.biblemania.domain.model.devotion.DevotionInfo

class  DevotionMapper() {

    fun mapDevotionInfo(devotion : Devotion): DevotionInfo{
        // For example, a verse of " John 3:16 " becomes "John 3:16", and a whitespace-only field
        // becomes empty.
        val verse = devotion.verse?.trim() ?: ""
        val scripture = devotion.scripture?.trim() ?: ""
        val studyTitle = devotion.studyTitle?.trim() ?: ""
        val study = devotion.study?.trim() ?: ""
        val prayerTitle = devotion.prayerTitle?.trim() ?: ""
        val prayer = devotion.prayer?.trim() ?: ""
        return DevotionInfo(verse, scripture,
                studyTitle, study, prayerTitle, prayer)
    }

}
