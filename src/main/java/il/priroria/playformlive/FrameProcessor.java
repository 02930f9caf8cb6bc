/*
 * Declares a class with no members or behaviour.
 */
package il.priroria.playformlive;

public class FrameProcessor {
}
