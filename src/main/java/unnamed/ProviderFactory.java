/*
 * Factory whose get builds one of two task providers, chosen by the kind each constructor sets.
 * Kind 0 combines a Context, a RuntimeConfig and an executor into a ContextTaskProvider. Kind 1
 * combines a TaskSource, an executor and a name string into a NamedTaskProvider. Every get call
 * queries its suppliers again and returns a new provider.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory implements SourceFactory {
    public final int kind;
    public final LazyInstance contextSupplier;
    public final LazySource sourceSupplier;
    public final ExecutorSource executorSupplier;

    public ProviderFactory(LazyInstance contextSupplier, LazySource sourceSupplier, ExecutorSource executorSupplier) {
        this.kind = 0;
        this.contextSupplier = contextSupplier;
        this.sourceSupplier = sourceSupplier;
        this.executorSupplier = executorSupplier;
    }

    /**
     * In kind 1 the third argument lands in contextSupplier but must yield the name String, and
     * the first must yield a TaskSource.
     */
    public ProviderFactory(LazyInstance sourceSupplier, ExecutorSource executorSupplier, LazyInstance contextSupplier) {
        this.kind = 1;
        this.sourceSupplier = sourceSupplier;
        this.executorSupplier = executorSupplier;
        this.contextSupplier = contextSupplier;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                Context context = (Context) contextSupplier.get();
                RuntimeConfig config = ((ConfigProvider) sourceSupplier).provideConfig();
                ExecutorHolder executor = executorSupplier.provide();
                return new ContextTaskProvider(0, context, config, executor);
            }
            default: {
                TaskSource source = (TaskSource) sourceSupplier.get();
                ExecutorHolder executor = executorSupplier.provide();
                String name = (String) contextSupplier.get();
                return new NamedTaskProvider(source, executor, name);
            }
        }
    }
}
