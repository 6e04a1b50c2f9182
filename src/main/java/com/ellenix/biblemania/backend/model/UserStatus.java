/*
 * Maps the user status strings found in JSON to enum constants in both directions. The JsonAdapter
 * annotation attaches a Gson TypeAdapter, so every UserStatus field is written and read as its
 * plain string value.
 */
package com.ellenix.biblemania.backend.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The status of the user
 */
@JsonAdapter(UserStatus.Adapter.class)
public enum UserStatus {

    ACTIVE("ACTIVE"),

    SUSPENDED("SUSPENDED");

    private String value;

    UserStatus(String value) {
        this.value = value;
    }

    /**
     * Scans the constants one by one and compares their text exactly, with case counting; any
     * other string, such as "active", returns null instead of throwing.
     */
    public static UserStatus fromValue(String text) {
        for (UserStatus b : UserStatus.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        return null;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    public static class Adapter extends TypeAdapter<UserStatus> {
        @Override
        public void write(final JsonWriter jsonWriter, final UserStatus enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public UserStatus read(final JsonReader jsonReader) throws IOException {
            // Reads the token as a string and passes it to fromValue, so an unrecognised status
            // becomes a null field rather than a parse error.
            Object value = jsonReader.nextString();
            return UserStatus.fromValue(String.valueOf(value));
        }
    }
}
