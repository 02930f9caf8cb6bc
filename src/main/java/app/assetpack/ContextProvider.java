/*
 * Supplies the Context held by a ContextHelper and throws NullPointerException if it is null;
 * other factories cast their Context providers to this class.
 */
package app.assetpack;

import android.content.Context;

import java.util.Objects;

import app.internal.Provider;

public final class ContextProvider
  implements Provider<Context>
{
  public final ContextHelper module;

  @Override
  public final Context get() {
    Context context = this.module.context;
    return Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
  }

  public ContextProvider(ContextHelper module) {
    this.module = module;
  }
}
