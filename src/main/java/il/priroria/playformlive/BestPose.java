/*
 * Names two criteria, Score and Size, for choosing a best pose.
 */
package il.priroria.playformlive;

public enum BestPose {
    Score,
    Size
}
