/*
 * Fakes an interface with a JDK dynamic proxy. on() maps a method name to an answer, and get()
 * builds the proxy. The proxy's handler appends each call to the caller's list as the name plus
 * the bracketed arguments, then answers the call or throws UnsupportedOperationException.
 */
package com.ellenix.biblemania.domain;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Test doubles for the domain's store interfaces: named methods answer, every call is logged, others fail. */
public final class Fakes<T> {

    public interface Answer {
        Object answer(Object[] args);
    }

    private final Class<T> type;
    private final List<String> calls;
    /**
     * Answers are keyed by name alone, so overloaded methods share one answer and a repeated on()
     * replaces the earlier one.
     */
    private final Map<String, Answer> answers = new HashMap<>();

    private Fakes(Class<T> type, List<String> calls) {
        this.type = type;
        this.calls = calls;
    }

    public static <T> Fakes<T> of(Class<T> type, List<String> calls) {
        return new Fakes<>(type, calls);
    }

    public Fakes<T> on(String method, Answer answer) {
        answers.put(method, answer);
        return this;
    }

    public T get() {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // A call without arguments arrives with null args; the empty array logs it as name[]
            // and gives answers a non-null array.
            Object[] values = args == null ? new Object[0] : args;
            calls.add(method.getName() + Arrays.toString(values));
            Answer answer = answers.get(method.getName());
            if (answer == null) {
                throw new UnsupportedOperationException(type.getSimpleName() + "." + method.getName());
            }
            return answer.answer(values);
        }));
    }
}
