/*
 * Declares an empty class with no fields or methods.
 */
package com.ralbetec.babybus.magichouse.alitv.particle;

public class Test {
}
