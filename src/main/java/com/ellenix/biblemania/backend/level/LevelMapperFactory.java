/*
 * Supplies LevelMapper through Dagger's Factory interface: there is one shared factory instance,
 * but each get returns a new mapper.
 */
package com.ellenix.biblemania.backend.level;

import dagger.internal.Factory;

public final class LevelMapperFactory implements Factory<LevelMapper> {
   private static final LevelMapperFactory instance = new LevelMapperFactory();

   public LevelMapper get() {
      return new LevelMapper();
   }

   public static LevelMapperFactory getInstance() {
      return instance;
   }
}
