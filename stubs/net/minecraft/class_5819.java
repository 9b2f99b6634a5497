// Stand-in.
package net.minecraft;

/**
 * Empty, unlike the game's random source.
 */
public class class_5819 {
}
