/*
 * Builds the Gson instance used for API bodies. It starts from a GsonFire builder and registers
 * four date adapters: java.util.Date, java.sql.Date, Joda DateTime and Joda LocalDate. Each
 * adapter writes JSON null for a null value and returns null when it reads a JSON null. Each
 * adapter reads any other token as a string and parses it. The Gson is built once in the
 * constructor and shared through getGson.
 */
package com.ellenix.biblemania.backend;

import io.gsonfire.GsonFireBuilder;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeFormatterBuilder;
import org.joda.time.format.ISODateTimeFormat;

public class GsonFactory {
    private Gson gson;

    /**
     * The four adapter instances are created in field initializers, so they exist before the
     * constructor registers them.
     */
    private DateTypeAdapter dateAdapter = new DateTypeAdapter();
    private SqlDateTypeAdapter sqlDateAdapter = new SqlDateTypeAdapter();
    private DateTimeTypeAdapter dateTimeAdapter = new DateTimeTypeAdapter();
    private LocalDateTypeAdapter localDateAdapter = new LocalDateTypeAdapter();


    public GsonFactory() {
        GsonBuilder builder = createGsonBuilder();

        // Adapters are registered per exact class, so java.sql.Date gets its own adapter rather
        // than the java.util.Date one.
        builder.registerTypeAdapter(Date.class, this.dateAdapter);
        builder.registerTypeAdapter(java.sql.Date.class, this.sqlDateAdapter);
        builder.registerTypeAdapter(DateTime.class, this.dateTimeAdapter);
        builder.registerTypeAdapter(LocalDate.class, this.localDateAdapter);

        this.gson = builder.create();
    }

    /**
     * Static, so the base GsonFire configuration can be obtained without building the full Gson.
     */
    public static GsonBuilder createGsonBuilder() {
        GsonFireBuilder builderFactory = new GsonFireBuilder();
        GsonBuilder builder = builderFactory.createGsonBuilder();
        return builder;
    }

    public Gson getGson() {
        return gson;
    }


    /**
     * Reads and writes java.util.Date as a string.
     */
    public static class DateTypeAdapter extends TypeAdapter<Date> {
        /**
         * While this field is null, ISO 8601 via ISO8601Utils is used in both directions.
         */
        private DateFormat formatter;

        public DateTypeAdapter(){}

        @Override
        public void write(JsonWriter out, Date value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                // The second argument makes ISO8601Utils include milliseconds; the output is in
                // UTC.
                String dateFormatAsString = formatter != null ? formatter.format(value) : ISO8601Utils.format(value, true);
                out.value(dateFormatAsString);
            }
        }

        @Override
        public Date read(JsonReader in) throws IOException {
            try {
                switch (in.peek()) {
                    case NULL:
                        in.nextNull();
                        return null;
                    default:
                        String date = in.nextString();
                        try {
                            if (formatter != null) {
                                return formatter.parse(date);
                            }
                            // ISO8601Utils.parse throws ParseException on malformed text. That
                            // exception is wrapped as JsonParseException, so a bad date surfaces
                            // as a Gson parse failure.
                            return ISO8601Utils.parse(date, new ParsePosition(0));
                        } catch (ParseException e) {
                            throw new JsonParseException(e);
                        }
                }
            } catch (IllegalArgumentException e) {
                // An IllegalArgumentException raised while reading or parsing is also converted to
                // JsonParseException.
                throw new JsonParseException(e);
            }
        }
    }

    public static class SqlDateTypeAdapter extends TypeAdapter<java.sql.Date> {
        private DateFormat formatter;

        public SqlDateTypeAdapter(){};

        @Override
        public void write(JsonWriter out, java.sql.Date value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                // Without a formatter, java.sql.Date.toString writes the yyyy-mm-dd form, with no
                // time part.
                String dateFormatAsString = formatter != null ? formatter.format(value) : value.toString();
                out.value(dateFormatAsString);
            }
        }

        @Override
        public java.sql.Date read(JsonReader in) throws IOException {
            switch (in.peek()) {
                case NULL:
                    in.nextNull();
                    return null;
                default:
                    String date = in.nextString();
                    try {
                        if (formatter != null) {
                            return new java.sql.Date(formatter.parse(date).getTime());
                        }
                        // ISO8601Utils accepts date-only text, and the parsed instant is converted
                        // through epoch milliseconds.
                        return new java.sql.Date(ISO8601Utils.parse(date, new ParsePosition(0)).getTime());
                    } catch (ParseException e) {
                        throw new JsonParseException(e);
                    }
            }
        }
    }

    public static class DateTimeTypeAdapter extends TypeAdapter<DateTime> {
        private DateTimeFormatter formatter;

        public DateTimeTypeAdapter() {
            // The printer writes a full ISO date-time with milliseconds and offset. The parser
            // accepts a date with an optional time, so a date-only string still reads.
            this(new DateTimeFormatterBuilder().append(ISODateTimeFormat.dateTime().getPrinter(), ISODateTimeFormat.dateOptionalTimeParser().getParser()).toFormatter());
        }

        public DateTimeTypeAdapter(DateTimeFormatter formatter) {
            this.formatter = formatter;
        }

        @Override
        public void write(JsonWriter out, DateTime value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                String dateFormatAsString = formatter.print(value);
                out.value(dateFormatAsString);
            }
        }

        @Override
        public DateTime read(JsonReader in) throws IOException {
            switch (in.peek()) {
                case NULL:
                    in.nextNull();
                    return null;
                default:
                    String date = in.nextString();
                    // Joda's parseDateTime throws IllegalArgumentException on malformed text, and
                    // this adapter does not catch it.
                    DateTime joda = formatter.parseDateTime(date);
                    return joda;
            }
        }
    }

    /**
     * This is a non-static inner class, so each instance is tied to the enclosing GsonFactory that
     * creates it.
     */
    public class LocalDateTypeAdapter extends TypeAdapter<LocalDate> {
        private DateTimeFormatter formatter;

        public LocalDateTypeAdapter() {
            // The default formatter is ISO yyyy-MM-dd for both printing and parsing.
            this(ISODateTimeFormat.date());
        }

        public LocalDateTypeAdapter(DateTimeFormatter formatter) {
            this.formatter = formatter;
        }

        @Override
        public void write(JsonWriter out, LocalDate value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                String dateFormatAsString = formatter.print(value);
                out.value(dateFormatAsString);
            }
        }

        @Override
        public LocalDate read(JsonReader in) throws IOException {
            switch (in.peek()) {
                case NULL:
                    in.nextNull();
                    return null;
                default:
                    String date = in.nextString();
                    LocalDate joda = formatter.parseLocalDate(date);
                    return joda;
            }
        }
    }
}
