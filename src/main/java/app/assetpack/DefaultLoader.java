/*
 * Holds one shared DefaultFactory, built through its short array constructor with a null array.
 */
package app.assetpack;

public final class DefaultLoader {
	public static final DefaultFactory INSTANCE = new DefaultFactory((short[])null);
}
