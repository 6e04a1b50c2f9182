/*
 * Dagger factory that supplies UserDataDao by taking an AppDatabase from its provider and passing
 * it to DatabaseModule.provideUserDao.
 */
package com.ellenix.biblemania.storage.database.module;

import com.ellenix.biblemania.storage.dao.UserDataDao;
import com.ellenix.biblemania.storage.room.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseModule_ProvideUserDaoFactory implements Factory<UserDataDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideUserDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserDataDao get() {
    // Each get resolves the database provider first, so the DAO comes from whatever instance that
    // provider returns; nothing is cached here.
    return provideUserDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideUserDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideUserDaoFactory(module, databaseProvider);
  }

  public static UserDataDao provideUserDao(DatabaseModule instance, AppDatabase database) {
    // If the DAO is null, checkNotNull throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideUserDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
