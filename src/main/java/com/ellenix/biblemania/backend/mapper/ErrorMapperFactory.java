/*
 * Dagger factory for ErrorMapper; getInstance returns one shared factory, but each get builds a
 * new ErrorMapper, which holds no fields.
 */
package com.ellenix.biblemania.backend.mapper;

import dagger.internal.Factory;

public final class ErrorMapperFactory implements Factory<ErrorMapper> {

    private static final ErrorMapperFactory INSTANCE = new ErrorMapperFactory();

    public ErrorMapperFactory() {
    }

    @Override
    public ErrorMapper get() {
        return new ErrorMapper();
    }

    public static ErrorMapperFactory getInstance() {
        return INSTANCE;
    }
}
