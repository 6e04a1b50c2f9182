/*
 * Contract for numbered tutorial step flags. Steps one to ten each have a getter and a setter,
 * while step eleven has only a setter.
 */
package com.ellenix.biblemania.storage.tutorial.local;

public interface TutorialStorage {
   boolean isStepEightDone();

   boolean isStepFiveDone();

   boolean isStepFourDone();

   boolean isStepNineDone();

   boolean isStepOneDone();

   boolean isStepSevenDone();

   boolean isStepSixDone();

   boolean isStepTenDone();

   boolean isStepThreeDone();

   boolean isStepTwoDone();

   void setStepEightDone(boolean value);

   /**
    * No isStepElevenDone exists, so a value stored here has no reader through this interface.
    */
   void setStepElevenDone(boolean value);

   void setStepFiveDone(boolean value);

   void setStepFourDone(boolean value);

   void setStepNineDone(boolean value);

   void setStepOneDone(boolean value);

   void setStepSevenDone(boolean value);

   void setStepSixDone(boolean value);

   void setStepTenDone(boolean value);

   void setStepThreeDone(boolean value);

   void setStepTwoDone(boolean value);
}
