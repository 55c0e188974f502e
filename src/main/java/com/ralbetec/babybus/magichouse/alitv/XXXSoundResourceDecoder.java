/*
 * Declares an empty public class with no members.
 */
package com.ralbetec.babybus.magichouse.alitv;

public class XXXSoundResourceDecoder {
}
