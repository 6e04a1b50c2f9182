/*
 * Supplies PushErrorMapper through Dagger's Factory interface; the factory is one shared instance,
 * while each get builds a fresh mapper.
 */
package com.ellenix.biblemania.backend.push;

import dagger.internal.Factory;

public final class PushErrorMapperFactory implements Factory<PushErrorMapper> {
   private static final PushErrorMapperFactory instance = new PushErrorMapperFactory();

   public PushErrorMapper get() {
      return new PushErrorMapper();
   }

   public static PushErrorMapperFactory getInstance() {
      return instance;
   }
}
