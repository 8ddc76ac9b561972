// Stand-in for Forge 47's net.minecraftforge.common.util.LazyOptional.
package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
    private final Supplier<T> supplier;
    private T resolved;
    private boolean isValid = true;

    private LazyOptional(Supplier<T> pSupplier) {
        this.supplier = pSupplier;
    }

    public static <T> LazyOptional<T> of(Supplier<T> pSupplier) {
        return pSupplier == null ? empty() : new LazyOptional<>(pSupplier);
    }

    public static <T> LazyOptional<T> empty() {
        return EMPTY.cast();
    }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() {
        return (LazyOptional<X>) this;
    }

    private T getValue() {
        if (!isValid || supplier == null) {
            return null;
        }
        // A null from the supplier counts as absent and is asked for again on the next call,
        // whereas Forge's LazyOptional throws IllegalStateException.
        if (resolved == null) {
            resolved = supplier.get();
        }
        return resolved;
    }

    public boolean isPresent() {
        return getValue() != null;
    }

    public void ifPresent(Consumer<? super T> pConsumer) {
        T value = getValue();
        if (value != null) {
            pConsumer.accept(value);
        }
    }

    public Optional<T> resolve() {
        return Optional.ofNullable(getValue());
    }

    public void invalidate() {
        isValid = false;
    }
}
