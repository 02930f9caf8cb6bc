/*
 * Two genders; DebugWritePlayerData writes the ordinal, 0 for MALE and 1 for FEMALE.
 */
package il.priroria.playformlive;

public enum Gender {
        MALE,
        FEMALE
    }
