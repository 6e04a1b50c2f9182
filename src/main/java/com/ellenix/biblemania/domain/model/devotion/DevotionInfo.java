/*
 * Immutable bundle of one devotion's text: a quote, a scripture passage, a Bible study title and
 * body, and a prayer title and body. All six strings are required when it is built. equals,
 * hashCode and toString each walk the fields in the same order, quote first and prayer last, and
 * two instances are equal only when every string matches.
 */
package com.ellenix.biblemania.domain.model.devotion;

import kotlin.jvm.internal.Intrinsics;

public final class DevotionInfo {
   private final String bibleStudy;
   private final String bibleStudyTitle;
   private final String devotionQuote;
   private final String devotionScripture;
   private final String prayer;
   private final String prayerTitle;

   /**
    * Parameter order differs from field declaration order; callers must pass quote, scripture,
    * study title, study, prayer title, prayer.
    */
   public DevotionInfo(String devotionQuote, String devotionScripture, String bibleStudyTitle, String bibleStudy, String prayerTitle, String prayer) {
      // Each check throws if its argument is null, so a partly null devotion cannot be built.
      Intrinsics.checkParameterIsNotNull(devotionQuote, "devotionQuote");
      Intrinsics.checkParameterIsNotNull(devotionScripture, "devotionScripture");
      Intrinsics.checkParameterIsNotNull(bibleStudyTitle, "bibleStudyTitle");
      Intrinsics.checkParameterIsNotNull(bibleStudy, "bibleStudy");
      Intrinsics.checkParameterIsNotNull(prayerTitle, "prayerTitle");
      Intrinsics.checkParameterIsNotNull(prayer, "prayer");
      this.devotionQuote = devotionQuote;
      this.devotionScripture = devotionScripture;
      this.bibleStudyTitle = bibleStudyTitle;
      this.bibleStudy = bibleStudy;
      this.prayerTitle = prayerTitle;
      this.prayer = prayer;
   }

   public final String getBibleStudy() {
      return this.bibleStudy;
   }

   public final String getBibleStudyTitle() {
      return this.bibleStudyTitle;
   }

   public final String getDevotionQuote() {
      return this.devotionQuote;
   }

   public final String getDevotionScripture() {
      return this.devotionScripture;
   }

   public final String getPrayer() {
      return this.prayer;
   }

   public final String getPrayerTitle() {
      return this.prayerTitle;
   }

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof DevotionInfo) {
            DevotionInfo info = (DevotionInfo)other;
            // String equality compares content, so separately loaded copies of the same text
            // compare equal.
            if(Intrinsics.areEqual(this.devotionQuote, info.devotionQuote) && Intrinsics.areEqual(this.devotionScripture, info.devotionScripture) && Intrinsics.areEqual(this.bibleStudyTitle, info.bibleStudyTitle) && Intrinsics.areEqual(this.bibleStudy, info.bibleStudy) && Intrinsics.areEqual(this.prayerTitle, info.prayerTitle) && Intrinsics.areEqual(this.prayer, info.prayer)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      // One local is reused for each field in turn; a null would hash as 0, but the constructor
      // checks keep every field non-null.
      String value = this.devotionQuote;
      int prayerHash = 0;
      int quoteHash;
      if(value != null) {
         quoteHash = value.hashCode();
      } else {
         quoteHash = 0;
      }

      value = this.devotionScripture;
      int scriptureHash;
      if(value != null) {
         scriptureHash = value.hashCode();
      } else {
         scriptureHash = 0;
      }

      value = this.bibleStudyTitle;
      int studyTitleHash;
      if(value != null) {
         studyTitleHash = value.hashCode();
      } else {
         studyTitleHash = 0;
      }

      value = this.bibleStudy;
      int studyHash;
      if(value != null) {
         studyHash = value.hashCode();
      } else {
         studyHash = 0;
      }

      value = this.prayerTitle;
      int prayerTitleHash;
      if(value != null) {
         prayerTitleHash = value.hashCode();
      } else {
         prayerTitleHash = 0;
      }

      value = this.prayer;
      if(value != null) {
         prayerHash = value.hashCode();
      }

      // Position sets the weight: the quote is scaled by 31^5 = 28629151 and the prayer by 1, so
      // swapping the quote and prayer texts normally changes the hash. Overflow wraps silently, as
      // usual for int arithmetic.
      return ((((quoteHash * 31 + scriptureHash) * 31 + studyTitleHash) * 31 + studyHash) * 31 + prayerTitleHash) * 31 + prayerHash;
   }

   public String toString() {
      // Prints every field in full, in the same order as the constructor.
      return "DevotionInfo(devotionQuote=" + this.devotionQuote + ", devotionScripture=" + this.devotionScripture + ", bibleStudyTitle=" + this.bibleStudyTitle + ", bibleStudy=" + this.bibleStudy + ", prayerTitle=" + this.prayerTitle + ", prayer=" + this.prayer + ")";
   }
}
