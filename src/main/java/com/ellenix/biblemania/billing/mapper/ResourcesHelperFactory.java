/*
 * Dagger factory that builds a new BillingMapper on every get() call, passing it the Resources the
 * provider returns at that moment; the static create method just wraps the constructor.
 */
package com.ellenix.biblemania.billing.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourcesHelperFactory implements Factory<BillingMapper> {
  private final Provider<Resources> resourcesProvider;

  public ResourcesHelperFactory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static ResourcesHelperFactory create(Provider<Resources> resourcesProvider) {
    return new ResourcesHelperFactory(resourcesProvider);
  }

  @Override
  public BillingMapper get() {
    return new BillingMapper(resourcesProvider.get());
  }
}
