/*
 * Adapts a wrapped function to the e_2 callback type; a passes each value to it and hands the
 * result to k.a.
 */
package com.ellenix.biblemania.dashboard.presenter;

import kotlin.h.c.k;

// Forwards each received value to the wrapped function.
final class ActionConsumer implements e.c.s.e_2
    {

        private final kotlin.h.b.b_2 function;

        ActionConsumer(kotlin.h.b.b_2 function) {
            this.function = function;
        }

        @Override
        public final void a(Object o) {
            k.a(function.a(o), "invoke(...)");
        }
    }
