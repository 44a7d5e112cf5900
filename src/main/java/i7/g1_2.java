/*
 * An interface extending t0_2 that adds no members of its own.
 */
package i7;

public interface g1_2 extends t0_2 {}
