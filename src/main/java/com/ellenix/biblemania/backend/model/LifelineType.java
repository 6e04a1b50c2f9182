/*
 * Enumerates the seven lifeline kinds and their JSON strings. The nested Adapter is bound by
 * @JsonAdapter, so Gson writes each constant as its string and reads it back through fromValue.
 */
package com.ellenix.biblemania.backend.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Available lifeline types.
 */
@JsonAdapter(LifelineType.Adapter.class)
public enum LifelineType {

    ELIMINATE_WRONG_ANSWER("ELIMINATE_WRONG_ANSWER"),

    HINT("HINT"),

    NUMBER_TO_SELECT("NUMBER_TO_SELECT"),

    RESCRAMBLE("RESCRAMBLE"),

    SHOW_FIRST_LETTER("SHOW_FIRST_LETTER"),

    REVEAL_LETTERS("REVEAL_LETTERS"),

    ELIMINATE_LETTERS("ELIMINATE_LETTERS");

    private String value;

    LifelineType(String value) {
        this.value = value;
    }

    /**
     * Makes an exact, case-sensitive match over all constants. A string with no matching constant
     * yields null rather than an exception, so the field it fills ends up null.
     */
    public static LifelineType fromValue(String text) {
        for (LifelineType type : LifelineType.values()) {
            if (String.valueOf(type.value).equals(text)) {
                return type;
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

    public static class Adapter extends TypeAdapter<LifelineType> {
        @Override
        public void write(final JsonWriter jsonWriter, final LifelineType enumeration) throws IOException {
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public LifelineType read(final JsonReader jsonReader) throws IOException {
            // Reads the raw JSON string and hands it to fromValue, so unknown kinds parse as null.
            String value = jsonReader.nextString();
            return LifelineType.fromValue(String.valueOf(value));
        }
    }
}
