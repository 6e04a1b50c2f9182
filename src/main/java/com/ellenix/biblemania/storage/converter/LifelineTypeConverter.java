/*
 * Converts LifelineType values to and from their stored string form. Null passes through in both
 * directions, and fromDbValue looks up a stored string by enum constant name through valueOf.
 */
package com.ellenix.biblemania.storage.converter;

import com.ellenix.biblemania.domain.game.lifeline.LifelineType;

public final class LifelineTypeConverter {

    public final String toDbValue(LifelineType type) {
        return type != null ? type.toString() : null;
    }

    public final LifelineType fromDbValue(String value) {
        LifelineType type = null;
        if (value != null) {
            try {
                type = LifelineType.valueOf(value);
            } catch (Exception e) {
                // unknown stored values are read as null
            }
        }
        return type;
    }
}
