/*
 * Maps the two level states to the strings used in JSON and back. The nested Adapter is attached
 * through @JsonAdapter, so Gson uses it for every LevelStatus field.
 */
package com.ellenix.biblemania.backend.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(LevelStatus.Adapter.class)
public enum LevelStatus {

    ACTIVE("ACTIVE"),

    SUSPENDED("SUSPENDED");

    private String value;

    LevelStatus(String value) {
        this.value = value;
    }

    /**
     * Scans the constants in order. Matching is exact and case sensitive, so "active" or any
     * unknown string yields null instead of an exception.
     */
    public static LevelStatus fromValue(String text) {
        for (LevelStatus status : LevelStatus.values()) {
            if (String.valueOf(status.value).equals(text)) {
                return status;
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

    public static class Adapter extends TypeAdapter<LevelStatus> {
        @Override
        public void write(final JsonWriter jsonWriter, final LevelStatus enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public LevelStatus read(final JsonReader jsonReader) throws IOException {
            // Reads the raw JSON string and resolves it through fromValue, so an unrecognised
            // status parses as null.
            String value = jsonReader.nextString();
            return LevelStatus.fromValue(String.valueOf(value));
        }
    }
}
