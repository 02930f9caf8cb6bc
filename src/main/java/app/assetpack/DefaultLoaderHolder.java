/*
 * Holds one shared DefaultFactory, built through its no-argument constructor.
 */
package app.assetpack;

public final class DefaultLoaderHolder {
	public static final DefaultFactory INSTANCE = new DefaultFactory();
}
