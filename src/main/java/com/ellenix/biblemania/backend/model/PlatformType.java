/*
 * Lists the two client platforms and maps each one to the string used in JSON. The nested Adapter
 * makes Gson read and write the enum through that string.
 */
package com.ellenix.biblemania.backend.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(PlatformType.Adapter.class)
public enum PlatformType {
    IOS("IOS"),

    ANDROID("ANDROID");

    private String value;

    PlatformType(String value) {
        this.value = value;
    }

    /**
     * Matches the exact string, case-sensitively, so "ios" or any unknown value returns null
     * instead of throwing.
     */
    public static PlatformType fromValue(String value) {
        for (PlatformType t : values()) {
            if ((String.valueOf(t.value).equals(value))) {
                return t;
            }
        }
        return null;
    }

    public String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }

    public static class Adapter extends TypeAdapter<PlatformType> {
        @Override
        public PlatformType read(JsonReader reader) throws IOException {
            // An unrecognized platform string becomes a null field rather than an error.
            return PlatformType.fromValue(String.valueOf(reader.nextString()));
        }

        @Override
        public void write(JsonWriter writer, PlatformType enumeration) throws IOException {
            writer.value(enumeration.getValue());
        }
    }
}
